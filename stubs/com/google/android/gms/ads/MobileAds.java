// Stand-in for Google's mobile ads SDK (not the real one): no network, no ads served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	private static String appId;

	/**
	 * Remembers the app id; there is no service to reach.
	 */
	public static void initialize(Context context, String applicationCode) {
		appId = applicationCode;
	}

	public static String getAppId() {
		return appId;
	}
}
