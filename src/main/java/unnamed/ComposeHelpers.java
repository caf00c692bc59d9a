package unnamed;

/**
 * Stand-in for Compose's StateFlow.collectAsState under the name these callers use; see CollectedState. card is the
 * composable behind a CardHost (LambdaDispatcher3 kind 6 restarts it): it reads the host's version, so each
 * invalidate() composes it again.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static CollectedState collectState(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }

    public static void card(CardHost host, UiComposer composer, int changed) {
        composer.startRestartGroup(-1351225461);
        host.version.getValue();
        b96 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                card(host, (UiComposer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** CoroutineContext.plus: the two contexts as one (SessionResetTask's publication close). */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
