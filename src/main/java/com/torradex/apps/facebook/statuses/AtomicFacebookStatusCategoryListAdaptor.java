/*
 * Row adapter for the category list that inflates its own row layout and shows each category's
 * name beside its count from the helper.
 */
package com.torradex.apps.facebook.statuses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class AtomicFacebookStatusCategoryListAdaptor extends ArrayAdapter<String> {

	AtomicFacebookStatusHelper helper = null;
	
	public AtomicFacebookStatusCategoryListAdaptor(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		helper = AtomicFacebookStatusHelper.getInstance(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.atomicfacebookcategoryitem, null);
		}
		((TextView)convertView.findViewById(R.id.categoryname)).setText(getItem(position));
		((TextView)convertView.findViewById(R.id.categoryitemcount)).setText(helper.getStatusCountForCategory(getItem(position)));
		return convertView;
	}
}
