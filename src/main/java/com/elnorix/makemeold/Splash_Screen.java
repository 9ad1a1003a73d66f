/*
 * Shows the splash layout, clears the static id2 array, then lets a background thread wait about
 * two seconds before opening Home_Activity and closing itself.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

public class Splash_Screen extends Activity {


	boolean no,sendSuccessful;
	AlertDialog alertDialog;
	int flag=0;

	ProgressDialog pd;

	public static Integer[] id1 = new Integer[50];
	public static Integer[] id2 = new Integer[50];
	public static Integer current=0;
	public static int position=0;

	protected boolean _active = true;
	protected int _splashTime = 2000;
	Character headvalue = 'z';
	Character outfitvalue = 'z';
	Character shoesvalue = 'z';
	Character scenevalue = 'z';
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		for(int i=0;i<50;i++)
		{
			id2[i]=0;
		}


		Thread splashTread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Waits in 100 ms steps; time only accrues while _active is true, and clearing
					// it ends the wait early.
					while(_active && (waited < _splashTime)) {
						sleep( 100);
						if(_active) {
							waited += 100;
						}
					}
				} catch(InterruptedException e) {
					// The finally block still runs after this return, so an interrupt also opens
					// Home_Activity.
					return;
				} finally {


					/** Start Home Activity after 2 Secs */
					Intent i = new Intent(Splash_Screen.this,Home_Activity.class);
					startActivity(i);


					// Finishing removes the splash from the back stack, so Back does not return to
					// it.
					finish();

				}
			};
		};

		splashTread.start();
	}




}
