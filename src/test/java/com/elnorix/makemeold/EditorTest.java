/*
 * Robolectric tests for the face editor and the aged-face screen. A @Before step puts a blank 240
 * by 300 bitmap into Pics_Array.d, which both screens read on creation. The helpers build
 * synthetic touches and start Aged_Face with the six marker coordinates the editor would send. The
 * tests cover marker dragging and the magnifier, where the ageing textures land, the gadget
 * picker's request and reply, and dragging, resizing and deleting a placed gadget.
 */
package com.elnorix.makemeold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import photo.funny.maker.DragLayer;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	@Before
	public void face() {
		Pics_Array.d = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
				Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888));
	}

	private static MotionEvent touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Event time equals down time and meta state is 0, which is enough for handlers that read
		// only the action and the coordinates.
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	private static Aged_Face aged(int x1, int y1, int x2, int y2, int x3, int y3) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Aged_Face.class);
		intent.putExtra("x_cord1", x1).putExtra("y_cord1", y1).putExtra("x_cord2", x2)
				.putExtra("y_cord2", y2).putExtra("x_cord3", x3).putExtra("y_cord3", y3);
		// setup() runs create, start and resume and makes the window visible, so views are laid
		// out before the test inspects them.
		return Robolectric.buildActivity(Aged_Face.class, intent).setup().get();
	}

	@Test
	public void markerFollowsDragWithZoomedPopupAndAgeSendsCoordinates() {
		Photo_Editor_Activity editor = Robolectric.buildActivity(Photo_Editor_Activity.class).setup().get();
		View lefteye = editor.findViewById(R.id.lefteye);
		// The move is what sets the marker's margins to the finger position and shows the zoom
		// popup; the down alone is not checked.
		lefteye.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 200));
		lefteye.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 200));
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
		assertEquals(150, lp.leftMargin);
		assertEquals(200, lp.topMargin);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.displayl).getVisibility());
		assertNotNull(((ImageView) editor.findViewById(R.id.displaylimg)).getDrawable());
		lefteye.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 200));
		assertEquals(View.INVISIBLE, editor.findViewById(R.id.displayl).getVisibility());

		editor.findViewById(R.id.age).performClick();
		Intent next = shadowOf(editor).getNextStartedActivity();
		assertEquals(Aged_Face.class.getName(), next.getComponent().getClassName());
		Bundle e = next.getExtras();
		// The other two markers keep their start places, so their expected values come from the
		// screen size. On a 320 by 480 display they would be 210,215 and 160,265.
		int w = editor.getWindowManager().getDefaultDisplay().getWidth();
		int h = editor.getWindowManager().getDefaultDisplay().getHeight();
		int[] expected = { 150, 200, w / 2 + 50, h / 2 - 25, w / 2, h / 2 + 25 };
		int[] got = { e.getInt("x_cord1"), e.getInt("y_cord1"), e.getInt("x_cord2"), e.getInt("y_cord2"),
				e.getInt("x_cord3"), e.getInt("y_cord3") };
		assertTrue(java.util.Arrays.equals(expected, got));
	}

	@Test
	public void ageTexturesArePlacedFromTheCoordinates() {
		// The expected widths and margins below are fixed results for these inputs, so any change
		// to Aged_Face's placement arithmetic shows up here.
		Aged_Face aged = aged(100, 200, 160, 200, 130, 260);
		ImageView cheek = (ImageView) aged.findViewById(R.id.ageimgcheek);
		ImageView eye = (ImageView) aged.findViewById(R.id.ageimgeye);
		ImageView forehead = (ImageView) aged.findViewById(R.id.ageimgforehead);
		assertEquals(120, cheek.getDrawable().getIntrinsicWidth());
		assertEquals(120, forehead.getDrawable().getIntrinsicWidth());
		RelativeLayout.LayoutParams c = (RelativeLayout.LayoutParams) cheek.getLayoutParams();
		RelativeLayout.LayoutParams y = (RelativeLayout.LayoutParams) eye.getLayoutParams();
		RelativeLayout.LayoutParams f = (RelativeLayout.LayoutParams) forehead.getLayoutParams();
		assertEquals(85, c.leftMargin);
		assertEquals(230, c.topMargin);
		assertEquals(80, y.leftMargin);
		assertEquals(200, y.topMargin);
		assertEquals(80, f.leftMargin);
		assertEquals(140, f.topMargin);
	}

	@Test
	public void noTexturesWhenTheRightEyeIsNotRightOfTheLeft() {
		// With the eyes swapped the horizontal gap is negative, and no texture is expected at all.
		Aged_Face aged = aged(160, 200, 100, 200, 130, 260);
		assertNull(((ImageView) aged.findViewById(R.id.ageimgcheek)).getDrawable());
		assertNull(((ImageView) aged.findViewById(R.id.ageimgeye)).getDrawable());
	}

	@Test
	public void optionsOpenGadgetsWhoseButtonsSwitchTheGridAndItemReturns() {
		Aged_Face aged = aged(100, 200, 160, 200, 130, 260);
		aged.findViewById(R.id.option3).performClick();
		// Option 3 starts Gadgets for a result with request code 1 and the option number in the
		// "index" extra.
		ShadowActivity.IntentForResult forResult = shadowOf(aged).getNextStartedActivityForResult();
		assertEquals(1, forResult.requestCode);
		assertEquals(3, forResult.intent.getIntExtra("index", 0));

		Gadgets gadgets = Robolectric.buildActivity(Gadgets.class, forResult.intent).setup().get();
		GridView grid = (GridView) gadgets.findViewById(R.id.gridgudgets);
		// Item ids are drawable resource ids, so the first id shows which category's list the grid
		// is holding.
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals(R.drawable.op_3a, grid.getAdapter().getItemId(0));
		assertNotNull(grid.getChildAt(0).getBackground());
		gadgets.findViewById(R.id.option2).performClick();
		assertEquals(5, grid.getAdapter().getCount());
		assertEquals(R.drawable.op_2a, grid.getAdapter().getItemId(0));
		grid.performItemClick(null, 1, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(gadgets).getResultCode());
		Intent result = shadowOf(gadgets).getResultIntent();
		assertEquals(2, result.getIntExtra("index1", 0));
		assertTrue(gadgets.isFinishing());

		// Delivering the picker's reply to Aged_Face adds exactly one image view to the drag
		// layer.
		shadowOf(aged).receiveResult(forResult.intent, Activity.RESULT_OK, result);
		DragLayer layer = (DragLayer) aged.findViewById(R.id.drag_layer);
		assertEquals(1, layer.getChildCount());
		assertNotNull(((ImageView) layer.getChildAt(0)).getDrawable());

		Gadgets back = Robolectric.buildActivity(Gadgets.class, forResult.intent).setup().get();
		back.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
		assertTrue(back.isFinishing());
	}

	@Test
	public void touchedItemIsDraggedZoomedAndDeleted() {
		Aged_Face aged = aged(100, 200, 160, 200, 130, 260);
		// The reply is built by hand with an 80 by 40 bitmap in wall_id, so the placed item has a
		// known size.
		Intent pick = new Intent().putExtra("index1", 4).putExtra("wall_id", Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888));
		aged.findViewById(R.id.option4).performClick();
		shadowOf(aged).receiveResult(shadowOf(aged).getNextStartedActivity(), Activity.RESULT_OK, pick);
		// Idling the main looper lets layout run, so the item has a screen position before the
		// touches.
		shadowOf(Looper.getMainLooper()).idle();
		DragLayer layer = (DragLayer) aged.findViewById(R.id.drag_layer);
		View item = layer.getChildAt(0);
		int[] at = new int[2];
		item.getLocationOnScreen(at);
		View window = aged.getWindow().getDecorView();
		// Touches go through the decor view so that the drag layer's interception sees the down.
		// The down is 10,10 inside the item, and the moves to 40,30 and then 60,50 give a
		// translation of 50.
		window.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10));
		window.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, at[0] + 40, at[1] + 30));
		window.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, at[0] + 60, at[1] + 50));
		assertEquals(50, (int) item.getTranslationX());
		window.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, at[0] + 60, at[1] + 50));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(50, item.getLeft());
		assertEquals(40, item.getTop());
		assertEquals(80, item.getWidth());
		assertEquals(0, (int) item.getTranslationX());

		aged.findViewById(R.id.Zoomin).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Zoom in scales the touched item by 1.1 to 88 by 44 and keeps its left edge. Zoom out
		// divides by 1.1, and the test compares against the same truncated quotient.
		assertEquals(88, item.getWidth());
		assertEquals(44, item.getHeight());
		assertEquals(50, item.getLeft());
		aged.findViewById(R.id.Zoomout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals((int) (88 / 1.1), item.getWidth());

		aged.findViewById(R.id.delete).performClick();
		assertEquals(0, layer.getChildCount());
	}

	@Test
	public void zoomWithNoItemTouchedAsksForOne() {
		// del_id is static and could still hold a value from an earlier test, so it is set to 0,
		// the value the zoom handler treats as no item touched.
		Aged_Face.del_id = 0;
		Aged_Face aged = aged(100, 200, 160, 200, 130, 260);
		aged.findViewById(R.id.Zoomin).performClick();
		assertEquals("Please Touch Item: ", ShadowToast.getTextOfLatestToast());
	}
}
