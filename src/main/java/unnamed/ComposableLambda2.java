package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables (a RestartScope's update block, run as (composer, changed)),
 * chosen by kind; kind 0 is a content block (ComposeLambda kind 1's bar). 17 recomposes KneeNavigation.ReferenceTabContent with its arguments (the pending
 * reading link, the action that consumes it, the navigation host). Written from its callers; the
 * other kinds come with theirs. Waits in pending beside KneeNavigation.
 */
public final class ComposableLambda2 implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ComposableLambda2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /** The content blocks without restart flags (kind 0). */
    public ComposableLambda2(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0: {
                // ComposeLambda kind 1's bar surface: its two rows, one above the other, in the reader's text colour.
                ComposerHandle handle = (ComposerHandle) composer;
                PageRenderer colors = (PageRenderer) first;
                NodeLayout.emit(handle, Modifier2.EMPTY, js0.a(null, null, handle, 0), () ->
                        ContentColors.provide(colors.textColor, handle, () -> {
                            ((Function2) second).invoke(handle, 0);
                            ((Function2) third).invoke(handle, 0);
                        }));
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                KneeNavigation.ReferenceTabContent((String) first, (Function0) second, (ReaderRepository) third,
                        (ComposerHandle) composer, ChangedFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ComposableLambda2 kind " + kind);
        }
    }
}
