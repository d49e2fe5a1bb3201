/*
 * Displays one origami item. The item id from the fragment arguments selects an entry in
 * OrigamiesContent.ITEM_MAP; that entry's name becomes the activity title, and its id picks the
 * HTML instruction page loaded from assets into a configured WebView. MyWebChromeClient drives the
 * progress bar while the page loads, shows load errors as toasts, and moves a full-screen
 * VideoView into the activity.
 */
package com.alremex.animalsorigamiinstructions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.alremex.animalsorigamiinstructions.content.OrigamiesContent;

/**
 * A fragment representing a single Origami detail screen.
 */
public class OrigamiDetailFragment extends Fragment {
	/**
	 * The fragment argument representing the item ID that this fragment
	 * represents.
	 */
	public static final String ARG_ITEM_ID = "item_id";

	/**
	 * The origami item this fragment is presenting.
	 */
	private OrigamiesContent.OrigamiObject mItem;
	
	/**
	 * Assigned in onCreateView and updated by MyWebChromeClient, so it must be set before the page
	 * starts loading.
	 */
	ProgressBar Pbar;

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public OrigamiDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Expects arguments carrying an id that is a key of ITEM_MAP, because setTitle reads the
		// name of the item looked up here.
		if (getArguments().containsKey(ARG_ITEM_ID)) {
			// Load the item specified by the fragment arguments.
			mItem = OrigamiesContent.ITEM_MAP.get(getArguments()
					.getString(ARG_ITEM_ID));

			getActivity().setTitle(mItem.name);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_origami_detail,
				container, false);
		
		Pbar = (ProgressBar) rootView.findViewById(R.id.progressBar);

		// Show the item's instructions page in a WebView.
		if (mItem != null) {
			MyWebChromeClient chromeClient = new MyWebChromeClient();			
			WebView presentationWebView = (WebView) rootView.findViewById(R.id.presentation_webview);
			
			presentationWebView.getSettings().setJavaScriptEnabled(true);
			presentationWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
			presentationWebView.getSettings().setAllowFileAccess(true);
			presentationWebView.setFocusable(true);
			presentationWebView.setFocusableInTouchMode(true);

			WebSettings ws = presentationWebView.getSettings();
			ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
	        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
	        ws.setDomStorageEnabled(true);
	        ws.setDatabaseEnabled(true);
	        ws.setDatabasePath("/data/data/" + getActivity().getPackageName() + "/databases/");
	        ws.setAppCacheEnabled(true);
	        presentationWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);	        
			presentationWebView.setWebChromeClient(chromeClient);			
			presentationWebView.setWebViewClient(new WebViewClient() {
				// Load errors reach the WebViewClient, which hands them to the chrome client's toast.
				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					chromeClient.onReceivedError(view, errorCode, description, failingUrl);
				}
			});
			presentationWebView.loadUrl("file:///android_asset/htmls/" + mItem.id + ".html");
		}

		return rootView;
	}

	
	/**
	 * As an inner class it reaches the fragment's Pbar and getActivity(). It is also the handler
	 * that the WebViewClient forwards load errors to.
	 */
	public class MyWebChromeClient extends WebChromeClient {
		
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {			
			super.onShowCustomView(view, callback);
			// When the page enters full screen with a focused VideoView, the video is detached
			// from the frame, set as the activity's whole content view, and started.
			if (view instanceof FrameLayout) {
				FrameLayout frame = (FrameLayout) view;
				if (frame.getFocusedChild() instanceof VideoView) {
					VideoView video = (VideoView) frame.getFocusedChild();
					frame.removeView(video);
					getActivity().setContentView(video);
					video.start();
				}
			}
		}
		
		@Override
		public void onProgressChanged(WebView view, int progress) {
			// The bar reappears whenever progress below 100 arrives after a finished load. For
			// example, 30 makes it visible with progress 30, and 100 hides it again.
			if(progress < 100 && Pbar.getVisibility() == ProgressBar.GONE){
			    Pbar.setVisibility(ProgressBar.VISIBLE);
		    }
			Pbar.setProgress(progress);
		    if(progress == 100) {
		        Pbar.setVisibility(ProgressBar.GONE);
		    }

		}
		
		/**
		 * Not a WebChromeClient callback. It runs only when the WebViewClient above forwards a
		 * load error, and it toasts the error description.
		 */
		public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {               
         Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();           
    }	
	}

}
