/*
 * Stand-in for the ad service, which is not rebuilt here: no network and no real ads. A banner is
 * a plain placeholder view; an interstitial counts as loaded once asked to load and, when shown,
 * closes at once.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public final class Ads {

	private Ads() {}

	public static class Banner extends TextView {
		public final String adUnitId;

		public Banner(Context context, String adUnitId) {
			super(context);
			this.adUnitId = adUnitId;
			setText("Ad");
			setTextColor(Color.WHITE);
			setBackgroundColor(Color.DKGRAY);
			setPadding(16, 16, 16, 16);
		}
	}

	public static class Interstitial {
		public final String adUnitId;
		private boolean loaded = false;

		public Interstitial(String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public void load() {
			loaded = true;
		}

		public boolean isLoaded() {
			return loaded;
		}

		/** Shows nothing: the ad is used up and closes at once, running onClosed. */
		public void show(Runnable onClosed) {
			loaded = false;
			onClosed.run();
		}
	}
}
