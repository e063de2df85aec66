/*
 * Shows a WebView from the main layout with built-in zoom controls and loads a fixed page into it.
 */
package com.obleno.trancez;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class InstructionsActivity extends Activity {

	WebView webView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or the lookup has no view to find.
		setContentView(R.layout.main);

		webView = findViewById(R.id.mybrowser);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.loadUrl("http://www.contentpack.example");
	}
}
