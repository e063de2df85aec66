/*
 * Drives the content pack screen under Robolectric: it launches the activity, gives its renderer
 * an 800x480 surface, and draws one frame per APK entry under assets/. It then replays taps from
 * the "touches" system property, reports whether each tap closed the screen or opened the
 * instructions page, and lists every file under external storage with its size.
 */
package com.obleno.trancez;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipFile;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the content pack screen, playing the host's GL thread and finger (see README). */
@RunWith(RobolectricTestRunner.class)
public class ContentPackRun {
	static final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);

	/** Launches the screen, then draws one frame for each file of the pack. */
	static ContentSurfaceView launch() throws Exception {
		ContentPackActivity activity = Robolectric.setupActivity(ContentPackActivity.class);
		ContentSurfaceView view = (ContentSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.renderer.onSurfaceCreated(gl, null);
		view.renderer.onSurfaceChanged(gl, 800, 480);
		try (ZipFile apk = new ZipFile(activity.getApplicationInfo().sourceDir)) {
			// Directory entries also start with assets/, so each one adds a frame too.
			apk.stream().filter(e -> e.getName().startsWith("assets/")).forEach(e -> view.renderer.onDrawFrame(gl));
		}
		return view;
	}

	/** Hands a finger down to the view, then draws a frame. */
	static void touch(ContentSurfaceView view, MotionEvent event) {
		view.dispatchTouchEvent(event);
		view.renderer.onDrawFrame(gl);
	}

	@Test
	public void run() throws Exception {
		ContentSurfaceView view = launch();
		// Taps are space-separated x,y pairs, such as "100,200 400,50".
		for (String touch : System.getProperty("touches", "").split(" ")) {
			String[] xy = touch.split(",");
			// The empty default gives one empty token, and a token like "7" gives one part, so
			// both are skipped.
			if (xy.length < 2) continue;
			touch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
			// The started intent is fetched before the finishing check, which lets a close take
			// precedence.
			Intent next = shadowOf(view.renderer.activity).getNextStartedActivity();
			if (view.renderer.activity.isFinishing()) {
				System.out.println(touch + ": the screen closed");
			} else if (next != null) {
				WebView web = Robolectric.buildActivity(InstructionsActivity.class, next).setup().get().webView;
				System.out.println(touch + ": instructions opened at " + shadowOf(web).getLastLoadedUrl());
			}
		}
		Path root = Environment.getExternalStorageDirectory().toPath();
		// The try block closes the directory stream that walk opens.
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(Files::isRegularFile).forEach(f -> System.out.println(f + " " + f.toFile().length() + " bytes"));
		}
	}
}
