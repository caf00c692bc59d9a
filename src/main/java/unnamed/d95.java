/*
 * Iterates over a form's fields depth first: the constructor walks the whole field tree into a
 * queue at once, so later changes to the tree do not show.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Written from its callers (PdfObjectWrapper.closeAll): walks a form's fields depth first, parents before kids (PDFBox's PDFieldTree iterator). */
public final class d95 implements Iterator {
    private final ArrayDeque<c95> queue = new ArrayDeque<>();

    public d95(PdfObjectWrapper form) {
        for (Object field : form.getKids()) {
            enqueue((c95) field);
        }
    }

    /**
     * Each field is added before its children, so a parent is always polled before its kids.
     */
    private void enqueue(c95 field) {
        queue.add(field);
        if (field instanceof ParentField) {
            for (Object kid : ((ParentField) field).getChildren()) {
                enqueue((c95) kid);
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !queue.isEmpty();
    }

    @Override
    public Object next() {
        if (queue.isEmpty()) {
            Crash.throwNoSuchElement();
        }
        return queue.poll();
    }
}
