package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ReadingStateMachine kind 2, a topic's article list, which reads it as
 * ReaderHelpers2.footerItem): the list's footer while more articles load, made once (Compose's
 * ComposableSingletons): a spinner in the middle of a padded full-width row.
 */
public final class TopicListSlots {
    public static final Cleanup loadingFooter = new Cleanup(-1931712150, (Function3) (scope, composer, changed) -> {
        ComposerHandle c = (ComposerHandle) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            NodeLayout.emit(c, c48.U(eu6.a, 16.0F), new BoxPolicy(ec0.q, false),
                    () -> ProgressIndicators.circular(null, c, 0, 1));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }, false);

    private TopicListSlots() {
    }
}
