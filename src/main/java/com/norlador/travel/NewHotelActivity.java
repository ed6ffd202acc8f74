/*
 * Shows a hotel booking site in a full-screen WebView with JavaScript enabled. onCreate sets up
 * the window and view, then loads the start page and attaches a client that sends tel: links to
 * the dialer and keeps web links inside the view. The Back key walks back through page history
 * before leaving.
 */
package com.norlador.travel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NewHotelActivity extends Activity {
	private WebView webView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initActivity();
		initView("http://hotel.example/");
	}

	private void initActivity() {
		// This must run before setContentView, because Android rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		webView = findViewById(R.id.hotel_book_webWiew);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back only leaves the activity once there is no earlier page to return to.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initView(String url) {
		webView.loadUrl(url);
		webView.setWebViewClient(new HotelWebViewClient());
	}

	class HotelWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Phone links open the dialer; only http(s) links are loaded in the view
			if (url.startsWith("tel:")) {
				Uri telUri = Uri.parse(url);
				Intent telIntent = new Intent(Intent.ACTION_DIAL, telUri);
				startActivity(telIntent);
			} else if (url.startsWith("http:") || url.startsWith("https:")) {
				view.loadUrl(url);
			}
			// Returning true stops the WebView from loading the URL itself, so any link that is
			// neither tel: nor http(s) is ignored.
			return true;

		}
	}

}
