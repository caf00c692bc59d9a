package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambdaImpl (new(key, block, tracked)): a composable lambda that
 * runs its block inside a restartable group of its own, so the block's state reads recompose only
 * that group. When a tracked lambda is given a new block, the groups that ran it recompose.
 */
public class Cleanup implements Lambda2, Lambda3, PanelContent, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final List<b96> scopes = new ArrayList<>();

    public Cleanup(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block; the groups that ran the old one are composed again. */
    public void update(Object block) {
        if (this.block == block) {
            return;
        }
        boolean had = this.block != null;
        this.block = block;
        if (had && tracked) {
            for (b96 scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    private int begin(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        c.startRestartGroup(key);
        return ((Number) changed).intValue();
    }

    private Object end(Object composer, Object result, Function2<Object, Object, Object> restart) {
        b96 scope = ((ComposerHandle) composer).endRestartGroup();
        if (scope != null) {
            scope.block = restart;
            if (tracked && !scopes.contains(scope)) {
                scopes.removeIf(s -> s.group == null);
                scopes.add(scope);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = begin(composer, changed);
        Object result = ((Function2<Object, Object, Object>) block).invoke(composer, flags);
        return end(composer, result, (c, f) -> invoke(c, flags | 1));
    }

    /** The one-parameter form under the name compiled callers use (oh2.v). */
    public Object v(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        int flags = begin(composer, changed);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, flags);
        return end(composer, result, (c, f) -> invoke(p1, c, flags | 1));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        int flags = begin(composer, changed);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, flags);
        return end(composer, result, (c, f) -> invoke(p1, p2, c, flags | 1));
    }

    /** The four-parameter form (a Function6 block) under the name its restart lambda, OwnerContentLambda kind 0, calls. */
    public Object render(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        int flags = begin(composer, changed);
        Object result = ((kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, p4, composer, flags);
        return end(composer, result, new OwnerContentLambda(this, p1, p2, p3, p4, flags));
    }
}
