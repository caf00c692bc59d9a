package unnamed;

/**
 * Written from its caller (ArticleRequestFunction, the restart lambda of execute): while enabled, a
 * request row; tapping it runs onSuccess, and its dismiss mark runs onError. timeoutMs is handed on
 * unchanged by the caller and not read here.
 */
public final class ArticleRequests {
    private ArticleRequests() {
    }

    public static void execute(boolean isEnabled, ValueSource onSuccess, ValueSource onError, long timeoutMs,
                               ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1432901187);
        if (isEnabled) {
            NodeLayout.emit(composer, null, zg6.a(null, null, composer, 0), () -> {
                ItemText.show(LocaleSettings.prefersEnglish() ? "Request full text" : "申请全文", null, onSuccess::get, composer);
                ItemText.show("✕", null, onError::get, composer);
            });
        }
        composer.endGroup(false);
    }
}
