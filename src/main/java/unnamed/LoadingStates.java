package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the PubMed detail, search and library screens, which call them BlockingRunner.showLoading,
 * showError, showButton and loadingIndicator): a load's two passing states filling the space given. loading is a
 * spinner in the middle; error the message in the middle with a retry button under it; empty (SearchScreen's
 * "no results") an icon over a title and a message. Defaults mask: bit 1 (loading, empty) or bit 4 (error) leaves
 * the modifier out.
 */
public final class LoadingStates {
    /** The one instance (the object's INSTANCE field, which ContentLambda2 reads). */
    public static final LoadingStates INSTANCE = new LoadingStates();

    private LoadingStates() {
    }

    public static void loading(Object modifier, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1867310553);
        Modifier2 filled = NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(eu6.c);
        NodeLayout.emit(composer, filled, new BoxPolicy(ec0.q, false),
                () -> ProgressIndicators.circular(null, composer, 0, 1));
        composer.endGroup(false);
    }

    public static void error(String message, Function0 onRetry, Object modifier, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-2007432174);
        Modifier2 filled = c48.U(NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(eu6.c), 24.0F);
        ks0 column = js0.a(new ru(12.0F, true, new de(23)), ec0.z, composer, 0);
        NodeLayout.emit(composer, filled, column, () -> {
            ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).k, composer, 0, 0, 131070);
            Buttons.button(onRetry, null, false, null, null, null, StaticLambdas.retryLabel, composer, 805306368, 510);
        });
        composer.endGroup(false);
    }

    public static void empty(Object modifier, VectorIcon icon, String title, String message, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1467213390);
        Modifier2 filled = c48.U(NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(eu6.c), 24.0F);
        ks0 column = js0.a(new ru(8.0F, true, new de(23)), ec0.z, composer, 0);
        NodeLayout.emit(composer, filled, column, () -> {
            Icon2.icon(icon, null, null, 0L, composer, 48, 12);
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).h, composer, 0, 0, 131070);
            ComposeText.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ep7) composer.consume(gp7.a)).k, composer, 0, 0, 131070);
        });
        composer.endGroup(false);
    }
}
