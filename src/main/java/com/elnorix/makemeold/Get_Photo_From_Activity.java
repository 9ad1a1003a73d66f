/*
 * Lets the user pick the face to age from one of three sources, then opens Photo_Editor_Activity
 * with it. The model button hands off to Choose_Model_Activity directly. The album and camera
 * buttons start system activities for a result, and onActivityResult turns the returned picture
 * into a BitmapDrawable stored in the static Pics_Array.d, which the editor reads.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;

/**
 * Photo source: a model face, a picture from the album or one taken with the camera. The chosen
 * picture goes to the editor through the static Pics_Array.d.
 */
public class Get_Photo_From_Activity extends Activity implements View.OnClickListener {
	/**
	 * Request codes that tell onActivityResult which source answered.
	 */
	static final int ALBUM = 1, CAMERA = 2;
	Button modelButton, albumButton, cameraButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getphotofrom);
		modelButton = (Button) findViewById(R.id.buttonmodel);
		albumButton = (Button) findViewById(R.id.buttonalbum);
		cameraButton = (Button) findViewById(R.id.buttoncamera);

		modelButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonmodel: {
			startActivity(new Intent(this, Choose_Model_Activity.class));
			break;
		}

		case R.id.buttonalbum: {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, ALBUM);
			break;
		}

		case R.id.buttoncamera: {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
			break;
		}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or shot leaves this screen as it was.
		if (resultCode != RESULT_OK || data == null)
			return;
		Bitmap picture = null;
		try {
			if (requestCode == ALBUM)
				picture = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
			if (requestCode == CAMERA)
				picture = (Bitmap) data.getExtras().get("data");
		} catch (Exception e) {
			Log.e("Exception", "Exception" + e);
		}
		// A failed decode or a missing extra leaves picture null, so the editor opens only with a
		// real bitmap.
		if (picture == null)
			return;
		Pics_Array.d = new BitmapDrawable(getResources(), picture);
		startActivity(new Intent(this, Photo_Editor_Activity.class));
	}
}
