/*
 * Lists the sorted category names from the shared helper, lets a search box narrow them, and opens
 * the status list for a tapped category. A tap stores the launch intent in the inherited
 * pendingIntent and hands control to the base page, which decides whether an interstitial comes
 * first. The remaining overrides supply that base with ad codes, the ad container, preference
 * names and the privacy link.
 */
package com.torradex.apps.facebook.statuses;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;

public class AtomicFacebookStatusCategoryListActivity extends AdEnabledEntryPage implements AdapterView.OnItemClickListener, TextWatcher {
	
	private static final String PREFS_NAME = "facebookstatus";
	
	private static final String PREF_KEY = "shownever";
	/**
	 * Kept as a field so that taps and search edits both act on the same adapter whose filtered
	 * contents the list shows.
	 */
	private ArrayAdapter<String> adaptor = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.atomicfacebookcategorieslist);
		ListView itemlist =  findViewById(R.id.facebookcategories);	
		adaptor = new AtomicFacebookStatusCategoryListAdaptor(this, R.id.categoryname, AtomicFacebookStatusHelper.getInstance(this).getStatusCategoryNames());
		itemlist.setAdapter(adaptor);
		itemlist.setDivider(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0xFF00457F, 0xFFFFFFFF, 0xFF00457F }));
		itemlist.setDividerHeight(1);
		itemlist.setOnItemClickListener(this);
		itemlist.requestFocusFromTouch();
		
		((EditText)findViewById(R.id.search)).addTextChangedListener(this);

		findViewById(R.id.fab).setOnClickListener(view -> showAboutDialog());

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
		Intent intent = new Intent(this, AtomicFacebookStatusListActivity.class);
		// position refers to the filtered list, so the name is read back from the adapter rather
		// than from the helper's full array.
		intent.putExtra(AtomicFacebookStatusListActivity.KEY_CATEGORY_NAME, adaptor.getItem(position));
		pendingIntent = intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Uses ArrayAdapter's own filter, which runs asynchronously and ignores case; a name
		// matches when it, or any space-separated word in it, starts with the typed text, and
		// empty text restores every name.
		adaptor.getFilter().filter(s.toString().trim());	
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		//do nothing	
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		//do nothing	
	}
	
	@Override
	protected String getBannerAdCode() {
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	protected String getInterstitialAdCode() {
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}
	
	@Override
	protected int getAdHolder() {
		return R.id.adpanel;
	}
	
	@Override
	protected String getPrefsName() {
		return PREFS_NAME;
	}

	@Override
	protected String getPrefKey() {
		return PREF_KEY;
	}
	
	@Override
	protected String getPrivacyURL() {
		return "http://quotes-publisher.example/p/status-quotes-collection.html";
	}
}
