package com.obleno.trancez;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.webkit.WebView;
import java.io.File;
import java.nio.file.Files;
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

	@Test
	public void framesCopyThePack() throws Exception {
		ContentPackRun.launch();
		// The relative path needs the module root as the working directory. A missing folder makes
		// listFiles return null, and a subfolder makes readAllBytes throw.
		for (File f : new File("src/main/assets").listFiles()) {
			File copy = new File(Environment.getExternalStorageDirectory(), f.getName());
			assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(copy.toPath()));
		}
	}

	@Test
	public void touchClosesInsideExitButtonAndOpensInstructionsElsewhere() throws Exception {
		ContentSurfaceView view = ContentPackRun.launch();
		// 50,50 lies outside the exit button.
		ContentPackRun.touch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		assertEquals(InstructionsActivity.class.getName(), shadowOf(view.renderer.activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(view.renderer.activity.isFinishing());
		// 790,470 is near the bottom-right corner of the 800x480 surface.
		ContentPackRun.touch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 790, 470, 0));
		assertTrue(view.renderer.activity.isFinishing());
	}

	@Test
	public void secondFingerReachesLibraryWithItsOwnCoordinates() throws Exception {
		ContentSurfaceView view = ContentPackRun.launch();
		PointerCoords[] c = {new PointerCoords(), new PointerCoords()};
		c[1].x = 600;
		c[1].y = 400;
		// Pointer index 1 sits in bits 8 and up of the action. Pointer 0 stays at 0,0, so a close
		// shows that pointer 1's 600,400 was used.
		ContentPackRun.touch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 2, new int[] {0, 1}, c, 0, 1, 1, 0, 0, 0, 0));
		assertTrue(view.renderer.activity.isFinishing());
	}
}
