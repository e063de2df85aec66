/*
 * Static native entry points, bound once the library loaded by ContentPackActivity is in memory.
 * The Java side only calls them and reads Render's result.
 */
package com.ralsatia.contentextractor;

public class NativeInterface{
    public static native int Render();
    public static native void InitGraphics();
    public static native void Resize(int width, int height);
    /**
     * Called only for down events, with coordinates truncated to int pixels.
     */
    public static native void TouchBegin(int i_pointer_id, int x, int y);
    public static native void SetAPKPath(String path);
    public static native void SetRootPath(String path);
    public static native void SetProgressBarColor(int r, int g, int b);
    public static native void SetProgressBarCoordinates(int tl_x, int tl_y, int br_x, int br_y);	
    public static native void SetExitButtonCoordinates(int tl_x, int tl_y, int br_x, int br_y);
}
