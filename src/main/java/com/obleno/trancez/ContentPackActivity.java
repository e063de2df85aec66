/*
 * Full-screen activity that gives the native library the installed APK's path and the external
 * storage root, then shows an OpenGL view whose renderer drives the native code. Progress bar and
 * exit button settings are pushed to native code after the view is set.
 */
package com.obleno.trancez;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import com.ralsatia.contentextractor.NativeInterface;

public class ContentPackActivity extends Activity {
	private GLSurfaceView surfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Flags are applied before super.onCreate and setContentView, so the window is full screen
		// from its first layout.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		ApplicationInfo ai;
		try {
			PackageManager pm = getPackageManager();
			// The activity looks up its own package by a fixed name; if that fails it aborts with
			// a RuntimeException, so ai is never used uninitialised.
			ai = pm.getApplicationInfo("com.obleno.trancez", 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException("Unable to locate package, aborting...");
		}
		// sourceDir is the file path of the installed APK.
		NativeInterface.SetAPKPath(ai.sourceDir);
		
		NativeInterface.SetRootPath(Environment.getExternalStorageDirectory().getPath() + "/");
		
		super.onCreate(savedInstanceState);

		surfaceView = new ContentSurfaceView(this);

		setContentView(surfaceView);
		
		//Set Progress bar RGB values (0 - 255) then coordinates
		NativeInterface.SetProgressBarColor(80, 150, 150);
		NativeInterface.SetProgressBarCoordinates(106, 242, 686, 280);
		
		//Set location of exit button
		NativeInterface.SetExitButtonCoordinates(520, 340, 790, 470);

	}

	static {
		// The static block loads the library when the class initialises, so the native methods are
		// bound before any NativeInterface call in onCreate.
		System.loadLibrary("contentpackcopier");
	}
}
