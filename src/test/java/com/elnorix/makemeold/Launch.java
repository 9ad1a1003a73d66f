/*
 * Starts the launcher activity, then waits up to 10 seconds of real time for it to start another
 * screen, which is started in turn. The resulting decor view is drawn into a bitmap. Native
 * graphics mode is needed so that drawing produces real pixels rather than an empty image.
 */
package com.elnorix.makemeold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host: the manifest's launcher activity, then the screen it
 * hands over to, saved as target/launch.png. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = start(launch);
		long deadline = System.currentTimeMillis() + 10000;
		Intent next;
		while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline)
			Thread.sleep(100);
		// If nothing was started in time, the launcher screen itself is captured.
		if (next != null)
			activity = start(next);
		// Idling lets pending layout and posted work run, so the decor view has its size before
		// drawing.
		shadowOf(Looper.getMainLooper()).idle();

		View root = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(screen));
		File png = new File("target/launch.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launch.getComponent().getClassName() + ", now showing "
				+ activity.getClass().getName() + ": " + png.getAbsolutePath());
	}

	private static Activity start(Intent intent) throws Exception {
		// The class name comes from the intent's component, so the intent must be explicit.
		// asSubclass throws at once if the class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
