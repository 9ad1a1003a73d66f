/*
 * Tracks one drag at a time across a layer's touch events. onInterceptTouchEvent records the raw
 * screen position of each touch down. startDrag, called while that touch is still down, stores the
 * view and the finger's offset inside it and turns dragging on; from then on interception returns
 * true, so onTouchEvent receives the stream. Moves shift the view by translation only. Lifting the
 * finger clears the translation and offers the view to the registered drop targets in the order
 * they were added.
 */
package photo.funny.maker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves a view with the finger from the touch that starts a drag until the finger lifts, then
 * hands it to the drop target under the finger. The layer that holds the views passes its touch
 * events to onInterceptTouchEvent and onTouchEvent.
 */
public class DragController
{
    public static final int DRAG_ACTION_MOVE = 0;

    private final ArrayList<DropTarget> mDropTargets = new ArrayList<DropTarget>();
    private float mMotionDownX, mMotionDownY;
    private boolean mDragging;
    private View mDragView;
    private DragSource mDragSource;
    private Object mDragInfo;
    private int mOffsetX, mOffsetY;

    public DragController(Context context)
    {
    }

    public void addDropTarget(DropTarget target)
    {
        mDropTargets.add(target);
    }

    /**
     * Starts dragging v from the last touch down.
     *
     * @param dragAction Only DRAG_ACTION_MOVE: the view itself moves.
     */
    public void startDrag(View v, DragSource source, Object dragInfo, int dragAction)
    {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        // This is where inside the view the finger holds it. If the view's left edge is at screen
        // x 40 and the touch is at 50, mOffsetX is 10. The drop target subtracts it, so the view
        // keeps the same position relative to the finger.
        mOffsetX = (int) mMotionDownX - loc[0];
        mOffsetY = (int) mMotionDownY - loc[1];
        mDragView = v;
        mDragSource = source;
        mDragInfo = dragInfo;
        mDragging = true;
    }

    /** Notes where a touch starts; once a drag is on, the layer takes the events. */
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            mMotionDownX = ev.getRawX();
            mMotionDownY = ev.getRawY();
        }
        return mDragging;
    }

    public boolean onTouchEvent(MotionEvent ev)
    {
        if (!mDragging)
        {
            return false;
        }
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                // Translation is measured from the touch down, not from the last move, so it never
                // accumulates. A down at 110 followed by a move to 160 gives 50.
                mDragView.setTranslationX(ev.getRawX() - mMotionDownX);
                mDragView.setTranslationY(ev.getRawY() - mMotionDownY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the drop so that the target's new layout position is the only
                // displacement left on the view.
                mDragView.setTranslationX(0);
                mDragView.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP)
                {
                    drop((int) ev.getRawX(), (int) ev.getRawY());
                }
                else
                {
                    mDragSource.onDropCompleted(null, false);
                }
                mDragging = false;
                break;
        }
        return true;
    }

    private void drop(int x, int y)
    {
        int[] loc = new int[2];
        for (DropTarget target : mDropTargets)
        {
            View view = (View) target;
            view.getLocationOnScreen(loc);
            // Right and bottom edges are excluded, so a lift exactly at x plus width falls
            // outside. The first target that contains the point gets the drop.
            if (x >= loc[0] && y >= loc[1] && x < loc[0] + view.getWidth() && y < loc[1] + view.getHeight())
            {
                boolean success = target.onDrop(mDragSource, x - loc[0], y - loc[1], mOffsetX, mOffsetY, mDragInfo);
                mDragSource.onDropCompleted(view, success);
                return;
            }
        }
        mDragSource.onDropCompleted(null, false);
    }
}
