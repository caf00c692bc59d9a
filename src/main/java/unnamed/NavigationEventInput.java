/*
 * Base for an input registered with a dispatcher owner, held in owner. Calling detach() detaches it when
 * needed and, if it is the processor's current target with g equal to -1, completes or cancels
 * that pending work. It then clears the processor's fields, resets its state to et4.d and clears
 * b.
 */
package unnamed;

public abstract class NavigationEventInput {
    public u1 owner;
    public boolean b;

    /**
     * A null owner reaches de.f, which reports that the input is not added to any dispatcher.
     */
    public final void detach() {
        u1 owner = this.owner;
        if (owner != null) {
            // The owner's C is called only while b is false. b is cleared at the end, so the next
            // call notifies again.
            if (!this.b) {
                owner.C(this, null);
            }
            dt4 processor = (dt4) owner.n;
            a8 handler = (a8) owner.m;
            processor.getClass();
            if (equals(processor.h) && -1 == processor.g) {
                at4 pending = processor.f;
                // When f is empty, processor.c(-1) supplies a pending item. If that is also null,
                // the handler's runnable runs in place of pending.b().
                if (pending == null) {
                    pending = processor.c(-1);
                }
                processor.f = null;
                processor.g = 0;
                processor.h = null;
                if (pending == null) {
                    ((l25) handler.m).a.run();
                } else {
                    pending.b();
                }
                a17 state = processor.a;
                state.getClass();
                state.k(null, et4.d);
            }
            this.b = false;
            return;
        }
        Logger2.error("This input is not added to any dispatcher.");
    }

    public void b(boolean value) {
    }
}
