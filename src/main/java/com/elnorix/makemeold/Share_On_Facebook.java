/*
 * Shares a post to the user's Facebook wall, logging in first when needed, and closes itself once
 * the attempt ends. On creation it reloads a saved access token and expiry, picks the message from
 * the "facebookMessage" intent extra or a default, then either posts at once or starts
 * authorization. A successful login saves the new credentials and then opens the wall-post dialog.
 * Every failure or cancel, and every finished post dialog, shows a toast and calls finish().
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

public class Share_On_Facebook extends Activity {

	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private Facebook facebook;
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";
	private String messageToPost;
	private static final String[] PERMISSIONS = 
		new String[] {"publish_stream"};

	/**
	 * Writes the token and expiry time into the private "facebook-credentials" preferences; the
	 * return value is the commit() result, true when the write reached storage.
	 */
	public boolean saveCredentials(Facebook facebook) {
		Editor editor = 
				getApplicationContext().getSharedPreferences(KEY, MODE_PRIVATE).edit();
		editor.putString(TOKEN, facebook.getAccessToken());
		editor.putLong(EXPIRES, facebook.getAccessExpires());
		return editor.commit();
	}

	/**
	 * With nothing saved, the token is null and the expiry is 0, so isSessionValid() normally
	 * reports false and onCreate goes to login.
	 */
	public boolean restoreCredentials(Facebook facebook) {
		SharedPreferences sharedPreferences =
				getApplicationContext().getSharedPreferences(KEY, MODE_PRIVATE);

		facebook.setAccessToken(sharedPreferences.getString(TOKEN, null));
		facebook.setAccessExpires(sharedPreferences.getLong(EXPIRES, 0));

		return facebook.isSessionValid(); 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		facebook = new Facebook(APP_ID);
		restoreCredentials(facebook); 

		// Android only accepts window features before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		String facebookMessage = getIntent().getStringExtra("facebookMessage");
		if(facebookMessage == null)
			facebookMessage = "MakeMeOld by Example Apps.";

		messageToPost = facebookMessage;
		// A saved valid session skips the login dialog entirely.
		if(!facebook.isSessionValid()) {
			loginAndPostToWall();
		}
		else {
			postToWall(messageToPost);
		}
	}

	/**
	 * Takes a View so it can be used as a click handler; it just closes the screen without
	 * posting.
	 */
	public void doNotShare(View button) {
		finish();
	}

	public void share(View button) {
		if(!facebook.isSessionValid()) {
			loginAndPostToWall();
		} 
		else {
			postToWall(messageToPost);
		}
	}

	/**
	 * Runs after facebook.authorize(); credentials are saved before posting so that a later launch
	 * can reuse the session.
	 */
	class LoginDialogListener implements DialogListener {
		@Override
		public void onComplete(Bundle values) {
			saveCredentials(facebook);
			if(messageToPost != null){
				postToWall(messageToPost);
			}
		}

		@Override
		public void onFacebookError(FacebookError error) {
			showToast("Authentication with Facebook failed!");
			finish();
		}
		@Override
		public void onError(DialogError error) {
			showToast("Authentication with Facebook failed!");
			finish();
		}
		@Override
		public void onCancel() {
			showToast("Authentication with Facebook cancelled!");
			finish();
		}
	}

	class WallPostDialogListener implements DialogListener {
		@Override
		public void onComplete(Bundle values) {
			// A completed dialog with no post_id is treated the same as a cancel.
			final String postId = values.getString("post_id");
			if (postId != null) {
				showToast("Message posted to your facebook wall!");
			} else {	
				showToast("Wall post cancelled!");
			}
			finish();
		}

		@Override
		public void onFacebookError(FacebookError e) {
			showToast("Failed to post to wall!");
			e.printStackTrace();
			finish();
		}
		@Override
		public void onError(DialogError e) {
			showToast("Failed to post to wall!");
			e.printStackTrace();
			finish();
		}
		@Override
		public void onCancel() {
			showToast("Wall post cancelled!");
			finish();
		}
	}

	/**
	 * Asks for the publish_stream permission; the result arrives in LoginDialogListener.
	 */
	public void loginAndPostToWall() {
		facebook.authorize(this, PERMISSIONS, new LoginDialogListener());
	}

	// Posts a fixed promotional text; the given message is not used.
	public void postToWall(String message){
		// Fills the fields of the stream.publish dialog; the result is handled by
		// WallPostDialogListener.
		Bundle parameters = new Bundle();
		parameters.putString("message", "Hey!\nSee my old face, made using this awesome app 'MakeMeOld'");

		parameters.putString("name", "MakeMeOld");
		parameters.putString("link", "https://market.android.com/details?id=com.elnorix.makemeold");
		parameters.putString("description", "MakeMeOL=ld!");
		facebook.dialog(this, "stream.publish", parameters, 
				new WallPostDialogListener());
	}
	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).
		show();
	}
}
