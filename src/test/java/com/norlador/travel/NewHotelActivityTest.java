/*
 * Robolectric tests for a full-screen hotel-booking activity that hosts a WebView. They check the
 * start page and settings, how the web client routes each URL scheme, and how the back key walks
 * the page history before closing. JUnit builds a new instance for each test, so every test gets a
 * freshly set-up activity and view.
 */
package com.norlador.travel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NewHotelActivityTest {
	/**
	 * setup() runs the activity through create, start and resume, so the view is already in place
	 * when the next fields read it.
	 */
	private final NewHotelActivity activity = Robolectric.buildActivity(NewHotelActivity.class).setup().get();
	private final WebView view = activity.findViewById(R.id.hotel_book_webWiew);
	private final ShadowWebView web = shadowOf(view);

	@Test
	public void startsFullScreenOnTheHotelSite() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(view.getSettings().getJavaScriptEnabled());
		assertTrue(view.getSettings().getUseWideViewPort());
		assertEquals("http://hotel.example/", web.getLastLoadedUrl());
	}

	@Test
	public void telDialsHttpLoadsInPlaceOtherSchemesStay() {
		WebViewClient client = web.getWebViewClient();
		assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:123", dial.getDataString());
		// Dialing must not navigate the page, so the last loaded URL is still the start page.
		assertEquals("http://hotel.example/", web.getLastLoadedUrl());
		for (String url : new String[] {"http://a.example/", "https://b.example/"}) {
			assertTrue(client.shouldOverrideUrlLoading(view, url));
			assertEquals(url, web.getLastLoadedUrl());
		}
		for (String url : new String[] {"mailto:a@b.example", "market:x", ""}) {
			assertTrue(client.shouldOverrideUrlLoading(view, url));
		}
		assertEquals("https://b.example/", web.getLastLoadedUrl());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backStepsThroughHistoryThenCloses() {
		// Two entries give exactly one step back before the history runs out.
		web.pushEntryToHistory("http://hotel.example/");
		web.pushEntryToHistory("http://hotel.example/room");
		assertTrue(back());
		assertEquals("http://hotel.example/", view.getUrl());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}

	private boolean back() {
		// Sends a full press, down then up, and reports whether the down event was handled.
		boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return handled;
	}
}
