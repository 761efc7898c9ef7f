/*
 * Lists previews of one category's statuses with a search box, and opens the pager screen at the
 * tapped status. Each edit asks the helper for a freshly filtered list and refills the adapter. A
 * tap sends the category plus the status's position in the unfiltered list, then lets the base
 * page decide whether an interstitial shows before launching.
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
import android.widget.TextView;

import com.torradex.apps.util.AdEnabledPage;

import java.util.List;

public class AtomicFacebookStatusListActivity extends AdEnabledPage implements AdapterView.OnItemClickListener, TextWatcher {
	
	public static final String KEY_CATEGORY_NAME = "categoryname";
	private ArrayAdapter<AtomicFacebookStatusPreview> adaptor = null;
	
	private String category = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.atomicfacebooklist);
		
		category = getIntent().getExtras().getString(KEY_CATEGORY_NAME);
		
		((TextView)findViewById(R.id.cattitle)).setText(category);
		
		ListView itemlist =  findViewById(R.id.facebookstatuses);		
		// An empty search returns every status; rows show each preview's toString(), as a plain
		// ArrayAdapter does.
		adaptor = new ArrayAdapter<AtomicFacebookStatusPreview>(this, R.layout.atomicfacebookitem, AtomicFacebookStatusHelper.getInstance(this).getStatusPreviewForCategory(category, ""));
		itemlist.setAdapter(adaptor);
		itemlist.setDivider(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0xFF00457F, 0xFFFFFFFF, 0xFF00457F }));
		itemlist.setDividerHeight(1);
		itemlist.setOnItemClickListener(this);
		itemlist.requestFocusFromTouch();

		((EditText)findViewById(R.id.search)).addTextChangedListener(this);
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {	
		Intent intent = new Intent(this, AtomicFacebookStatusDisplayerActivity.class);
		intent.putExtra(AtomicFacebookStatusDisplayerActivity.KEY_CATEGORY_NAME, category);
		// position is the row in the filtered list, so the preview's own index is sent instead: if
		// a search leaves statuses 0 and 2, tapping the second row sends 2.
		intent.putExtra(AtomicFacebookStatusDisplayerActivity.KEY_INDEX, adaptor.getItem(position).getStatusIndex());
		pendingIntent = intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// The helper decrypts the category asset again on each edit. Trimming here means that
		// surrounding spaces never affect the match.
		List<AtomicFacebookStatusPreview> newStatuses = AtomicFacebookStatusHelper.getInstance(this).getStatusPreviewForCategory(category, s.toString().trim());
		// With ArrayAdapter's default notifyOnChange, clear and each add notify the list
		// separately.
		adaptor.clear();
		for (AtomicFacebookStatusPreview statusPreview : newStatuses) {
			adaptor.add(statusPreview);
		}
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
	protected String getPrivacyURL() {
		return "http://quotes-publisher.example/p/status-quotes-collection.html";
	}
}
