package com.torradex.apps.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import ads.Ads;

/**
 * Base page that shows a banner in the page's ad holder and, unless the page opts out, loads an
 * interstitial that is shown before the page opens its next screen.
 */
public abstract class AdEnabledPage extends Activity {

	/** The screen to open next, through checkAndDisplayInterstitialOrLaunchPendingIntent(). */
	protected Intent pendingIntent = null;
	/**
	 * Package-private so tests in this package can read whether it was created and loaded.
	 */
	Ads.Interstitial interstitial = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pages call this last, after setContentView, so the ad holder view is in place.
		((ViewGroup)findViewById(getAdHolder())).addView(new Ads.Banner(this, getBannerAdCode()));
		if(shouldCreateInterstitial()){
			interstitial = new Ads.Interstitial(getInterstitialAdCode());
			interstitial.load();
		}
	}

	/**
	 * pendingIntent must be set before this call. A loaded interstitial is shown first and the
	 * page opens only when it closes; otherwise the page opens at once.
	 */
	protected void checkAndDisplayInterstitialOrLaunchPendingIntent() {
		if(interstitial != null && interstitial.isLoaded()){
			interstitial.show(() -> startActivity(pendingIntent));
		} else {
			startActivity(pendingIntent);
		}
	}

	/**
	 * A page that returns false keeps interstitial null, so its next screen always opens without
	 * an ad.
	 */
	protected boolean shouldCreateInterstitial() {
		return true;
	}

	protected abstract String getBannerAdCode();

	protected abstract String getInterstitialAdCode();

	protected abstract int getAdHolder();

	protected abstract String getPrivacyURL();
}
