package photo.funny.maker;

/**
 * Interface defining a view that can take a dragged object when it is dropped on it.
 */
public interface DropTarget
{
    /**
     * Handles a drop on this target.
     *
     * @param source The object the drag started from.
     * @param x Where the finger lifted, in this target's coordinates.
     * @param y Where the finger lifted, in this target's coordinates.
     * @param xOffset How far right of the dragged view's left edge the finger held it.
     * @param yOffset How far below the dragged view's top edge the finger held it.
     * @param dragInfo The object the drag was started with.
     * @return <code>true</code> if the drop was handled.
     */
    boolean onDrop(DragSource source, int x, int y, int xOffset, int yOffset, Object dragInfo);
}
