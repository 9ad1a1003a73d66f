/*
 * Lets the user drag three markers, two eyes and a chin, over a chosen photo, then passes their
 * positions on to the ageing screen. onCreate shows the photo, places the markers around the
 * screen centre and attaches one touch handler to each marker. On every move event, a handler
 * stores the raw touch point in the static coordinates, moves its marker there and calls the
 * matching drawImage method. That method snapshots the whole layout and shows a 100 px magnified
 * crop near the finger in a popup. The age button sends all six coordinates to Aged_Face as extras
 * and closes this screen.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class Photo_Editor_Activity extends Activity implements OnTouchListener{
    /**
     * Display size in pixels, read once in onCreate; it caps dragged coordinates and bounds the
     * crop check in the drawImage methods.
     */
    int windowwidth;
    int windowheight;
    /**
     * Top-left margins of the left eye, right eye and chin markers; being static, they are shared
     * by every instance, and onCreate replaces these defaults with values based on the screen
     * size.
     */
    static int x_cord1 = 50;
    static int y_cord1 = 50;
    static int x_cord2 = 100;
    static int y_cord2 = 50;
    static int x_cord3 = 75;
    static int y_cord3 = 125;
    /**
     * Marker params (1 to 3) and popup params (1a to 3a); each touch handler refreshes its pair
     * before calling its drawImage method, which writes the popup margins through the "a" params.
     */
    RelativeLayout.LayoutParams layoutParams1;
    RelativeLayout.LayoutParams layoutParams2;
    RelativeLayout.LayoutParams layoutParams3;
    RelativeLayout.LayoutParams layoutParams1a;
    RelativeLayout.LayoutParams layoutParams2a;
    RelativeLayout.LayoutParams layoutParams3a;
    /**
     * Most recent full-layout snapshot; each drag step replaces it before cropping.
     */
    Bitmap bmp;
    FrameLayout displayl,displayr,displayc;
    ImageView displaylimg,displayrimg,displaycimg,lefteyev;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoedit);

        ImageView selectedimage=(ImageView) findViewById(R.id.selectedimage);
        // Shows whatever drawable sits in the static Pics_Array.d, so it must be set before this
        // activity starts for a photo to appear.
        selectedimage.setImageDrawable(Pics_Array.d);

        //getting window width and height
        windowwidth=getWindowManager().getDefaultDisplay().getWidth();
        windowheight=getWindowManager().getDefaultDisplay().getHeight();
        // On a 480x800 screen this puts the left eye at (190,375), the right eye at (290,375) and
        // the chin at (240,425): eyes 100 px apart and the chin 50 px below them.
        x_cord1=windowwidth/2-50;
        y_cord1=windowheight/2-25;
        x_cord2=windowwidth/2+50;
        y_cord2=windowheight/2-25;
        x_cord3=windowwidth/2;
        y_cord3=windowheight/2+25;
        // Displayed eye points
        final LinearLayout lefteye=(LinearLayout) findViewById(R.id.lefteye);
        final LinearLayout righteye=(LinearLayout) findViewById(R.id.righteye);
        final LinearLayout chin=(LinearLayout) findViewById(R.id.chin);

        // The casts require the markers to sit directly in a RelativeLayout, because leftMargin
        // and topMargin are applied as RelativeLayout offsets.
        layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
        layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
        layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();

        layoutParams1.leftMargin = x_cord1;
        layoutParams1.topMargin = y_cord1;
        lefteye.setLayoutParams(layoutParams1);

        layoutParams2.leftMargin = x_cord2;
        layoutParams2.topMargin = y_cord2;
        righteye.setLayoutParams(layoutParams2);

        layoutParams3.leftMargin = x_cord3;
        layoutParams3.topMargin = y_cord3;
        chin.setLayoutParams(layoutParams3);

        // Eye zoom in popups
        displayl=(FrameLayout) findViewById(R.id.displayl);
        displayr=(FrameLayout) findViewById(R.id.displayr);
        displayc=(FrameLayout) findViewById(R.id.displayc);
        displaylimg=(ImageView) findViewById(R.id.displaylimg);
        displayrimg=(ImageView) findViewById(R.id.displayrimg);
        displaycimg=(ImageView) findViewById(R.id.displaycimg);
        lefteyev=(ImageView) findViewById(R.id.lefteyev);
        //left eye listener
        lefteye.setOnTouchListener (new OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // Params are fetched again on each event; layoutParams1a must be set here because
                // drawImage1 writes the popup margins through it.
                layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
                layoutParams1a = (RelativeLayout.LayoutParams) displayl.getLayoutParams();
                switch (event.getActionMasked()) {
                    // Nothing is done on down, but the handler still returns true, so the marker
                    // keeps receiving the move and up events of the gesture.
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used directly as margins, so the marker's
                        // top-left corner follows the finger.
                        x_cord1=(int)event.getRawX();
                        y_cord1=(int)event.getRawY();
                        // Only the upper bound is clamped; for example, a raw x of 500 on a 480 px
                        // wide screen becomes 480.
                        if(x_cord1>windowwidth)
                            x_cord1=windowwidth;
                        if(y_cord1>windowheight)
                            y_cord1=windowheight;
                        layoutParams1.leftMargin = x_cord1;
                        layoutParams1.topMargin = y_cord1;
                        lefteye.setLayoutParams(layoutParams1);
                        drawImage1();
                        break;
                    // Lifting the finger hides all three popups, so a magnifier shows only while a
                    // marker is being dragged.
                    case MotionEvent.ACTION_UP:
                        displayl.setVisibility(View.INVISIBLE);
                        displayr.setVisibility(View.INVISIBLE);
                        displayc.setVisibility(View.INVISIBLE);
                        break;
                }
                return true;
            }
        });

        // right eye listener
        righteye.setOnTouchListener(new OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // Same flow as the left-eye handler, but it drives x_cord2 and y_cord2, the
                // right-eye marker and displayr through drawImage2.
                final int action = event.getActionMasked();
                layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
                layoutParams2a = (RelativeLayout.LayoutParams) displayr.getLayoutParams();
                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x_cord2=(int)event.getRawX();
                        y_cord2=(int)event.getRawY();
                        if(x_cord2>windowwidth)
                            x_cord2=windowwidth;
                        if(y_cord2>windowheight)
                            y_cord2=windowheight;
                        layoutParams2.leftMargin = x_cord2;
                        layoutParams2.topMargin = y_cord2;
                        righteye.setLayoutParams(layoutParams2);
                        drawImage2();
                        break;
                    case MotionEvent.ACTION_UP:
                        displayl.setVisibility(View.INVISIBLE);
                        displayr.setVisibility(View.INVISIBLE);
                        displayc.setVisibility(View.INVISIBLE);
                        break;
                }
                return true;
            }
        });

        // chin listener
        chin.setOnTouchListener (new OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // Chin version of the same flow, using x_cord3 and y_cord3, displayc and
                // drawImage3.
                layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();
                layoutParams3a= (RelativeLayout.LayoutParams) displayc.getLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x_cord3=(int)event.getRawX();
                        y_cord3=(int)event.getRawY();
                        if(x_cord3>windowwidth)
                            x_cord3=windowwidth;
                        if(y_cord3>windowheight)
                            y_cord3=windowheight;
                        layoutParams3.leftMargin = x_cord3;
                        layoutParams3.topMargin = y_cord3;
                        chin.setLayoutParams(layoutParams3);
                        drawImage3();
                        break;
                    case MotionEvent.ACTION_UP:
                        displayl.setVisibility(View.INVISIBLE);
                        displayr.setVisibility(View.INVISIBLE);
                        displayc.setVisibility(View.INVISIBLE);
                        break;
                }
                return true;
            }
        });


        ImageButton age=(ImageButton) findViewById(R.id.age);
        age.setOnClickListener(new OnClickListener(){
            public void onClick(View view) {
                Intent i = new Intent(Photo_Editor_Activity.this, Aged_Face.class);
                // The extra keys match the field names; the receiving activity must read these
                // same six keys.
                i.putExtra("x_cord1", x_cord1);
                i.putExtra("y_cord1", y_cord1);
                i.putExtra("x_cord2", x_cord2);
                i.putExtra("y_cord2", y_cord2);
                i.putExtra("x_cord3", x_cord3);
                i.putExtra("y_cord3" , y_cord3);
                startActivity(i);
                // Finishing after the start removes this editor from the back stack, so Back from
                // Aged_Face skips it.
                finish();
            }
        });
    }

    /**
     * Draws the view into a new RGB_565 bitmap the size of its current layout; a view that has not
     * been laid out has zero size, and createBitmap rejects that.
     */
    public static Bitmap loadBitmapFromView(View v) {

        Bitmap b = Bitmap.createBitmap( v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }


    /**
     * Consumes any touch event delivered to the activity as a listener; the markers use their own
     * anonymous handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public void drawImage1() {
        try {
            // The other two markers and every popup are hidden before the snapshot, so the
            // magnified crop shows only the photo and the marker being dragged.
            displayl.setVisibility(View.INVISIBLE);
            displayr.setVisibility(View.INVISIBLE);
            displayc.setVisibility(View.INVISIBLE);
            LinearLayout righteye = (LinearLayout)findViewById(R.id.righteye);
            righteye.setVisibility(View.INVISIBLE);
            LinearLayout chin = (LinearLayout)findViewById(R.id.chin);
            chin.setVisibility(View.INVISIBLE);
            View view=findViewById(R.id.fulllayout);
            bmp = loadBitmapFromView(view);
            // The hidden markers are shown again as soon as the snapshot is taken, so they vanish
            // only for the length of the capture.
            righteye.setVisibility(View.VISIBLE);
            chin.setVisibility(View.VISIBLE);
            displayl.setVisibility(View.VISIBLE);
            displayr.setVisibility(View.INVISIBLE);
            displayc.setVisibility(View.INVISIBLE);
            // The crop runs from 30 px before the touch to 70 px after it, so this check keeps the
            // whole 100 px inside the full-screen snapshot.
            if((windowwidth -x_cord1)>=70 && (windowheight -y_cord1)>=70 && x_cord1>30 && y_cord1>30) {
                // With x_cord1=200 and y_cord1=300, the crop covers x 170 to 269 and y 270 to 369
                // of the snapshot.
                Bitmap resizedBitmap = Bitmap.createBitmap(bmp, x_cord1-30, y_cord1-30, 100, 100);
                displaylimg.setImageBitmap(resizedBitmap);
                displayl.setVisibility(View.VISIBLE);
                displayr.setVisibility(View.INVISIBLE);
                displayc.setVisibility(View.INVISIBLE);
                // The popup is placed 100 px up and left of the touch point; with the touch at
                // (200,300) its top-left margin becomes (100,200).
                layoutParams1a.leftMargin = x_cord1-100;
                layoutParams1a.topMargin = y_cord1-100;
                displayl.setLayoutParams(layoutParams1a);
            }
        } catch (Exception e) {
            Log.e("Exception","Exception"+e);
        }
    }

    /**
     * Mirror of drawImage1 for the right eye: it hides the left eye and chin for the capture and
     * fills displayrimg using x_cord2 and y_cord2.
     */
    public void drawImage2() {
        try {
            displayl.setVisibility(View.INVISIBLE);
            displayr.setVisibility(View.INVISIBLE);
            displayc.setVisibility(View.INVISIBLE);
            LinearLayout lefteye = (LinearLayout)findViewById(R.id.lefteye);
            lefteye.setVisibility(View.INVISIBLE);
            LinearLayout chin = (LinearLayout)findViewById(R.id.chin);
            chin.setVisibility(View.INVISIBLE);
            View view=findViewById(R.id.fulllayout);
            bmp = loadBitmapFromView(view);
            lefteye.setVisibility(View.VISIBLE);
            chin.setVisibility(View.VISIBLE);
            displayl.setVisibility(View.INVISIBLE);
            displayr.setVisibility(View.VISIBLE);
            displayc.setVisibility(View.INVISIBLE);
            // Same 100 px crop bounds test as for the left eye, applied to the right-eye
            // coordinates.
            if((windowwidth -x_cord2)>=70 && (windowheight -y_cord2)>=70 && x_cord2>30 && y_cord2>30) {
                Bitmap resizedBitmap = Bitmap.createBitmap(bmp, x_cord2-30, y_cord2-30, 100, 100);
                displayrimg.setImageBitmap(resizedBitmap);
                displayl.setVisibility(View.INVISIBLE);
                displayr.setVisibility(View.VISIBLE);
                displayc.setVisibility(View.INVISIBLE);
                // It reads layoutParams2a, which the right-eye touch handler refreshes before each
                // call.
                layoutParams2a.leftMargin = x_cord2-100;
                layoutParams2a.topMargin = y_cord2-100;
                displayr.setLayoutParams(layoutParams2a);
            }
        } catch (Exception e) {
            Log.e("Exception","Exception"+e);
        }
    }

    /**
     * Mirror of drawImage1 for the chin: it hides both eye markers for the capture and fills
     * displaycimg using x_cord3 and y_cord3.
     */
    public void drawImage3() {
        try {
            displayl.setVisibility(View.INVISIBLE);
            displayr.setVisibility(View.INVISIBLE);
            displayc.setVisibility(View.INVISIBLE);
            LinearLayout lefteye = (LinearLayout)findViewById(R.id.lefteye);
            lefteye.setVisibility(View.INVISIBLE);
            LinearLayout righteye = (LinearLayout)findViewById(R.id.righteye);
            righteye.setVisibility(View.INVISIBLE);
            View view=findViewById(R.id.fulllayout);
            bmp = loadBitmapFromView(view);
            lefteye.setVisibility(View.VISIBLE);
            righteye.setVisibility(View.VISIBLE);
            displayl.setVisibility(View.INVISIBLE);
            displayr.setVisibility(View.INVISIBLE);
            displayc.setVisibility(View.VISIBLE);
            if((windowwidth -x_cord3)>=70 && (windowheight -y_cord3)>=70 && x_cord3>30 && y_cord3>30) {
                Bitmap resizedBitmap = Bitmap.createBitmap(bmp, x_cord3-30, y_cord3-30, 100, 100);
                displaycimg.setImageBitmap(resizedBitmap);
                displayl.setVisibility(View.INVISIBLE);
                displayr.setVisibility(View.INVISIBLE);
                displayc.setVisibility(View.VISIBLE);
                // It reads layoutParams3a, which the chin touch handler sets before each call.
                layoutParams3a.leftMargin = x_cord3-100;
                layoutParams3a.topMargin = y_cord3-100;
                displayc.setLayoutParams(layoutParams3a);
            }
        } catch (Exception e) {
            Log.e("Exception","Exception"+e);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Views and backgrounds are detached before the garbage collector is requested, which can
        // let the bitmaps they held be freed sooner.
        unbindDrawables(findViewById(R.id.fulllayout));
        System.gc();
    }
    /**
     * Walks the view tree depth-first, detaching each background drawable's callback, then removes
     * every child of each ViewGroup after its children have been visited.
     */
    private void unbindDrawables(View view)
    {
        if (view.getBackground() != null)
        {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup)
        {
            // The child count is read on every pass, but removal happens only after the loop, so
            // each child is visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
}
