/*
 * Displays the aged face held in the static Aged_Face.fbitmap and offers two actions: saving it as
 * a JPEG into the app's external picture folder, or opening Share_On_Facebook. That bitmap must be
 * set before this screen starts, because both onCreate and the save read it directly.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the finished face from Aged_Face.fbitmap; it can be saved into the gallery folder or shared
 * on Facebook.
 */
public class Finalactivity extends Activity implements View.OnClickListener {
	Button saveButton, facebookButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.done);
		ImageView fimage = (ImageView) findViewById(R.id.fimage);
		fimage.setImageBitmap(Aged_Face.fbitmap);
		saveButton = (Button) findViewById(R.id.share1);
		facebookButton = (Button) findViewById(R.id.share2);
		saveButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share1: {
			// The folder that Aged_Face creates and Gallery_Activity lists.
			File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/My Make Me Old/");
			folder.mkdirs();
			// The millisecond timestamp keeps names apart, so each save adds a new file instead of
			// replacing an earlier one. Two saves in the same millisecond would share a name.
			File file = new File(folder, "MakeMeOld_" + System.currentTimeMillis() + ".jpg");
			try {
				FileOutputStream out = new FileOutputStream(file);
				// JPEG at quality 90 of 100. Any exception while opening, writing or closing goes
				// to the catch, which shows the failure toast instead of the saved path.
				Aged_Face.fbitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
				Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				Log.e("Exception", "Exception" + e);
				Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
			}
			break;
		}

		case R.id.share2: {
			startActivity(new Intent(this, Share_On_Facebook.class));
			break;
		}
		}
	}
}
