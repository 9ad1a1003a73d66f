/*
 * Robolectric tests for the start of the app. They cover the splash screen's timed hand-off to
 * Home_Activity, the home buttons that open other screens or store pages, and the exit dialog,
 * which is reached either through its button or through the back key.
 */
package com.elnorix.makemeold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void splashOpensHomeAfterItsWait() throws Exception {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		assertEquals(null, shadowOf(splash).peekNextStartedActivity());
		long start = System.currentTimeMillis();
		// Polls in real time every 50 ms for up to 5 seconds, then requires the hand-off to have
		// taken at least 1.5 seconds.
		while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - start < 5000)
			Thread.sleep(50);
		assertTrue(System.currentTimeMillis() - start >= 1500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void buttonsOpenTheirScreens() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.buttonstart).performClick();
		assertEquals(Get_Photo_From_Activity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.buttongallery).performClick();
		assertEquals(Gallery_Activity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.buttonMore).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// Only the prefix of the store details link is checked.
		assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/details"));
	}

	@Test
	public void exitDialogYesFinishesNoStaysRateOpensMarket() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.buttonexit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit Make Me Old?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// No only dismisses the dialog. Idling the looper lets the dismissal run before isShowing
		// is read.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.findViewById(R.id.buttonexit).performClick();
		// The neutral button opens this package's market page and leaves the home screen running.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://market.android.com/details?id=com.elnorix.makemeold",
				shadowOf(home).getNextStartedActivity().getDataString());
		assertFalse(home.isFinishing());

		// A full down and up of the back key opens the same exit dialog instead of finishing. Only
		// its positive button then finishes.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(home.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
