package com.obleno.trancez;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentPackScreenTest {
	@Test
	public void instructionsShowPageWithZoom() {
		WebView web = Robolectric.setupActivity(InstructionsActivity.class).findViewById(R.id.mybrowser);
		assertEquals("http://www.contentpack.example", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getBuiltInZoomControls());
	}
}
