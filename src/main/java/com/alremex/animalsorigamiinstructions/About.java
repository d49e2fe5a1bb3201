/*
 * Shows a bundled HTML page: it reads the asset pp.html into a string, replaces every "$$" with
 * the app_name string resource, and loads the result into the about_webview WebView of the
 * privacypolicy layout.
 */
package com.alremex.animalsorigamiinstructions;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class About extends Activity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.privacypolicy);
		
		WebView wvAbout = (WebView) findViewById(R.id.about_webview);
		AssetManager assetManager = getAssets();  
		
    	// Read assets file
    	InputStream inputStream;
		try {
			inputStream = assetManager.open("pp.html");
			String htmlText = inputStreamToString(inputStream);
			// String.replace matches "$$" literally, not as a regex, and replaces each occurrence.
			htmlText = htmlText.replace("$$", getString(R.string.app_name));
			wvAbout.loadData(htmlText, "text/html", "utf-8");
		} catch (IOException e) {
			// If the asset cannot be opened or read, the WebView is left blank.
			e.printStackTrace();
		}        	        	

	}
	
	
	/**
	 * Joins the stream's lines with no separator because readLine drops line endings, so "a\nb"
	 * becomes "ab". It returns "" for a null stream, and whatever was read so far if an
	 * IOException stops the loop.
	 */
	String inputStreamToString(InputStream inputStream){
		String content = "";
		if (inputStream != null){
			BufferedReader br = null;
			StringBuilder sb = new StringBuilder();
	        String line;
			try {
				br = new BufferedReader(new InputStreamReader(inputStream));
				while ((line = br.readLine()) != null) {
		            sb.append(line);
		        }
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}				
			}
			content = sb.toString();
		}
		
		return content;
	}

}
