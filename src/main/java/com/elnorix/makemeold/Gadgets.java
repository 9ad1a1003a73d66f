/*
 * Lets the user pick one overlay image from four categories shown in a grid and hands the decoded
 * picture back to the calling screen. onCreate reads the "index" extra (1 to 4) to pick the first
 * category, and the four option buttons switch categories through onClick. Each show method puts
 * an adapter over one drawable ID array into the same grid and replaces the grid's item-click
 * listener. A tap decodes the drawable at the tapped position and stores it under "wall_id" with
 * the category number under "index1". It then sets RESULT_OK and finishes. Each adapter reads its
 * array from the enclosing activity, so grid position and array index always match.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;

public class Gadgets extends Activity implements View.OnClickListener {
	GridView gudgets;
	ImageButton dadhi, eyebrow, goggles, moustache;
	/**
	 * Grid position maps straight to this array's index, so the order here is both the display
	 * order and the order of images that can be returned; five entries for category 1.
	 */
	Integer[] dadhiIDs = { R.drawable.op_1a, R.drawable.op_1b,
			 R.drawable.op_1c, R.drawable.op_1d,
			R.drawable.op_1e};

	Integer[] eyebrowIDs = { R.drawable.op_2a, R.drawable.op_2b,
			R.drawable.op_2c,
			R.drawable.op_2d, R.drawable.op_2e };

	/**
	 * Six entries; a tap at position 5 returns op_3g, because the click listener indexes this same
	 * array.
	 */
	Integer[] gogglesIDs = { R.drawable.op_3a, R.drawable.op_3b,
			R.drawable.op_3d, R.drawable.op_3e, R.drawable.op_3f,
					R.drawable.op_3g };

	Integer[] moustacheIDs = { R.drawable.op_4a, R.drawable.op_4b,
			R.drawable.op_4c, R.drawable.op_4d, R.drawable.op_4e,
			R.drawable.op_4f };
	
	/**
	 * Built when the field is initialised, with this activity as its context; in this class it is
	 * used only when Back is pressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gadgets);
		gudgets = (GridView) findViewById(R.id.gridgudgets);
		// The "index" extra chooses the starting category; a value outside 1 to 4 matches none of
		// the checks below, and the grid stays empty until an option button is tapped.
		int index = getIntent().getExtras().getInt("index");
		dadhi = (ImageButton) findViewById(R.id.option1);
		eyebrow = (ImageButton) findViewById(R.id.option2);
		goggles = (ImageButton) findViewById(R.id.option3);
		moustache = (ImageButton) findViewById(R.id.option4);

		dadhi.setOnClickListener(this);
		eyebrow.setOnClickListener(this);
		goggles.setOnClickListener(this);
		moustache.setOnClickListener(this);

		// At most one of these checks can match, because each one tests a different value of
		// index.
		if(index==1)
		showDadhiGrid();
		if(index==2)
		showEyebrowGrid();
		if(index==3)
		showGogglesGrid();
		if(index==4)
		showMoustacheGrid();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Maps each option button to its category; clicks from any other view match no case and do
		// nothing.
		switch (id) {
		case R.id.option1: {
			showDadhiGrid();
			break;
		}

		case R.id.option2: {
			showEyebrowGrid();
			break;
		}

		case R.id.option3: {
			showGogglesGrid();
			break;
		}

		case R.id.option4: {
			showMoustacheGrid();
			break;
		}
		}
	}

	private void showMoustacheGrid() {
		// Each show method sets both the adapter and the listener, so switching categories
		// replaces the previous category's click handling rather than adding to it.
		gudgets = (GridView) findViewById(R.id.gridgudgets);
		gudgets.setAdapter(new moustacheAdapter(this));

		gudgets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				Intent intent = new Intent();
				// position is the tapped grid cell and indexes the same array the adapter draws
				// from. For example, a tap on the third cell returns op_4c, decoded at full
				// resource size.
				Bitmap gadget = BitmapFactory.decodeResource(
						getResources(), moustacheIDs[position]);
				intent.putExtra("wall_id", gadget);
				// Tells the caller which category the bitmap came from: 1 dadhi, 2 eyebrow, 3
				// goggles, 4 moustache.
				intent.putExtra("index1", 4);
				// The result must be set before finish() so it is delivered to the activity that
				// started this one.
				setResult(RESULT_OK, intent);
				finish();

			}

		});

	}

	private void showGogglesGrid() {
		gudgets = (GridView) findViewById(R.id.gridgudgets);
		gudgets.setAdapter(new gogglesAdapter(this));

		gudgets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				Intent intent = new Intent();
				Bitmap gadget = BitmapFactory.decodeResource(
						getResources(), gogglesIDs[position]);
				intent.putExtra("wall_id", gadget);
				intent.putExtra("index1", 3);
				setResult(RESULT_OK, intent);
				finish();

			}

		});

	}

	private void showEyebrowGrid() {
		gudgets = (GridView) findViewById(R.id.gridgudgets);
		gudgets.setAdapter(new eyebrowAdapter(this));

		gudgets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				Intent intent = new Intent();
				Bitmap gadget = BitmapFactory.decodeResource(
						getResources(), eyebrowIDs[position]);
				intent.putExtra("wall_id", gadget);
				intent.putExtra("index1", 2);
				setResult(RESULT_OK, intent);
				finish();

			}

		});

	}

	private void showDadhiGrid() {
		gudgets = (GridView) findViewById(R.id.gridgudgets);
		gudgets.setAdapter(new dadhiAdapter(this));

		gudgets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				Intent intent = new Intent();
				Bitmap gadget = BitmapFactory.decodeResource(
						getResources(), dadhiIDs[position]);
				intent.putExtra("wall_id", gadget);
				intent.putExtra("index1", 1);
				setResult(RESULT_OK, intent);
				finish();

			}

		});

	}

	/**
	 * The count is the array length and getItem returns the position. getItemId returns the
	 * drawable resource ID, while the click listeners index the array by position instead.
	 */
	class dadhiAdapter extends BaseAdapter {
		Context context;

		public dadhiAdapter(Context c) {
			context = c;

		}

		public int getCount() {
			return dadhiIDs.length;
		}

		public Object getItem(int position) {
			return position;

		}

		public long getItemId(int position) {
			return dadhiIDs[position];
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imagerow;
			LayoutInflater inflate = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated only when the grid has no recycled view to hand over. The
			// image is set again on every call, so a reused row never keeps another position's
			// picture.
			if (convertView == null) {
				convertView = inflate.inflate(R.layout.row, null);
			}
			imagerow = (ImageView) convertView.findViewById(R.id.imagerow);
			imagerow.setImageResource(dadhiIDs[position]);
			// The background is reapplied on every bind, so recycled rows look the same as new
			// ones.
			imagerow.setBackgroundResource(R.layout.border);

			return convertView;

		}

	}

	class eyebrowAdapter extends BaseAdapter {
		Context context;

		public eyebrowAdapter(Context c) {
			context = c;

		}

		public int getCount() {
			return eyebrowIDs.length;
		}

		public Object getItem(int position) {
			return position;

		}

		public long getItemId(int position) {
			return eyebrowIDs[position];
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null)
				convertView = inflater.inflate(R.layout.row, null);

			ImageView imgmodel = (ImageView) convertView
					.findViewById(R.id.imagerow);
			imgmodel.setImageResource(eyebrowIDs[position]);
			imgmodel.setBackgroundResource(R.layout.border);
			return convertView;
		}

	}

	class gogglesAdapter extends BaseAdapter {
		Context context;

		public gogglesAdapter(Context c) {
			context = c;

		}

		public int getCount() {
			return gogglesIDs.length;
		}

		public Object getItem(int position) {
			return position;

		}

		public long getItemId(int position) {
			return gogglesIDs[position];
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null)
				convertView = inflater.inflate(R.layout.row, null);

			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.imagerow);
			imageView.setImageResource(gogglesIDs[position]);
			imageView.setBackgroundResource(R.layout.border);
			return convertView;
		}

	}

	class moustacheAdapter extends BaseAdapter {
		Context context;

		public moustacheAdapter(Context c) {
			context = c;

		}

		public int getCount() {
			return moustacheIDs.length;
		}

		public Object getItem(int position) {
			return position;

		}

		public long getItemId(int position) {
			return moustacheIDs[position];
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null)
				convertView = inflater.inflate(R.layout.row, null);

			ImageView imagerow = (ImageView) convertView
					.findViewById(R.id.imagerow);
			imagerow.setImageResource(moustacheIDs[position]);
			imagerow.setBackgroundResource(R.layout.border);
			return convertView;
		}

	}

	  /**
	   * The ad object sees the Back press first. The default handling then finishes the activity,
	   * and because no result was set the caller receives RESULT_CANCELED.
	   */
	  @Override
	    public void onBackPressed() {
	    	startAppAd.onBackPressed();
		    super.onBackPressed();

	}

}
