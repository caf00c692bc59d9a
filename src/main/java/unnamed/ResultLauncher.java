package unnamed;

/**
 * Written from its callers (ReaderUtils2.showArticleScreen, BatchAction 3): androidx's ActivityResultLauncher,
 * what a composition's remembered launcher does: start its contract's activity with the input.
 */
public interface ResultLauncher {
    void launch(Object input);
}
