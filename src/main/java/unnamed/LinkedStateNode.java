/*
 * Holds a node's saved and pending values and links it two ways with a BigTextStyle through
 * currentNode and the style's owner.
 */
package unnamed;

import android.os.Parcelable;

public final class LinkedStateNode {
    public Object currentNode;
    public boolean changed;
    public Object lastNode;
    public Parcelable savedState;
    public Object savedValue;
    public Object pendingValue;

    public void setCurrentNode(BigTextStyle grid) {
        if (this.currentNode != grid) {
            this.currentNode = grid;
            // The recursive call finds currentNode already equal to grid and stops, so it goes
            // only one level deep. Passing the current style again does nothing.
            if (grid.owner != this) {
                grid.owner = this;
                setCurrentNode(grid);
            }
        }
    }
}
