/*
 * A thin subclass of the platform AbsoluteLayout. Its nested LayoutParams fixes a child's width,
 * height and top-left position, which is what DragLayer uses to place a dropped view.
 */
package photo.funny.maker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

/**
 * A layout that places each child at the x and y of its LayoutParams.
 */
public class MyAbsoluteLayout extends AbsoluteLayout
{
    public MyAbsoluteLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public static class LayoutParams extends AbsoluteLayout.LayoutParams
    {
        public LayoutParams(int width, int height, int x, int y)
        {
            super(width, height, x, y);
        }
    }
}
