package photo.funny.maker;

import android.view.View;

/**
 * Interface defining an object that can generate drag events.
 * All drag sources must implement this interface,
 * in order to receive information about when a drag ends.
 *
 */
public interface DragSource 
{   
    /**
     * This method is called on a drag source when a drag has ended. 
     * 
     * @param target The view where the item being dragged was dropped, or <code>null</code>
     * if the drop did not occur on a drop target. 
     * @param success If <code>true</code>, the drop was handled by the target.
     * If <code>false</code>, this value indicates that the drag operation ended 
     * in some other way.
     */
    void onDropCompleted(View target, boolean success);
    /**
     * Sets the controller that handles drags started from this source.
     * 
     * @param dragger The {@link DragController} object that controls the drag.
     */
    void setDragController(DragController dragger);
}
