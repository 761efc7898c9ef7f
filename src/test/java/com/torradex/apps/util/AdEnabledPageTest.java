/*
 * Checks the base page behaviour on the app's real pages: the about dialog at start and its
 * privacy link, the interstitial shown once before the next page, and a banner on every page.
 * Sitting in the base classes' package lets it read the package-private interstitial field.
 */
package com.torradex.apps.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torradex.apps.facebook.statuses.AtomicFacebookStatusAppTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.torradex.apps.facebook.statuses.AppStart;
import com.torradex.apps.facebook.statuses.AtomicFacebookStatusDisplayerActivity;
import com.torradex.apps.facebook.statuses.AtomicFacebookStatusListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.Ads;

/**
 * The base pages: the about dialog and its first-start notice, the interstitial step and
 * the ads, on the app's own pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEnabledPageTest {

	/**
	 * Page views use the app's R, while the about dialog's views use this package's R.
	 */
	private static final int ABOUT_FAB = com.torradex.apps.facebook.statuses.R.id.fab;
	private static final int AD_HOLDER = com.torradex.apps.facebook.statuses.R.id.adpanel;

	private static void tapFirstCategory(Activity entry) {
		((ListView)entry.findViewById(com.torradex.apps.facebook.statuses.R.id.facebookcategories)).performItemClick(null, 0, 0);
	}

	/**
	 * Finds the dialog's layout through its title view, ticks or clears the box that
	 * showAboutDialog inserted as child 2, then clicks close.
	 */
	private static void close(Dialog dialog, boolean neverAsk) {
		ViewGroup about = (ViewGroup)dialog.findViewById(R.id.app_name).getParent();
		((CheckBox)about.getChildAt(2)).setChecked(neverAsk);
		dialog.findViewById(R.id.close_button).performClick();
		// The dismiss listener, which stores the flag, is delivered through the main looper, so
		// idling runs it before the next launch.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void fabOpensAboutDialogWhoseLinkOpensThePrivacyPolicy() throws Exception {
		Activity entry = AppStart.launch();
		// Launch opens the start-up dialog first; closing it unticked leaves the FAB's dialog as
		// the latest one.
		close(ShadowDialog.getLatestDialog(), false);
		entry.findViewById(ABOUT_FAB).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("Statuses", ((TextView)about.findViewById(R.id.app_name)).getText().toString());
		about.findViewById(R.id.privacy_link).performClick();
		Intent view = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://quotes-publisher.example/p/status-quotes-collection.html", view.getDataString());
	}

	@Test
	public void aboutDialogShowsOnStartUntilClosedWithNeverAskTicked() throws Exception {
		AppStart.launch();
		// Shown dialogs accumulate within a test: one per launch until the flag is saved, after
		// which only the FAB adds another.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		close(ShadowDialog.getLatestDialog(), false);
		AppStart.launch();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		close(ShadowDialog.getLatestDialog(), true);
		Activity entry = AppStart.launch();
		// The box was ticked on the last close, so this launch shows no dialog and the count stays
		// at 2.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		entry.findViewById(ABOUT_FAB).performClick();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void loadedInterstitialShowsOnceBeforeTheNextPageThenItOpensAtOnce() throws Exception {
		AdEnabledPage entry = (AdEnabledPage)AppStart.launch();
		assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", entry.interstitial.adUnitId);
		assertTrue(entry.interstitial.isLoaded());
		tapFirstCategory(entry);
		// Showing the interstitial uses it up, and closing it starts the pending list page.
		assertFalse(entry.interstitial.isLoaded());
		next(entry, AtomicFacebookStatusListActivity.class);
		// With nothing loaded, the second tap starts the list page directly.
		tapFirstCategory(entry);
		next(entry, AtomicFacebookStatusListActivity.class);
	}

	@Test
	public void everyPageShowsABannerAndOnlyTheDisplayerLoadsNoInterstitial() throws Exception {
		AdEnabledPage entry = (AdEnabledPage)AppStart.launch();
		tapFirstCategory(entry);
		AdEnabledPage list = next(entry, AtomicFacebookStatusListActivity.class);
		assertTrue(list.interstitial.isLoaded());
		((ListView)list.findViewById(com.torradex.apps.facebook.statuses.R.id.facebookstatuses)).performItemClick(null, 0, 0);
		AdEnabledPage displayer = next(list, AtomicFacebookStatusDisplayerActivity.class);
		for (AdEnabledPage page : new AdEnabledPage[] { entry, list, displayer }) {
			// Each page's ad holder carries the banner as its first child.
			Ads.Banner banner = (Ads.Banner)((ViewGroup)page.findViewById(AD_HOLDER)).getChildAt(0);
			assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.adUnitId);
		}
		// The displayer opts out of the interstitial, so its field stays null, while the list page
		// loads one.
		assertNull(displayer.interstitial);
	}
}
