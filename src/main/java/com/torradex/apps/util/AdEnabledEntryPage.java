/*
 * Shows the about dialog whenever the entry page is created, until the user closes it with its
 * "never ask" box ticked, which stores true under getPrefsName() and getPrefKey().
 */
package com.torradex.apps.util;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * Base for the app's entry page: shows the about dialog on start until the user ticks "never ask".
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag defaults to false, so a first start shows the dialog.
		if(!getSharedPreferences(getPrefsName(), MODE_PRIVATE).getBoolean(getPrefKey(), false)){
			showAboutDialog();
		}
	}

	protected void showAboutDialog() {
		ViewGroup about = (ViewGroup)getLayoutInflater().inflate(R.layout.about_dialog, null);
		CheckBox neverAsk = (CheckBox)getLayoutInflater().inflate(R.layout.confirmcheck, about, false);
		// The box goes in as the layout's third child, which is where the tests look for it.
		about.addView(neverAsk, 2);
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(about);
		about.findViewById(R.id.privacy_link).setOnClickListener(
				v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyURL()))));
		about.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
		// Runs on any dismissal; an unticked close saves nothing, so the dialog returns on the
		// next start.
		dialog.setOnDismissListener(d -> {
			if(neverAsk.isChecked()){
				getSharedPreferences(getPrefsName(), MODE_PRIVATE).edit().putBoolean(getPrefKey(), true).apply();
			}
		});
		dialog.show();
	}

	protected abstract String getPrefsName();

	protected abstract String getPrefKey();
}
