package unnamed;

/**
 * Written from its caller (PdfExportTask kind 0, the reader fragment's factory): what the EPUB reader is built from:
 * the publication's providers, the initial preferences, and the configuration that holds the defaults.
 */
public final class ReaderDependencies {
    public final Object providers;
    public final Object preferences;
    public final Object configuration;

    public ReaderDependencies(Object providers, Object preferences, Object configuration) {
        this.providers = providers;
        this.preferences = preferences;
        this.configuration = configuration;
    }

    /** The reader's factory over a publication (ReaderOpenContinuation): its providers, no initial preferences, no defaults. */
    public ReaderDependencies(ProviderRegistry providers) {
        this(providers, null, new ConfigurationHolder(null));
    }

    /** The reader fragment's listener (ReaderOpenContinuation, kind 21): the scope, the fragment's holder and the event callback. */
    public ReaderDependencies(kotlinx.coroutines.CoroutineScope scope, MutableStateHolder fragment, TwoArgFunction onEvent, int kind) {
        this(scope, fragment, onEvent);
    }
}
