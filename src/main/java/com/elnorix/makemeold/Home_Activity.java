/*
 * Home screen. It starts the ad library, shows its splash once per process and sends four buttons
 * to the photo flow, the saved gallery, a store page, or an exit confirmation also shown for Back.
 * When a network is up, a worker thread downloads a page, reads a one- or two-digit version code
 * that sits just before the app's package name, and compares it with the installed versionCode. If
 * the remote code is higher, it posts showUpdate through a Handler made on the UI thread.
 * showUpdate posts a notification and then shows a dialog that opens the store listing. The ad
 * calls follow a show-then-load pair after most navigations and after each "No".
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class Home_Activity extends Activity implements View.OnClickListener {
	Button startButton;
	Button GalleryButton;
	Button exitButton;
	NotificationManager notificationManager;
	Button moreButton;

	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Static, so the flag outlives activity re-creation within the same process; the splash shows
	 * only on the first onCreate in the process.
	 */
	public static Boolean splashShown=false;
	LinearLayout layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is set up before any splash or ad call below uses it.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		if(!splashShown){
            StartAppAd.showSplash(this, savedInstanceState);
            splashShown=true;
        }

		setContentView(R.layout.homeactivity);
		startAppAd.showAd();
		startAppAd.loadAd();
		startButton = (Button) findViewById(R.id.buttonstart);
		GalleryButton = (Button) findViewById(R.id.buttongallery);
		exitButton = (Button) findViewById(R.id.buttonexit);
		moreButton = (Button)findViewById(R.id.buttonMore);

		startButton.setOnClickListener(this);
		GalleryButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);

		// The Handler is created here on the UI thread, so Runnables the worker posts later run on
		// that thread. The worker only uses mHandler after this line has set it.
		if (isInternetConnected()) {
			mHandler = new Handler();
			// A Thread object can be started only once; each new activity instance builds its own
			// checkUpdate field, so each gets one check.
			checkUpdate.start();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonstart: {
			startActivity(new Intent(this, Get_Photo_From_Activity.class));
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		}

		case R.id.buttongallery: {
			startActivity(new Intent(this, Gallery_Activity.class));
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		}

		case R.id.buttonMore: {
			String appurl = "https://play.google.com/store/apps/details?id=com.dressup.brideandgroom";
			Intent intentapp = new Intent(Intent.ACTION_VIEW);
			intentapp.setData(Uri.parse(appurl));
			startActivity(intentapp);
			
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		}

		case R.id.buttonexit: {
			// The exit button and the first Back press lead to the same confirmation dialog.
			goBack();
			break;
		}
		}

	}

	/**
	 * The same Yes/No confirmation as goBack, without the Rate button.
	 */
	private void exit() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("Are you sure you want to exit "+getResources().getString(R.string.app_name) + "?");
		// With cancel disabled, the dialog closes only through one of its buttons.
		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// finish() closes only this activity.
						finish();
					}
				});

		alertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						startAppAd.showAd();
		           		startAppAd.loadAd();
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialog.create();
		alert.show();
	}

	

	public void goBack() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("Are you sure you want to exit "+getResources().getString(R.string.app_name) + "?");
		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		alertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						startAppAd.showAd();
		           		startAppAd.loadAd();
						dialog.cancel();
					}
				});
				
			// The empty catch keeps a failure to open the listing, such as no app handling the
			// link, from crashing the dialog.
			alertDialog.setNeutralButton("Rate",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
								String appurl = "https://market.android.com/details?id=com.elnorix.makemeold";
								Intent intentapp = new Intent(Intent.ACTION_VIEW);
								intentapp.setData(Uri.parse(appurl));
								startActivity(intentapp);
			                    startAppAd.showAd();
			               		startAppAd.loadAd();
							} catch (Exception e) {
							}
							
                                }
                        
                    });		
				AlertDialog alert = alertDialog.create();
				alert.show();
	}// end of goback

	private Handler mHandler;
	/**
	 * Reads the whole response one byte at a time into a buffer that starts at 1000 bytes and
	 * grows as needed.
	 */
	private Thread checkUpdate = new Thread() {
		public void run() {
			URLConnection conn = null;
			InputStream is = null;
			try {
				Log.d("STRING FROM SITE", "balh blah");
				URL updateURL = new URL(
						"http://www.updates.example/application.aspx");
				conn = updateURL.openConnection();
				is = conn.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				ByteArrayBuffer baf = new ByteArrayBuffer(1000);
				int current = 0;
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);
				}

				/* Convert the Bytes read to a String. */
				String s = new String(baf.toByteArray());
				// Keeps the value 1 when neither quote position matches; the installed code is
				// then compared against 1.
				Integer newVersionCode = 1;
				// Only one- or two-digit codes are read. A quote at nameIndex-3 means one digit at
				// nameIndex-2; a quote at nameIndex-4 means two digits at nameIndex-3 and nameIndex-2,
				// e.g. '1' and '2' give 12. A missing name makes nameIndex -1, charAt throws, and the
				// catch ends the check.
				int nameIndex = s.indexOf("com.elnorix.makemeold");
				if ("\"".equals(Character.toString(s.charAt(nameIndex - 3)))) {
					newVersionCode = Integer.parseInt(Character.toString(s
							.charAt(nameIndex - 2)));
				} else if ("\"".equals(Character.toString(s.charAt(nameIndex - 4)))) {
					newVersionCode = Integer.parseInt(s.substring(nameIndex - 3, nameIndex - 1));

				}

				Log.d("newversion!!!!!!!!", newVersionCode.toString());

				// Logged for debugging only; this value plays no part in the update decision.
				Log.d("STRING FROM SITE",
						Integer.toString(s.indexOf("test.kissing.lovescanner")));
				// Reads the installed versionCode; a lookup failure goes to the catch like any
				// other error.
				Integer curVersion = getPackageManager().getPackageInfo("com.elnorix.makemeold",0).versionCode;
				Log.d("CURRENT VERSION!!!", curVersion.toString());
				// The test is strictly greater, so a remote code equal to the installed one does
				// nothing. With 12 remote and 5 installed, the update is posted.
				if (newVersionCode > curVersion) {
					// Dialogs and notifications are shown from the UI thread, so the work is
					// handed to the Handler rather than done on this worker thread.
					mHandler.post(showUpdate);
				}
			} catch (Exception e) {
			} finally {
				// Runs on success and on failure. conn may still be null, in which case instanceof
				// is false and no disconnect is tried.
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
				}
				if (conn instanceof HttpURLConnection)
					((HttpURLConnection) conn).disconnect();
			}
		}
	};

	private Runnable showUpdate = new Runnable() {
		public void run() {
			// The notification is posted first, which also sets notificationManager before the
			// "Yes" handler uses it.
			createNotification();
			new AlertDialog.Builder(Home_Activity.this)
					.setIcon(R.drawable.icon)
					.setTitle("Update Available")
					.setMessage(
							"An update for "
									+ getResources().getString(R.string.app_name)
									+ " is available!\nOpen Google Play now?")
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent intent = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("https://play.google.com/store/apps/details?id=com.elnorix.makemeold"));
									startActivity(intent);
									// Opening the store from the dialog clears the matching update
									// notification.
									if (notificationManager != null)
										notificationManager.cancelAll();
								}
							}).setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									/* Do nothing */
								}
							}).show();
		}
	};

	private boolean isInternetConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no default network exists; connecting networks
		// also count as available.
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()
				.isConnectedOrConnecting());
	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		

		// Only the first press of Back, with a repeat count of 0, opens the dialog.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			goBack();
			// Consumed, so the key's release does not finish the activity behind the dialog.
			return true;

		}
		else if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Held-key repeats of Back arrive here; the returned count is discarded and the event
			// goes on to the default handling.
			event.getRepeatCount();

		}

		return super.onKeyDown(keyCode, event);
	}

	public void createNotification() {

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;
		String tickerText = "Update available";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("https://play.google.com/store/apps/details?id=com.elnorix.makemeold"));
		// Request code 0 and flags 0; tapping the notification starts the same store link as the
		// dialog.
		PendingIntent pintent = PendingIntent.getActivity(this, 0, intent, 0);

		CharSequence contentTitle = getResources().getString(R.string.app_name)
				+ " Update Available!";
		CharSequence contentText = "Tap here to open Google Play & update";

		notification.setLatestEventInfo(this, contentTitle, contentText,
				pintent);
		// The counter starts at 0 on each new Notification, so it always shows 1.
		notification.number += 1;

		// Using the fixed ID 0 means a later update notice replaces this one instead of adding a
		// second.
		notificationManager.notify(0, notification);
	}

	@Override
	public void onDestroy(){
		
		// Only the default teardown runs here.
		super.onDestroy();
	}
	
}
