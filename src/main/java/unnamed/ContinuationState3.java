/*
 * Holds saved locals for the owner's searchText between calls; resume stores the value it
 * receives, sets the top bit of stateBits, and calls searchText again with this object as its last
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContinuationState3 extends Continuation3 {

    public ArrayList items;
    public Object result;
    public Iterator cursor;
    public int index;
    public int stateBits;
    public int size;
    public long startTime;
    public String name;
    public final PdfRenderCache owner;

    public ContinuationState3(PdfRenderCache owner, Continuation3 continuation) {
        super(continuation);
    	this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        return owner.searchText(0, null, this);
    }
}
