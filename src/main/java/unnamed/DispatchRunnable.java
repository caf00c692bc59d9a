/*
 * Supplier that hands a NoteItem to a SuspendStep when get() is called. Kind 0 passes only the
 * item's content, and any other kind passes the whole item. The step's return value is discarded,
 * and get() returns the unit object.
 */
package unnamed;

public final class DispatchRunnable implements Supplier {
    public final int kind;
    public final SuspendStep consumer;
    public final NoteItem value;

    public DispatchRunnable(SuspendStep consumer, NoteItem value, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        NoteItem value = this.value;
        SuspendStep consumer = this.consumer;
        switch (kind) {
            case 0:
                consumer.invoke(value.content);
                return unit;
            case 1:
                consumer.invoke(value);
                return unit;
            default:
                consumer.invoke(value);
                return unit;
        }
    }
}
