package unnamed;

import java.util.Set;

public final class SetCollectOperator extends TimedAction {
    public static final SetCollectOperator INSTANCE = new SetCollectOperator(0, 1, 1);

    public SetCollectOperator(int arity, int opCode, int priority) {
        super(arity, opCode, priority);
    }

    @Override
    public final void collectInto(ReaderSession scroller,
                            ViewportState marker,
                            NoteWriter viewport,
                            SyncContext sampler,
                            EventSink emitter) {
        Disposable node = (Disposable) scroller.get(0);
        Set items = sampler.items;
        // With no item set, nothing is registered and no event is published.
        if (items == null) return;
        NoteSet noteSet = new NoteSet(items);
        CompositionRegistry map = sampler.registry;
        if (map == null) {
            map = new CompositionRegistry();
            sampler.registry = map;
        }
        // The registry is created on first use and stored back on the sampler, so later calls add
        // to the same one.
        map.register(node, noteSet);
        sampler.emitter.publish(new ScrollEvent(noteSet, -1));
    }
}
