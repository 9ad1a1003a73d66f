/*
 * Robolectric tests for choosing the face: the three source buttons of Get_Photo_From_Activity, a
 * cancelled album pick, and the model chooser. Pics_Array.d is static and every path ends by
 * storing the chosen picture there for the editor, so it is cleared before each test.
 */
package com.elnorix.makemeold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoSourceTest {

	@Before
	public void clear() {
		Pics_Array.d = null;
	}

	private static String next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void modelAlbumAndCameraReachTheEditor() {
		Get_Photo_From_Activity source = Robolectric.buildActivity(Get_Photo_From_Activity.class).setup().get();
		source.findViewById(R.id.buttonmodel).performClick();
		assertEquals(Choose_Model_Activity.class.getName(), next(source));

		source.findViewById(R.id.buttonalbum).performClick();
		ShadowActivity.IntentForResult album = shadowOf(source).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, album.intent.getAction());
		// A made-up content URI is backed by an in-memory 30 by 20 PNG registered on the shadow
		// content resolver, so the album branch decodes real bytes.
		Uri picked = Uri.parse("content://media/external/images/media/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		shadowOf(source.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(source).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(Photo_Editor_Activity.class.getName(), next(source));
		assertEquals(30, ((BitmapDrawable) Pics_Array.d).getBitmap().getWidth());

		source.findViewById(R.id.buttoncamera).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(source).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Bitmap shot = Bitmap.createBitmap(12, 16, Bitmap.Config.ARGB_8888);
		// The camera branch wraps the "data" bitmap itself, which assertSame confirms.
		shadowOf(source).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
		assertEquals(Photo_Editor_Activity.class.getName(), next(source));
		assertSame(shot, ((BitmapDrawable) Pics_Array.d).getBitmap());
	}

	@Test
	public void cancelledAlbumPickStaysPut() {
		Get_Photo_From_Activity source = Robolectric.buildActivity(Get_Photo_From_Activity.class).setup().get();
		source.findViewById(R.id.buttonalbum).performClick();
		Intent album = shadowOf(source).getNextStartedActivity();
		// RESULT_CANCELED with null data must return before any decode, leaving Pics_Array.d null
		// and starting no activity.
		shadowOf(source).receiveResult(album, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(source).getNextStartedActivity());
		assertNull(Pics_Array.d);
		assertTrue(!source.isFinishing());
	}

	@Test
	public void tappedModelIsShownAndConfirmHandsItOn() {
		Choose_Model_Activity choose = Robolectric.buildActivity(Choose_Model_Activity.class).setup().get();
		ImageView face = (ImageView) choose.findViewById(R.id.modelimage);
		// Comparing one pixel at 120,150 before and after tapping model4 shows that the displayed
		// face was replaced.
		int shownFirst = ((BitmapDrawable) face.getDrawable()).getBitmap().getPixel(120, 150);
		choose.findViewById(R.id.model4).performClick();
		int shownAfter = ((BitmapDrawable) face.getDrawable()).getBitmap().getPixel(120, 150);
		assertTrue(shownFirst != shownAfter);
		choose.findViewById(R.id.buttonconfirm).performClick();
		// Confirm stores the very drawable on screen into Pics_Array.d, then opens the editor and
		// finishes.
		assertSame(face.getDrawable(), Pics_Array.d);
		assertEquals(Photo_Editor_Activity.class.getName(), next(choose));
		assertTrue(choose.isFinishing());
	}
}
