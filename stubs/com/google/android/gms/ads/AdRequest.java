// Stand-in for Google's mobile ads SDK (not the real one): a request carries nothing, as no
// service receives it.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
