/*
 * Robolectric tests for the end of the flow: the finished-picture screen, the gallery of saved
 * pictures, and Facebook sharing. They write real files under the emulated external storage folder
 * that Finalactivity saves into and Gallery_Activity lists. They also prepare or inspect the
 * facebook-credentials shared preferences that Share_On_Facebook reads and writes.
 */
package com.elnorix.makemeold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {

	private static File folder() {
		// The same path Finalactivity builds when it saves.
		return new File(Environment.getExternalStorageDirectory().getPath() + "/My Make Me Old/");
	}

	private static void picture(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank 40 by 40 PNG, so each file holds a decodable picture.
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void doneShowsTheFaceAndSaveWritesItIntoTheFolder() {
		Pics_Array.d = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
				Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888));
		Intent coords = new Intent().putExtra("x_cord1", 100).putExtra("y_cord1", 200).putExtra("x_cord2", 160)
				.putExtra("y_cord2", 200).putExtra("x_cord3", 130).putExtra("y_cord3", 260);
		Aged_Face aged = Robolectric.buildActivity(Aged_Face.class, coords).setup().get();
		// Done renders the drag layout into Aged_Face.fbitmap at the layout's width, then opens
		// Finalactivity.
		aged.findViewById(R.id.done).performClick();
		assertEquals(aged.findViewById(R.id.draglayout).getWidth(), Aged_Face.fbitmap.getWidth());
		Intent next = shadowOf(aged).getNextStartedActivity();
		assertEquals(Finalactivity.class.getName(), next.getComponent().getClassName());

		Finalactivity done = Robolectric.buildActivity(Finalactivity.class, next).setup().get();
		// assertSame checks that the screen displays that very bitmap object.
		assertSame(Aged_Face.fbitmap, ((BitmapDrawable) ((ImageView) done.findViewById(R.id.fimage)).getDrawable()).getBitmap());
		done.findViewById(R.id.share1).performClick();
		File[] saved = folder().listFiles();
		// Exactly one file is expected, so this relies on the folder starting empty in each test.
		assertEquals(1, saved.length);
		assertTrue(saved[0].length() > 0);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved"));
		done.findViewById(R.id.share2).performClick();
		assertEquals(Share_On_Facebook.class.getName(),
				shadowOf(done).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void galleryListsPreviewsAndDeletes() throws Exception {
		picture(new File(folder(), "a.png"));
		picture(new File(folder(), "b.png"));
		Gallery_Activity gallery = Robolectric.buildActivity(Gallery_Activity.class).setup().get();
		GridView grid = (GridView) gallery.findViewById(R.id.gridView1);
		assertEquals(2, grid.getAdapter().getCount());
		ViewGroup first = (ViewGroup) grid.getChildAt(0);
		// Each grid cell holds the picture at child 0 and a delete control at child 1. Tapping the
		// picture hides the grid and shows the picture large in imageValue.
		first.getChildAt(0).performClick();
		ImageView preview = (ImageView) gallery.findViewById(R.id.imageValue);
		assertEquals(View.VISIBLE, preview.getVisibility());
		assertNotNull(preview.getDrawable());
		assertEquals(View.INVISIBLE, grid.getVisibility());

		// The path is read before deleting, so the file and the adapter list can both be checked
		// afterwards.
		String deleted = gallery.myImageAdapter.itemList.get(0);
		first.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(new File(deleted).exists());
		GridView reloaded = (GridView) gallery.findViewById(R.id.gridView1);
		assertEquals(1, reloaded.getAdapter().getCount());
		assertFalse(gallery.myImageAdapter.itemList.contains(deleted));
	}

	@Test
	public void emptyFolderShowsThePlaceholder() {
		folder().mkdirs();
		Gallery_Activity gallery = Robolectric.buildActivity(Gallery_Activity.class).setup().get();
		ImageView preview = (ImageView) gallery.findViewById(R.id.imageValue);
		assertEquals(View.VISIBLE, preview.getVisibility());
		// The placeholder is identified through the shadow by the resource it was created from.
		assertEquals(R.drawable.push_icon, shadowOf(preview.getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, gallery.findViewById(R.id.gridView1).getVisibility());
	}

	private static SharedPreferences credentials() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("facebook-credentials", Context.MODE_PRIVATE);
	}

	@Test
	public void shareLogsInSavesCredentialsAndPosts() {
		Share_On_Facebook share = Robolectric.buildActivity(Share_On_Facebook.class).setup().get();
		// With no saved token the screen logs in and stores access_token with a future expiry,
		// then posts and finishes.
		assertNotNull(credentials().getString("access_token", null));
		assertTrue(credentials().getLong("expires_in", 0) > System.currentTimeMillis());
		assertEquals("Message posted to your facebook wall!", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}

	@Test
	public void sharePostsStraightAwayWithSavedValidCredentials() {
		// An expires_in of 0 counts as valid here, so the saved token is used as is and neither
		// value is rewritten.
		credentials().edit().putString("access_token", "saved").putLong("expires_in", 0).commit();
		Share_On_Facebook share = Robolectric.buildActivity(Share_On_Facebook.class).setup().get();
		assertEquals("saved", credentials().getString("access_token", null));
		assertEquals(0, credentials().getLong("expires_in", -1));
		assertEquals("Message posted to your facebook wall!", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}

	@Test
	public void failedOrCancelledLoginAndPostShowTheirToast() {
		// An expiry of 1, long before the current time, counts as expired, so the old token is
		// replaced by a new login.
		credentials().edit().putString("access_token", "old").putLong("expires_in", 1).commit();
		Share_On_Facebook share = Robolectric.buildActivity(Share_On_Facebook.class).setup().get();
		assertTrue(!"old".equals(credentials().getString("access_token", null)));
		share.new LoginDialogListener().onCancel();
		assertEquals("Authentication with Facebook cancelled!", ShadowToast.getTextOfLatestToast());
		share.new LoginDialogListener().onError(new com.facebook.android.DialogError("no network"));
		assertEquals("Authentication with Facebook failed!", ShadowToast.getTextOfLatestToast());
		// An empty result bundle from the post dialog is reported as a cancelled wall post.
		share.new WallPostDialogListener().onComplete(new Bundle());
		assertEquals("Wall post cancelled!", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}
}
