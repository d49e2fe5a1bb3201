package com.alremex.animalsorigamiinstructions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An activity representing a single Origami detail screen.
 * <p>
 * This activity is mostly just a 'shell' activity containing nothing more than
 * a {@link OrigamiDetailFragment}, plus a banner ad and an interstitial ad.
 */
public class OrigamiDetailActivity extends FragmentActivity {
	private AdView myAdView;
	/**
	 * Static, so the miss count is shared by every instance of this activity and survives it being
	 * finished.
	 */
	private static int showCount = 0;
	private InterstitialAd interstitial;
	
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_origami_detail);

		MyApplication app = MyApplication.getInstance();
		// The preferences file is named after the package.
		prefs = app.getSharedPreferences(app.getPackageName(), MODE_PRIVATE);

		
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// savedInstanceState is non-null when there is fragment state
		// saved from previous configurations of this activity
		// (E.g. when rotating the screen from portrait to landscape).
		// In this case, the fragment will automatically be re-added
		// to its container so we don't need to manually add it.
		if (savedInstanceState == null) {
			// Create the detail fragment and add it to the activity
			// using a fragment transaction.
			Bundle arguments = new Bundle();
			// The fragment reads the item id from its arguments, so it is copied over from the
			// intent.
			arguments.putString(OrigamiDetailFragment.ARG_ITEM_ID,
					getIntent().getStringExtra(OrigamiDetailFragment.ARG_ITEM_ID));
			OrigamiDetailFragment fragment = new OrigamiDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.origami_detail_container, fragment).commit();
		}
		
		
		// The interstitial is not loaded here. The first load request only happens once
		// requestNewInterstitialIfNeeded sees enough misses.
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
		
		
		myAdView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		myAdView.loadAd(adRequest);

	}
	
	private void requestNewInterstitialIfNeeded() {
		// No request is made until six attempts in a row find no loaded ad. After that, each
		// further miss requests again until one shows and resets the count to 0.
		if (showCount >= 6) {
			requestNewInterstitial();
		}
	}
	
	// Request interstitial
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		interstitial.loadAd(adRequest);
	}
	
	
	public boolean showInterstitial() {
		boolean isShowed = false;
		if (interstitial.isLoaded()) {
			interstitial.show();
			isShowed = true;
			showCount = 0;
		} else {
			showCount++;
			requestNewInterstitialIfNeeded();
		}

		return isShowed;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (myAdView != null) {
			myAdView.resume();
		}		
		
		// Every resume, including the first one after onCreate, counts as a show attempt. It
		// either shows a loaded ad or records a miss.
		if (interstitial.isLoaded()) {
			interstitial.show();
			showCount = 0;
		} else {
			showCount++;
			requestNewInterstitialIfNeeded();
		}
	}

	@Override
	public void onPause() {
		if (myAdView != null) {
			myAdView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onBackPressed() {
		// If an ad is shown, the back press is used up and the screen stays. Another back press is
		// needed to leave.
		boolean isShowed = showInterstitial();
		if (!isShowed) {
			super.onBackPressed();
			// The transition must follow finishing so that it applies to this exit.
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		if (myAdView != null) {
			myAdView.destroy();
		}
		
		super.onDestroy();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The Up button shows an interstitial if one is loaded,
			// otherwise it closes this screen.
			boolean isShowed = showInterstitial();
			// Same rule as back: a shown ad keeps the screen open.
			if (!isShowed) {				
				finish();
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}			
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
