package com.ralsatia.contentextractor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library contentpackcopier: each Render() copies the next file under
 * assets/ of the APK to the root, then returns the last touch's action: 1 (close) inside the exit
 * button, 2 (instructions) elsewhere. InitGraphics, Resize and the progress bar draw nothing.
 */
@Implements(NativeInterface.class)
public class ShadowNativeInterface {
	private static ZipFile apk;
	private static final List<ZipEntry> entries = new ArrayList<>();
	private static String root;
	private static int copied, action;
	private static int[] exitButton = new int[4];

	@Implementation
	protected static void SetAPKPath(String path) throws Exception {
		apk = new ZipFile(path);
		entries.clear();
		copied = 0;
		for (ZipEntry e : Collections.list(apk.entries())) {
			if (e.getName().startsWith("assets/") && !e.isDirectory()) entries.add(e);
		}
	}

	@Implementation
	protected static void SetRootPath(String path) {
		root = path;
	}

	@Implementation
	protected static int Render() throws Exception {
		if (copied < entries.size()) {
			ZipEntry e = entries.get(copied++);
			File out = new File(root + e.getName().substring(7));
			out.getParentFile().mkdirs();
			Files.write(out.toPath(), apk.getInputStream(e).readAllBytes());
			System.out.println("copied " + out + " (" + copied + "/" + entries.size() + ")");
		}
		int result = action;
		action = 0;
		return result;
	}

	@Implementation
	protected static void SetExitButtonCoordinates(int tl_x, int tl_y, int br_x, int br_y) {
		exitButton = new int[] {tl_x, tl_y, br_x, br_y};
	}

	@Implementation
	protected static void TouchBegin(int i_pointer_id, int x, int y) {
		int[] b = exitButton;
		action = x >= b[0] && y >= b[1] && x <= b[2] && y <= b[3] ? 1 : 2;
	}
}
