/*
 * Serves as both the drag source and the drop target for its own children. setDragController must
 * be called before any touch arrives, because both touch handlers forward to the controller
 * without a null check.
 */
package photo.funny.maker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The layer that holds the draggable views. While a drag is on, it hands its touch events to its
 * DragController, and a view dropped on it stays where it was dropped, at its size.
 */
public class DragLayer extends MyAbsoluteLayout implements DragSource, DropTarget
{
    private DragController mDragController;

    public DragLayer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setDragController(DragController controller)
    {
        mDragController = controller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return mDragController.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        return mDragController.onTouchEvent(ev);
    }

    public boolean onDrop(DragSource source, int x, int y, int xOffset, int yOffset, Object dragInfo)
    {
        View v = (View) dragInfo;
        // The new top-left is the lift point minus where the finger held the view. A lift at 60,50
        // with an offset of 10,10 places it at 50,40, and it keeps its current width and height.
        updateViewLayout(v, new MyAbsoluteLayout.LayoutParams(v.getWidth(), v.getHeight(), x - xOffset, y - yOffset));
        return true;
    }

    public void onDropCompleted(View target, boolean success)
    {
    }
}
