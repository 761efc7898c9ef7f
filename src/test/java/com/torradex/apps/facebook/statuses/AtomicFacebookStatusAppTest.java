/*
 * Drives the app as a user would. Each test starts the launcher activity through
 * AppStart.launch(), clicks rows or buttons, and follows each screen change with next(), which
 * builds the target from the intent the current page started. Searches go through type() so
 * filtering has landed before rows() reads the adapter.
 */
package com.torradex.apps.facebook.statuses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * What the app does, each run from the launcher through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AtomicFacebookStatusAppTest {

	/**
	 * Third of the five Attitude statuses, so its full-list index is 2 and the displayer labels it
	 * 3/5.
	 */
	private static final String WORLD = "Coffee first, then I can take on the World.";

	/** Builds the activity that the given one started last. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so calling next() again on the
		// same page checks the following start, not this one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume, so the page's views, adapters and ads exist
		// before the caller reads them.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void type(Activity page, String text) {
		((EditText)page.findViewById(R.id.search)).setText(text);
		// The text change may queue filtering on the main looper; idling runs it so the adapter
		// holds the filtered rows at once.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView count = row.findViewById(R.id.categoryitemcount);
			// Category rows hold a count view and give "name count", such as "Attitude 5"; status
			// rows are plain TextViews and give their text; every row ends with '|'.
			rows.append(count == null ? ((TextView)row).getText() : ((TextView)row.findViewById(R.id.categoryname)).getText() + " " + count.getText()).append('|');
		}
		return rows.toString();
	}

	private static AtomicFacebookStatusListActivity openCategory(String name) throws Exception {
		Activity entry = AppStart.launch();
		ListView list = entry.findViewById(R.id.facebookcategories);
		for (int i = 0; i < list.getCount(); i++) {
			// Category items compare equal to their plain name, so a row is picked by its label; a
			// name matching no row clicks nothing, and next() then fails.
			if (name.equals(list.getItemAtPosition(i))) {
				list.performItemClick(null, i, i);
			}
		}
		return next(entry, AtomicFacebookStatusListActivity.class);
	}

	/**
	 * row counts within the list left after the search, not within the category's full list.
	 */
	private static AtomicFacebookStatusDisplayerActivity openStatus(String category, String search, int row) throws Exception {
		AtomicFacebookStatusListActivity list = openCategory(category);
		type(list, search);
		((ListView)list.findViewById(R.id.facebookstatuses)).performItemClick(null, row, row);
		return next(list, AtomicFacebookStatusDisplayerActivity.class);
	}

	/**
	 * The displayer's page label, "current/total" with a 1-based current, such as "3/5".
	 */
	private static String page(Activity displayer) {
		return ((TextView)displayer.findViewById(R.id.page)).getText().toString();
	}

	private static void tap(Activity page, int id) {
		page.findViewById(id).performClick();
	}

	@Test
	public void startListsEveryShippedCategorySortedWithItsCount() throws Exception {
		assertEquals("Attitude 5|Friendship 3|Motivation 4|", rows((ListView)AppStart.launch().findViewById(R.id.facebookcategories)));
		// The process-wide helper must not keep the first screen alive.
		Field context = AtomicFacebookStatusHelper.class.getDeclaredField("context");
		context.setAccessible(true);
		// Reads the helper's private context field by reflection; after launch it must hold
		// something other than an Activity.
		assertFalse(context.get(AtomicFacebookStatusHelper.getInstance(null)) instanceof Activity);
	}

	@Test
	public void categorySearchNarrowsTheRowsAndClearingRestoresThem() throws Exception {
		Activity entry = AppStart.launch();
		// The surrounding spaces and lower case still match Friendship, so the search is expected
		// to trim and ignore case.
		type(entry, " fri ");
		assertEquals("Friendship 3|", rows((ListView)entry.findViewById(R.id.facebookcategories)));
		type(entry, "");
		assertEquals("Attitude 5|Friendship 3|Motivation 4|", rows((ListView)entry.findViewById(R.id.facebookcategories)));
	}

	@Test
	public void tappingACategoryListsItsStatusesUnderItsName() throws Exception {
		AtomicFacebookStatusListActivity list = openCategory("Friendship");
		assertEquals("Friendship", ((TextView)list.findViewById(R.id.cattitle)).getText().toString());
		assertEquals("Good friends make ordinary days feel like holidays.|A true friend knows the song in your heart.|"
				+ "Friends: the family we get to choose.|", rows((ListView)list.findViewById(R.id.facebookstatuses)));
	}

	@Test
	public void statusSearchIgnoresCaseKeepsFullIndexesAndBlankShowsAll() throws Exception {
		AtomicFacebookStatusListActivity list = openCategory("Attitude");
		ListView statuses = list.findViewById(R.id.facebookstatuses);
		type(list, "WORLD");
		assertEquals(WORLD + "|", rows(statuses));
		// The single match keeps index 2 from the full Attitude list, not its filtered position 0.
		assertEquals(2, ((AtomicFacebookStatusPreview)statuses.getItemAtPosition(0)).getStatusIndex());
		// Whitespace alone counts as blank, so all five rows return with indexes 0 to 4.
		type(list, "  ");
		assertEquals(5, statuses.getCount());
		assertEquals(4, ((AtomicFacebookStatusPreview)statuses.getItemAtPosition(4)).getStatusIndex());
	}

	@Test
	public void tappingAFilteredStatusOpensItInTheDisplayer() throws Exception {
		AtomicFacebookStatusDisplayerActivity displayer = openStatus("Attitude", "world", 0);
		assertEquals("Attitude", ((TextView)displayer.findViewById(R.id.cattitle)).getText().toString());
		// Filtered row 0 is WORLD, at index 2, so the displayer opens on pager item 2 and labels
		// it 3/5.
		assertEquals("3/5", page(displayer));
		assertEquals(2, ((ViewPager)displayer.findViewById(R.id.awesomepager)).getCurrentItem());
	}

	@Test
	public void buttonsPageThroughAndStopAtTheEnds() throws Exception {
		AtomicFacebookStatusDisplayerActivity displayer = openStatus("Friendship", "", 0);
		ViewPager pager = displayer.findViewById(R.id.awesomepager);
		// Previous on the first page stays at 1/3.
		tap(displayer, R.id.previcon);
		assertEquals("1/3", page(displayer));
		tap(displayer, R.id.nexticon);
		// Three nexts from item 0 would pass the end; the pager stops at item 2.
		tap(displayer, R.id.nexticon);
		tap(displayer, R.id.nexticon);
		assertEquals("3/3", page(displayer));
		assertEquals(2, pager.getCurrentItem());
		tap(displayer, R.id.previcon);
		assertEquals("2/3", page(displayer));
		// Random may land on any item, but the label must always follow the pager's current item.
		for (int i = 0; i < 10; i++) {
			tap(displayer, R.id.randicon);
			assertEquals((pager.getCurrentItem() + 1) + "/3", page(displayer));
		}
	}

	@Test
	public void copyPutsTheShownStatusOnTheClipboard() throws Exception {
		AtomicFacebookStatusDisplayerActivity displayer = openStatus("Attitude", "World", 0);
		tap(displayer, R.id.copy);
		ClipboardManager clipboard = (ClipboardManager)displayer.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(WORLD, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheShownStatusAsPlainText() throws Exception {
		AtomicFacebookStatusDisplayerActivity displayer = openStatus("Attitude", "World", 0);
		tap(displayer, R.id.shareicon);
		Intent chooser = shadowOf(displayer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser title keeps its trailing space as the app sets it.
		assertEquals("Send Via... ", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(WORLD, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
