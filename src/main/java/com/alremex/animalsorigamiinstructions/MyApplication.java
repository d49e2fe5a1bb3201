/*
 * Stores the app name, the package name and its own instance in static fields when the process
 * starts, then initializes the Mobile Ads SDK with the configured app id.
 */
package com.alremex.animalsorigamiinstructions;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
	public static MyApplication myApplication = null;
	public static String appName = "", appPackage = "";
	
	public void onCreate() {
		super.onCreate();
		appName = getResources().getString(R.string.app_name);
		appPackage = getPackageName();
		myApplication = this;
		
		MobileAds.initialize(myApplication, getString(R.string.admob_app_id));
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static synchronized MyApplication getInstance() {
		return myApplication;
	}	
	
}
