/*
 * Lets the user age a face picture by hand: onCreate shows the drawable stored in Pics_Array.d and
 * reads six face coordinates from the launching intent. From those points it places four option
 * views, then scales and positions three aging overlays (cheek, eye, forehead). Option buttons
 * open Gadgets for a result, and each returned bitmap becomes a draggable ImageView in mDragLayer.
 * Touching a gadget records its id in del_id, which the zoom and delete buttons then act on. Done
 * snapshots draglout into the static fbitmap before starting Finalactivity.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.io.File;

import photo.funny.maker.DragController;
import photo.funny.maker.DragLayer;
import photo.funny.maker.MyAbsoluteLayout;

public class Aged_Face extends Activity implements View.OnClickListener, View.OnTouchListener
{
	public static final boolean	Debugging	= false;
	/**
	 * Folder on external storage that onCreate creates with mkdirs; parent folders are created too
	 * if missing.
	 */
	private static File					APP_FILE_PATH	= new File(Environment.getExternalStorageDirectory().getPath() + "/My Make Me Old/");
	ImageButton							zoomin, zoomout, Done, Delete;
	static int							opt1			= 0, opt2 = 0, opt3 = 0, opt4 = 0;
	LinearLayout						bgh, op1lay, op2lay, op3lay, op4lay;
	ImageView							op1, op2, op3, op4, ageimgcheek, ageimgeye, ageimgforehead;
	String								filename;
	RelativeLayout						draglout;
	int									value, index;
	/**
	 * These defaults are always replaced in onCreate; getInt yields 0 for any coordinate the
	 * intent lacks.
	 */
	int									x_cord1			= 50, y_cord1 = 50;
	int									x_cord2			= 100, y_cord2 = 50;
	int									x_cord3			= 75, y_cord3 = 125;
	int width, height;
	int									windowwidth, windowheight;
	RelativeLayout.LayoutParams			layoutParamsop1lay, layoutParamsop2lay, layoutParamsop3lay, layoutParamsop4lay;
	Bitmap bmp;
	
	/**
	 * Id of the most recently touched gadget, or 0 before any touch; zoom and delete look up the
	 * view by this id.
	 */
	static int		del_id	= 0;
	/** full bitmap */
	static Bitmap											fbitmap	= null;
	
	public static DragLayer[] draglayer = new DragLayer[25];
	private DragController	mDragController; // Object that sends out drag-drop events while a view is being moved.
	private DragLayer		mDragLayer; // The ViewGroup that supports drag-drop.
	private File							currentDir;
	private Runnable						viewOrders;
	private ProgressDialog m_ProgressDialog = null ;	
	/**
	 * Ids given to added gadgets, starting at 1 and rising by one per gadget, so each gadget in
	 * this activity gets its own id.
	 */
	int nextId = 1;
	
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.aged);

		// The controller must be attached to the layer and registered as a drop target before
		// startDrag runs, or dragged views have nowhere to land.
		mDragController = new DragController(this);
		mDragLayer = (DragLayer) findViewById(R.id.drag_layer);
		mDragLayer.setDragController(mDragController);
		mDragController.addDropTarget(mDragLayer);
		
		draglout = (RelativeLayout) findViewById(R.id.draglayout);
		ImageView selectedimage = (ImageView) findViewById(R.id.selectedimagef);
		ageimgcheek = (ImageView)findViewById(R.id.ageimgcheek);
		ageimgeye = (ImageView)findViewById(R.id.ageimgeye);
		ageimgforehead = (ImageView)findViewById(R.id.ageimgforehead);
		
		
		selectedimage.setImageDrawable(Pics_Array.d);
		
		// Points 1 and 2 act as the left and right reference of the face and point 3 as the lower
		// one; the width and height math below depends on that layout.
		Bundle _ext = getIntent().getExtras();
		x_cord1 = _ext.getInt("x_cord1");
		y_cord1 = _ext.getInt("y_cord1");
		x_cord2 = _ext.getInt("x_cord2");
		y_cord2 = _ext.getInt("y_cord2");
		x_cord3 = _ext.getInt("x_cord3");
		y_cord3 = _ext.getInt("y_cord3");
		
		
		windowwidth = this.getWindowManager().getDefaultDisplay().getWidth();
		windowheight = this.getWindowManager().getDefaultDisplay().getHeight();
		
		zoomin = (ImageButton) findViewById(R.id.Zoomin);
		zoomout = (ImageButton) findViewById(R.id.Zoomout);
		Done = (ImageButton) findViewById(R.id.done);
		Delete = (ImageButton) findViewById(R.id.delete);
		
		Done.setOnClickListener(this);
		Delete.setOnClickListener(this);
		zoomin.setOnClickListener(this);
		zoomout.setOnClickListener(this);
		
		ImageButton option1 = (ImageButton) findViewById(R.id.option1);
		ImageButton option2 = (ImageButton) findViewById(R.id.option2);
		ImageButton option3 = (ImageButton) findViewById(R.id.option3);
		ImageButton option4 = (ImageButton) findViewById(R.id.option4);
		
		
		op1lay = (LinearLayout) findViewById(R.id.op1lay);
		op2lay = (LinearLayout) findViewById(R.id.op2lay);
		op3lay = (LinearLayout) findViewById(R.id.op3lay);
		op4lay = (LinearLayout) findViewById(R.id.op4lay);
		bgh = (LinearLayout) findViewById(R.id.bghg);
		
		op1 = (ImageView) findViewById(R.id.op1);
		op2 = (ImageView) findViewById(R.id.op2);
		op3 = (ImageView) findViewById(R.id.op3);
		op4 = (ImageView) findViewById(R.id.op4);
		
		layoutParamsop1lay = (RelativeLayout.LayoutParams) op1.getLayoutParams();
		layoutParamsop2lay = (RelativeLayout.LayoutParams) op2.getLayoutParams();
		layoutParamsop3lay = (RelativeLayout.LayoutParams) op3.getLayoutParams();
		layoutParamsop4lay = (RelativeLayout.LayoutParams) op4.getLayoutParams();
		
		// op1 and op4 sit at point 3, while op2 and op3 sit at point 1.
		layoutParamsop1lay.leftMargin = x_cord3;
		layoutParamsop1lay.topMargin = y_cord3;
		
		op1.setLayoutParams(layoutParamsop1lay);
		
		layoutParamsop2lay.leftMargin = x_cord1;
		layoutParamsop2lay.topMargin = y_cord1;
		
		op2.setLayoutParams(layoutParamsop2lay);
		
		
		layoutParamsop3lay.leftMargin = x_cord1;
		layoutParamsop3lay.topMargin = y_cord1;
		
		op3.setLayoutParams(layoutParamsop3lay);
		
		layoutParamsop4lay.leftMargin = x_cord3;
		layoutParamsop4lay.topMargin = y_cord3;
		
		op4.setLayoutParams(layoutParamsop4lay);
		
		currentDir = new File("/sdcard/My Make Me Old/");
		viewOrders = new Runnable() {
			public void run() { getOrders(); }
		};

		APP_FILE_PATH.mkdirs();
		// Both sizes are twice the span between the points. For example, x_cord1=50, x_cord2=100
		// gives width 100, and y_cord1=50, y_cord3=125 gives height 150.
		width = (x_cord2-x_cord1);
		width = width*2;
		height = (y_cord3-y_cord1);
		height = height*2;
		try{
			// If point 2 is not right of point 1, width is 0 or less and no overlay is placed. Any
			// decode or layout failure is logged and skipped.
			if(width>0){
				Bitmap cheek = BitmapFactory.decodeResource(getResources(), R.drawable.age_1);
			cheek = getResizedBitmapwidth(cheek, width);
			ageimgcheek.setImageBitmap(cheek);
			
			RelativeLayout.LayoutParams layoutParamscheek = (RelativeLayout.LayoutParams) ageimgcheek.getLayoutParams();
			if(x_cord1>windowwidth){
				x_cord1=windowwidth;
			}
			if(y_cord1>windowheight){
				y_cord1=windowheight;
			}
			// With x_cord1=50, y_cord1=50 and width 100, the cheek lands at left 50-12=38 and top
			// 50+25=75.
			layoutParamscheek.leftMargin = x_cord1-width/8;
			layoutParamscheek.topMargin = y_cord1+width/4;
			
			ageimgcheek.setLayoutParams(layoutParamscheek);
			
			Bitmap eye = BitmapFactory.decodeResource(getResources(), R.drawable.age_3);
			eye = getResizedBitmapwidth(eye, width);
			ageimgeye.setImageBitmap(eye);
			
			RelativeLayout.LayoutParams layoutParamseye = (RelativeLayout.LayoutParams) ageimgeye.getLayoutParams();
			if(x_cord1>windowwidth){
				x_cord1=windowwidth;
			}
			if(y_cord1>windowheight){
				y_cord1=windowheight;
			}
			// The eye overlay shifts left by a sixth of the width (100/6=16, so left 34) and keeps
			// the top at y_cord1.
			layoutParamseye.leftMargin = x_cord1-width/6;
			layoutParamseye.topMargin = y_cord1;
			
			ageimgeye.setLayoutParams(layoutParamseye);
			
			
			Bitmap forehead = BitmapFactory.decodeResource(getResources(), R.drawable.age_2);
			forehead = getResizedBitmapwidth(forehead, width);
			ageimgforehead.setImageBitmap(forehead);
			
			RelativeLayout.LayoutParams layoutParamsforehead = (RelativeLayout.LayoutParams) ageimgforehead.getLayoutParams();
			if(x_cord1>windowwidth){
				x_cord1=windowwidth;
			}
			if(y_cord1>windowheight){
				y_cord1=windowheight;
			}
			layoutParamsforehead.leftMargin = x_cord1-width/6;
			// The forehead rises by half the width above point 1; with width 100 and y_cord1=50
			// its top is 0.
			layoutParamsforehead.topMargin = y_cord1-width/2;
			
			ageimgforehead.setLayoutParams(layoutParamsforehead);
			}
		}
		catch(Exception e){
			Log.e("Exception", "Exception"+e);
		}
		
		
		// All four buttons use request code 1, and only the extra "index" tells them apart;
		// onActivityResult reads the chosen index back from "index1".
		option1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent(Aged_Face.this, Gadgets.class);
				intent.putExtra("index", 1);
				startActivityForResult(intent, 1);
			}
		});
		option2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent(Aged_Face.this, Gadgets.class);
				intent.putExtra("index", 2);
				startActivityForResult(intent, 1);
			}
		});
		option3.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent(Aged_Face.this, Gadgets.class);
				intent.putExtra("index", 3);
				startActivityForResult(intent, 1);
			}
		});
		option4.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent(Aged_Face.this, Gadgets.class);
				intent.putExtra("index", 4);
				startActivityForResult(intent, 1);
			}
		});
	}
	/**
	 * Scales both axes by newWidth/width, so the aspect ratio is kept. A 200x100 bitmap with
	 * newWidth 100 gives ratio 2, newHeight 50, and scale 0.5 on each axis, so the result is
	 * 100x50.
	 */
	private Bitmap getResizedBitmapwidth(Bitmap bm, int newWidth) {
		
		int width = bm.getWidth();
		int height = bm.getHeight();
		float ratio = (float)width/height;
		float newHeight = (float)newWidth/ratio;
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = newHeight / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		// For a non-positive source size or target width, the original bitmap is returned
		// unchanged.
		if (width <= 0 || height <= 0 || newWidth <= 0)
		    return bm;
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
		//  RETURN THE RESIZED BITMAP
		return resizedBitmap;
		}

	/**
	 * Meant to run off the UI thread (wrapped by viewOrders): it waits three seconds, then hands
	 * returnRes to the UI thread, because dialogs may only be dismissed there.
	 */
	private void getOrders()
	{
		try
		{
			Thread.sleep(3000);
		}
		catch (Exception e)
		{
			Log.e("BACKGROUND_PROC", e.getMessage());
		}
		
		runOnUiThread(returnRes);
	}
	
	private Runnable returnRes = new Runnable()
	{

		public void run()
		{
			m_ProgressDialog.dismiss();
		}
	};

	/** showToast Function Start Here **/
	public void showToast(String not)
	{
		Toast.makeText(Aged_Face.this, not, 2000).show();
	}
	
	/**
	 * Ad helper tied to this activity. It is used on back press and after Done.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * The ad helper gets the back press before the activity handles it and closes.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	/**
	 * If del_id matches no view, the lookup returns null, and the NullPointerException that
	 * follows is caught to show a prompt instead of crashing.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.Zoomin:
				try{
					View zinview = findViewById(del_id);
				
					int left = zinview.getLeft();
					int top = zinview.getTop();
					
					int w=zinview.getWidth();
					int h=zinview.getHeight();
				
					// Grows by 10% and keeps the current left/top, so the view grows right and
					// down. 100x100 becomes 110x110.
					w=(int)(w*1.1);
					h=(int)(h*1.1);
				
					MyAbsoluteLayout.LayoutParams lp=new MyAbsoluteLayout.LayoutParams(
										w,h,left,top);
									mDragLayer.updateViewLayout(zinview, lp);
				}
				catch(NullPointerException e){
					Toast.makeText(getApplicationContext(),"Please Touch Item: ",Toast.LENGTH_SHORT).show();
				}
				break;
				
				
		case R.id.Zoomout:
			try{
				View zoutimage = findViewById(del_id);
				int left = zoutimage.getLeft();
				int top = zoutimage.getTop();
				int w=zoutimage.getWidth();
			
				int h=zoutimage.getHeight();
			
				// Shrinks by dividing by 1.1 and cutting off the fraction: 100 becomes 90. Because
				// of the truncation, a shrink followed by a grow can drift, so 200 goes to 181 and
				// then to 199.
				w=(int)(w/1.1);
				h=(int)(h/1.1);
			
				MyAbsoluteLayout.LayoutParams lp1=new MyAbsoluteLayout.LayoutParams(
									w,h,left,top);
								mDragLayer.updateViewLayout(zoutimage, lp1);
				
			}
			catch(NullPointerException e){
				Toast.makeText(getApplicationContext(),"Please Touch Item: ",Toast.LENGTH_SHORT).show();
			}
			
		break;
	
	
		case R.id.done:
			Intent intent = new Intent(this, Finalactivity.class);
			// The drawing cache is copied into fbitmap before caching is turned off. The composed
			// picture is handed over through the static field rather than in the intent.
			draglout.setDrawingCacheEnabled(true);
			draglout.buildDrawingCache(true);
			fbitmap = Bitmap.createBitmap(draglout.getDrawingCache());
			draglout.setDrawingCacheEnabled(false);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			
			break;
		
		case R.id.delete:
			try{
				// Removes only from mDragLayer. The id stays in del_id, so a second delete finds
				// nothing and shows the prompt.
				ImageView delview = (ImageView) findViewById(del_id);
				mDragLayer.removeView(delview);
			}
			catch(NullPointerException e){
				Toast.makeText(getApplicationContext(),"Please Select item to delete",Toast.LENGTH_SHORT).show();
			}
			
			break;
			
			
		}
	}
	
	/**
	 * The result is handled only for request code 1 with RESULT_OK. An "index1" outside 1–4,
	 * including the default 0, adds nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1)
		{
			if (resultCode == RESULT_OK)
			{
				index = data.getIntExtra("index1", 0);
				if (index == 1)addGadget(data);
				if (index == 2)addGadget(data);
				if (index == 3)addGadget(data);
				if (index == 4)addGadget(data);
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Expects the picked image as a Bitmap under "wall_id" in the result extras.
	 */
	private void addGadget(Intent data)
	{
		ImageView gadget = new ImageView(this);
		Bundle extras = data.getExtras();
		Bitmap gadgetBitmap = (Bitmap) extras.get("wall_id");
		
		gadget.setImageBitmap(gadgetBitmap);
		mDragLayer.addView(gadget);
		// Setting the id and touch listener is what makes the gadget selectable for zoom, delete
		// and dragging.
		gadget.setId(nextId++);		
		gadget.setOnTouchListener(this);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		
		int action = event.getAction();
		// Every touch event, not only a press, selects the view and raises it above the other
		// gadgets.
		del_id = v.getId();
		v.bringToFront();
		switch (action) 
		{
		case MotionEvent.ACTION_DOWN:

			return startDrag(v);
		}
		
		// Returning true consumes move and up events, so later events of the gesture keep coming
		// to this listener.
		return true;
	}
	/**
	 * The view itself is passed as the drag info, and DRAG_ACTION_MOVE makes the controller move
	 * it rather than copy it.
	 */
	private boolean startDrag(View v)
	{
		Object dragInfo = v;
		mDragController.startDrag(v, mDragLayer, dragInfo, DragController.DRAG_ACTION_MOVE);
		return true;
	}
}
