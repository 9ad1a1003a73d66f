/*
 * Shows the files saved in a "My Make Me Old" folder on external storage as a grid of thumbnails.
 * Each thumbnail has a button that deletes its file. onCreate creates the folder if needed, builds
 * a fresh adapter and adds each file's absolute path to it; an empty folder shows a placeholder
 * image in place of the grid. Tapping a thumbnail hides the grid and shows a larger decode of that
 * file in a single image view. After a delete succeeds, onCreate is run again so the grid is
 * rebuilt from what is left on disk. Both image sizes are decoded through a bounds-first pass that
 * picks a sample size.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public class Gallery_Activity extends Activity {
	/**
	 * Static, so the path is built once when the class loads, from the external storage directory
	 * at that moment.
	 */
	private static File APP_FILE_PATH = new File(
			     Environment.getExternalStorageDirectory().getPath() + "/"+"My Make Me Old"+"/");
	ImageAdapter myImageAdapter;
	GridView gridView;
	ImageView imageValue;
	@Override

	protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);

	setContentView(R.layout.gallery);

	// Creates the folder and any missing parents; if the folder already exists this does nothing
	// and the code goes on.
	APP_FILE_PATH.mkdirs();
	myImageAdapter = new ImageAdapter(this);

	gridView = (GridView) findViewById(R.id.gridView1);

	gridView.setAdapter(myImageAdapter);

	imageValue = (ImageView) findViewById(R.id.imageValue);

	// The large view stays hidden until a thumbnail is tapped or the folder turns out to be empty.
	imageValue.setVisibility(View.INVISIBLE);	

	String ExternalStorageDirectoryPath = Environment

	.getExternalStorageDirectory()

	.getAbsolutePath();

	String targetPath = ExternalStorageDirectoryPath + "/"+"My Make Me Old"+"/";

	File targetDirectory = new File(targetPath);

	// Stops early if the folder is missing, is not a directory or cannot be listed (listFiles
	// returns null), leaving an empty grid.
	if (targetDirectory.exists() == false ||

	targetDirectory.isDirectory() == false ||

	targetDirectory.listFiles() == null)

	return;

	File[] files = targetDirectory.listFiles();

	// With zero entries the placeholder replaces the grid, and the loop below adds nothing.
	if(targetDirectory.listFiles().length<1)
	{
			imageValue.setVisibility(View.VISIBLE);
			imageValue.setImageResource(R.drawable.push_icon);
			gridView.setVisibility(View.INVISIBLE);
	}

	// Every entry is added without filtering, in whatever order listFiles returns them.
	for (File file : files) {

	myImageAdapter.add(file.getAbsolutePath());

	}
}// end of onCreate


public void refresh(){
	myImageAdapter.notifyDataSetChanged();
}//end of refresh

public class ImageAdapter extends BaseAdapter {

	    private Context mContext;

	/**
	 * The backing list of absolute paths; a grid position is an index into it.
	 */
	ArrayList<String> itemList = new ArrayList<String>();
	private LayoutInflater mInflater;

	    public ImageAdapter(Context c) {

	        mContext = c;
	        // Takes the inflater from the enclosing activity's getSystemService, not from
	        // mContext.
	        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	    }

	void add(String path) {

	    itemList.add(path);

	}

	    public int getCount() {

	        return itemList.size();

	    }

	    public Object getItem(int position) {

	        return null;

	    }

	    public long getItemId(int position) {

	        return 0;

	    }

	    public View getView(final int position, View convertView, ViewGroup parent) {

	        ViewHolder holder;

	        // Holder pattern: child views are looked up once per new row and kept in the row's
	        // tag; recycled rows reuse them.
	        if (convertView == null) {
	            holder = new ViewHolder();
	            convertView = mInflater.inflate(R.layout.galleryitem, null);
	            holder.imageview = (ImageView) convertView.findViewById(R.id.thumbImage);
		    holder.imagebutton=(ImageButton)convertView.findViewById(R.id.itemCheckBox);

	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }

		    // Both views are given the row position as their view ID on each bind.
		    holder.imagebutton.setId(position);
		    holder.imageview.setId(position); 

		    // Deletes the image file and reloads the gallery
		    holder.imagebutton.setOnClickListener(new View.OnClickListener() {

		    public void onClick(View v) {

		    try {
		        File  file = new File(itemList.get(position));
		        boolean  deleted = file.delete();
		        if(deleted)
		        {
		            Log.e("deleted","deleted");
		            // Rebuilding from disk drops the deleted path from the grid; if the delete
		            // fails, nothing changes on screen.
		            onCreate(null);
		        }	
		    } 
		    catch (Exception e) {
		    System.out.print(e);
		    } 

	        }    
	        });

		    holder.imageview.setOnClickListener(new View.OnClickListener() { 

		    public void onClick(View view) { 
			   // The preview is decoded with a 220x220 target, larger than the thumbnail's, from
			   // the path at this row's position.
			   Bitmap	bm = decodeSampledBitmapFromUri(myImageAdapter.itemList.get(position), 220, 220); 
			   imageValue.setVisibility(View.VISIBLE);
			   gridView.setVisibility(View.INVISIBLE);
		       imageValue.setImageBitmap(bm); 
		       Log.e("deletedimage","deletedimage"); 

		    } 

		    });   

		    // Thumbnails are decoded again on every bind with an 85x80 target. decodeFile returns
		    // null for a file it cannot decode, and setImageBitmap(null) leaves the cell blank.
		    Bitmap bm = decodeSampledBitmapFromUri(itemList.get(position), 85, 80);			    
		    holder.imageview.setImageBitmap(bm);

	        holder.id = position;

	        return convertView;

	    }
	    public Bitmap decodeSampledBitmapFromUri(String pathName,

		         int reqWidth, int reqHeight) {
		         Bitmap bm = null;
		        // First decode with inJustDecodeBounds=true to check dimensions
		        final BitmapFactory.Options options = new BitmapFactory.Options();
		        options.inJustDecodeBounds = true;
		        BitmapFactory.decodeFile(pathName, options);

		        // Calculate inSampleSize
		        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		        // Decode bitmap with inSampleSize set
		        options.inJustDecodeBounds = false;

		        bm = BitmapFactory.decodeFile(pathName, options);

		        return bm;
	         }
	    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) 

	     {

		            // Raw height and width of image

		         final int height = options.outHeight;

		       final int width = options.outWidth;

		          int inSampleSize = 1;

		         // Images already within both limits keep a sample size of 1. The ratio comes from
		         // the smaller side: a 1000x600 image with an 85x80 target gives
		         // round(600/80)=round(7.5)=8. A 300x30 image gives round(0.375)=0, which the
		         // decoder treats the same as 1.
		         if (height > reqHeight || width > reqWidth) {
		          if (width > height) {

		                inSampleSize = Math.round((float)height / (float)reqHeight);
		            } 
		            else {

		                inSampleSize = Math.round((float)width / (float)reqWidth);
		            }

		        }

		       return inSampleSize;

		    }

	}// end of ImageAdapter

/**
 * Holds a row's two child views so that getView can skip repeated lookups; id receives the row
 * position on each bind.
 */
class ViewHolder {
    ImageView imageview;
    ImageButton imagebutton;
    int id;
}

}
