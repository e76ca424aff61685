package com.dortelix.mxvideo.mxtube;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import backend.Backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The data that the app reads: its settings, and the backend stand-in's tables. As a test rule it
 * runs the app's background tasks in line, and stops the stand-in after each test.
 */
final class Data extends ExternalResource {

	private Backend backend;
	private final List<Runnable> held = new ArrayList<Runnable>();

	@Override
	protected void before() {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@Override
	protected void after() {
		if (backend != null) {
			backend.stop();
		}
	}

	/** Holds the app's background tasks, as a slow network would, until {@link #runHeld()}. */
	void hold() {
		ShadowPausedAsyncTask.overrideExecutor(held::add);
	}

	/** Runs the held background tasks, then what they hand back to the main thread. */
	void runHeld() {
		for (int i = 0; i < held.size(); i++) {
			held.get(i).run();
		}
		held.clear();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.dortelix.mxvideo.mxtube.cfg", Context.MODE_PRIVATE);
	}

	/** Starts the backend stand-in on its shipped tables, with each named table replaced by the given lines. */
	void serve(String... namesAndLines) throws IOException {
		File shipped = new File("stubs/backend");
		if (namesAndLines.length == 0) {
			backend = Backend.start(shipped);
			return;
		}
		Path folder = Files.createTempDirectory("backend");
		for (File table : shipped.listFiles(File::isFile)) {
			Files.copy(table.toPath(), folder.resolve(table.getName()));
		}
		for (int i = 0; i < namesAndLines.length; i += 2) {
			Files.write(folder.resolve(namesAndLines[i]), namesAndLines[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		backend = Backend.start(folder.toFile());
	}
}
