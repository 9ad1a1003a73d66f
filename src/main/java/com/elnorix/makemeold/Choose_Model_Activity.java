/*
 * Lets the user pick one of seven built-in model faces, shown in a preview ImageView. On confirm,
 * the previewed drawable is stored in the static Pics_Array.d, which the aging screen later
 * displays, and the photo editor is opened.
 */
package com.elnorix.makemeold;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;

public class Choose_Model_Activity extends Activity {
	
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosemodel);
		// Declared final so the click listeners below can update the same preview.
		final ImageView modelimage = (ImageView) findViewById(R.id.modelimage);
		ImageButton model1 = (ImageButton)findViewById(R.id.model1);
		model1.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.f_a);
			  }
		  });
		ImageButton model2 = (ImageButton)findViewById(R.id.model2);
		model2.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.m_a);
			  }
		  });
		ImageButton model3 = (ImageButton)findViewById(R.id.model3);
		model3.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.f_b);
			  }
		  });
		ImageButton model4 = (ImageButton)findViewById(R.id.model4);
		model4.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.m_b);
			  }
		  });
		ImageButton model5 = (ImageButton)findViewById(R.id.model5);
		model5.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.f_c);
			  }
		  });
		ImageButton model6 = (ImageButton)findViewById(R.id.model6);
		model6.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.m_c);
			  }
		  });
		ImageButton model7 = (ImageButton)findViewById(R.id.model7);
		model7.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
			  {
				  modelimage.setImageResource(R.drawable.f_d);
			  }
		  });
		final Button buttonconfirm = (Button)findViewById(R.id.buttonconfirm);
		buttonconfirm.setOnClickListener(new View.OnClickListener()
		  {
			  public void onClick(View v)
				{

					// Uses whatever the preview shows at that moment, which is the layout's own
					// image if no model button was pressed. The cast requires a BitmapDrawable.
					BitmapDrawable selected = (BitmapDrawable)modelimage.getDrawable();
					// The drawable is shared through this static field rather than put in the
					// intent.
					Pics_Array.d = selected;
					Intent intent = new Intent(Choose_Model_Activity.this, Photo_Editor_Activity.class);
					startActivity(intent);
					startAppAd.showAd();
					startAppAd.loadAd();
					// Finishing removes this chooser from the back stack, so back from the editor
					// does not return here.
					finish();					
				}
		  });
		
			
	}
	
}
