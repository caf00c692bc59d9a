/*
 * An Operation with arity 0, op code 1 and priority 1, shared as INSTANCE. execute wraps the
 * sampler's item set in a NoteSet. It records the NoteSet in pausedScopes under the context's
 * first entry and queues a ScrollEvent for it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SetCollectOperator extends Operation {
    public static final SetCollectOperator INSTANCE = new SetCollectOperator(0, 1, 1);

    public SetCollectOperator(int arity, int opCode, int priority) {
        super(arity, opCode, priority);
    }

    @Override
    public final void execute(ExecutionContext scroller,
                            Recorder marker,
                            Cursor2 viewport,
                            ReaderState sampler,
                            Options2 emitter) {
        Disposable node = (Disposable) scroller.get(0);
        Set items = sampler.items;
        // Without items, nothing is recorded or queued.
        if (items == null) return;
        NoteSet noteSet = new NoteSet(items);
        Map<Disposable, NoteSet> map = sampler.pausedScopes;
        // The map is created on first use and stored back; a repeated node replaces its earlier
        // NoteSet.
        if (map == null) {
            map = new HashMap<>();
            sampler.pausedScopes = map;
        }
        map.put(node, noteSet);
        sampler.pending.add(new ScrollEvent(noteSet, -1));
    }
}
