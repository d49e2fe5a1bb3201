// Stand-in for Google's mobile ads SDK (not the real one): a plain banner strip that keeps the
// request it was given and the lifecycle state it was last put in.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdRequest request;
	private String state = "created";

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}

	public void resume() {
		state = "resumed";
	}

	public void pause() {
		state = "paused";
	}

	public void destroy() {
		state = "destroyed";
	}

	public AdRequest getRequest() {
		return request;
	}

	public String getState() {
		return state;
	}
}
