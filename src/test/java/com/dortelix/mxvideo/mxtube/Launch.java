/*
 * Resolves the launcher activity through the package manager instead of naming a class, so it
 * starts whatever the manifest marks as MAIN/LAUNCHER. Background tasks run in line and the main
 * looper is idled before the screen is read, so views filled from served data appear in both the
 * printout and the image. The screenshot is drawn from the decor view at the configured 360 by 640
 * dp size.
 */
package com.dortelix.mxvideo.mxtube;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the backend stand-in, then the app as its host would: the manifest's MAIN/LAUNCHER activity, under Robolectric.
 * Run with: mvn test -Dtest=Launch. Prints the screen's texts and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

	@Test
	public void start() throws Exception {
		Backend backend = Backend.start(new File("stubs/backend"));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first matching activity and throws if the manifest declares none.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		// Setting the class name makes the intent explicit, so Robolectric starts exactly that
		// activity.
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		// This must be set before the activity is built, so that tasks started in onCreate finish
		// at once.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
		Activity activity = Robolectric.buildActivity(type, main).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Started " + launcher.activityInfo.name + ", its screen shows:");
		for (String text : Screens.texts(activity)) {
			// Each line of a multi-line text is indented, so it stays under its heading.
			System.out.println("  " + text.replace("\n", "\n  "));
		}
		View screen = activity.getWindow().getDecorView();
		// After setup the decor view has a laid-out size fixed by the qualifiers; ARGB_8888 keeps
		// full colour and alpha for the PNG.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/launch.png");
		backend.stop();
	}
}
