/*
 * GL view that builds a GameRenderer for the activity and sends every touch event to the
 * renderer's static touch handler.
 */
package com.obleno.trancez;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

final class ContentSurfaceView extends GLSurfaceView {
	GameRenderer renderer;
	
	public ContentSurfaceView(ContentPackActivity activity) {
		super(activity);

		renderer = new GameRenderer(activity);
		setRenderer(renderer);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		GameRenderer.handleTouch(event);
		try {
			// Sleeping 16 ms on the UI thread limits touch dispatch to about 60 events per second,
			// and interruption is ignored.
			Thread.sleep(16); // 60p/s max = 1/60
		} catch (InterruptedException e) {
	 
		}
		return true;
	}
}
