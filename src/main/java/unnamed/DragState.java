/*
 * Mutable drag record: target, start point, pointer id and an active flag.
 */
package unnamed;

public final class DragState {
   public Object target;
   public float startX;
   public float startY;
   public int pointerId;
   public boolean dragging;
}
