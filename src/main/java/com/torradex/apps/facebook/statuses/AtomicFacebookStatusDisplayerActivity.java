/*
 * Shows the statuses of one category one per page in a swipeable pager, starting at the index
 * passed by the status list screen. The category's full list is loaded once from the helper into
 * statusList, which both the pager adapter and the copy button read. A page listener keeps the
 * "current/total" counter in step with the pager. The previous, next, random, copy and share
 * buttons all act on the pager's current item.
 */
package com.torradex.apps.facebook.statuses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class AtomicFacebookStatusDisplayerActivity extends AdEnabledLastPage {
	
    private boolean pendingPublishReauthorization = false;
    private TextView page = null;

    protected String name;
    private List<String> statusList = null;
	private ViewPager awesomePager;
	private AwesomePagerAdapter awesomeAdapter;
	
	public static final String KEY_CATEGORY_NAME = "statuscategoryname";
	public static final String KEY_INDEX = "statuscategoryindex";
	
	private Toast clipToast = null;
	private Toast postToast = null;
	
	private static final String PENDING_PUBLISH_KEY = "pendingPublishReauthorization";
    private static final List<String> PERMISSIONS = Arrays.asList("publish_actions");

    
    private String publishText = null;
    private Bundle postParams;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.atomicmain);

		// The launching intent must carry extras and a category the helper knows, since
		// getExtras() and the helper's lookup are used without checks.
		String cat = getIntent().getExtras().getString(KEY_CATEGORY_NAME);
		((TextView)findViewById(R.id.cattitle)).setText(cat);

		page = findViewById(R.id.page);
		statusList = AtomicFacebookStatusHelper.getInstance(this).getStatusForCategory(cat);
		awesomeAdapter = new AwesomePagerAdapter();
		awesomePager = findViewById(R.id.awesomepager);
		
		awesomePager.setAdapter(awesomeAdapter);
		System.out.println("Category: "+cat);

		// Sets the counter for item 0. The listener is registered before setCurrentItem below, so
		// a different start index fires onPageSelected and overwrites it: with KEY_INDEX 4 and 10
		// statuses the text goes from 1/10 to 5/10.
		page.setText("1/"+awesomeAdapter.getCount());

		clipToast = Toast.makeText(this, "Text copied to clipboard.", Toast.LENGTH_SHORT);
		postToast = Toast.makeText(this, "Facebook status successfully updated.", Toast.LENGTH_SHORT);

		awesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				//do nothing
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				//do nothing
			}

			@Override
			public void onPageSelected(int position) {
				// Positions are zero-based, so position 2 of 12 shows 3/12.
				page.setText((position + 1)+"/"+awesomeAdapter.getCount());
			}
		});
		
		final Random rand = new Random();

		// KEY_INDEX is the status's position in the unfiltered list, so it matches statusList even
		// after a search on the list screen.
		awesomePager.setCurrentItem(getIntent().getExtras().getInt(KEY_INDEX), true);
		
		findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				// The label given to ClipData only describes the clip; the copied text is the
				// status at the pager's current page.
				android.content.ClipData clip = android.content.ClipData.newPlainText("text label", statusList.get(awesomePager.getCurrentItem())); 
				clipboard.setPrimaryClip(clip);
				clipToast.show();
				
			}
		});
		
		findViewById(R.id.shareicon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shareStatus("SMS", awesomeAdapter.getStatus(awesomePager.getCurrentItem()));
			}
		});

		findViewById(R.id.previcon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at the first page instead of wrapping.
				if(awesomePager.getCurrentItem() > 0){
					awesomePager.setCurrentItem(awesomePager.getCurrentItem()-1, true);
				}
			}
			
		});
		
		findViewById(R.id.nexticon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {   
				// With 10 pages the last index is 9, so next does nothing there instead of
				// wrapping to 0.
				if(awesomePager.getCurrentItem() < awesomeAdapter.getCount() - 1){
					awesomePager.setCurrentItem(awesomePager.getCurrentItem()+1, true);
				}
			}
			
		});
		
		findViewById(R.id.randicon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {   
				// nextInt returns 0 to count-1, so any page can be picked, including the current
				// one. It needs a nonempty list, because a bound of zero is rejected.
				awesomePager.setCurrentItem(rand.nextInt(awesomeAdapter.getCount()), true);
			}
			
		});
		
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Builds each page on demand from statusList; views are added to and removed from the pager
	 * itself.
	 */
	private class AwesomePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return statusList.size();
		}

		@Override
		public void startUpdate(View container) {
			//nothing to do
		}

		@Override
		public Object instantiateItem(View container, int position) {
			// Each page gets a freshly inflated view; no views are reused between positions.
			LinearLayout parentLayout = (LinearLayout)LayoutInflater.from(AtomicFacebookStatusDisplayerActivity.this).inflate(R.layout.atomicfacebooklayout, null);
			TextView statusText = parentLayout.findViewById(R.id.facebooktext);
			statusText.setText(getStatus(position));	
			((ViewPager) container).addView(parentLayout, 0);
			
			// The view itself serves as the page key, which is why isViewFromObject compares by
			// identity and destroyItem removes the object it is handed.
			return parentLayout;
		}
		
		private String getStatus(int position){
			return statusList.get(position);
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((LinearLayout) object);	
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View container) {
			//nothing to do
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
			//nothing to do
		}

		@Override
		public Parcelable saveState() {
			//nothing to do
			return null;
		}
	}
	
	
	/**
	 * Returns false at the first element of subset missing from superset; an empty subset yields
	 * true.
	 */
	private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }
	
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void shareStatus(String from, String message){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		shareIntent.putExtra(Intent.EXTRA_TEXT, message);
		
		// The inherited flag is set before startActivity, so it is already true by the time the
		// chooser takes this activity out of the foreground.
		intentStarted = true;
		startActivity(Intent.createChooser(shareIntent, "Send Via... "));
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
	protected boolean shouldCreateInterstitial() {
		return false;
	}
	

	@Override
	protected String getPrivacyURL() {
		return "http://quotes-publisher.example/p/status-quotes-collection.html";
	}
}
