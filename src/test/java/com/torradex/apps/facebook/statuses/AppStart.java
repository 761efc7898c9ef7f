package com.torradex.apps.facebook.statuses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher does and prints its first screen's rows
 * (mvn -q test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** Opens the activity that the manifest names as the launcher's. */
	public static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest names no launcher activity, and the next line then
		// throws.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so the about dialog and the
		// list exist.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		ListView list = launch().findViewById(R.id.facebookcategories);
		for (int i = 0; i < list.getCount(); i++) {
			// Passing no recycled view builds every row fresh, including rows that would be off
			// screen.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView)row.findViewById(R.id.categoryname)).getText() + "\t"
					+ ((TextView)row.findViewById(R.id.categoryitemcount)).getText());
		}
	}
}
