/*
 * Renderer that links GLSurfaceView callbacks to native code. A new GL context starts graphics and
 * a size change resizes. Each frame calls Render and acts on the code it returns. Touches arrive
 * from the UI thread and only pointer-down events are forwarded.
 */
package com.obleno.trancez;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.ralsatia.contentextractor.NativeInterface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class GameRenderer implements GLSurfaceView.Renderer {
	private GL10 gl;
	public ContentPackActivity activity;

	public GameRenderer(ContentPackActivity i_activity) {
		activity = i_activity;
	}

	static public void handleTouch(MotionEvent event) {
		try {
			// The mask strips the pointer-index bits, so a second finger going down matches
			// ACTION_POINTER_DOWN.
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				NativeInterface.TouchBegin(event.getPointerId(0),(int) event.getX(0), (int) event.getY(0));
				break;
			}
			case MotionEvent.ACTION_POINTER_DOWN: {
				// The index sits in the upper bits, so an action of 0x0105 shifted by 8 gives
				// pointer 1.
				int pointerIndex = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				NativeInterface.TouchBegin(event.getPointerId(pointerIndex),(int) event.getX(pointerIndex), (int) event.getY(pointerIndex));
				break;
			}
			}
		} catch (Exception e) {
		}
	}
	

	@Override
	public final void onDrawFrame(GL10 unused) {
		
		int result = NativeInterface.Render();
		
		//Action codes: 1 = Close, 2 = Instructions
		
		if (result == 1){
			this.activity.finish();
		} else if (result == 2){
			this.activity.startActivity(new Intent(this.activity, InstructionsActivity.class));
		}
		
	}

	@Override
	public final void onSurfaceChanged(GL10 unused, int width, int height) {
		NativeInterface.Resize(width, height);
	}

	@Override
	public final void onSurfaceCreated(GL10 currentGl, EGLConfig config) {
		// InitGraphics runs only when a different GL object arrives, not again for the same
		// context.
		if (currentGl != gl) {
			gl = currentGl;
			NativeInterface.InitGraphics();
		}
	}
}
