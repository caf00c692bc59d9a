package unnamed;

/**
 * Written from its caller (ReaderActionLambda stage 5, through LocalLibrary.updateItem): the step
 * that gives a TXT book its chosen encoding settings and marks it opened at the given time.
 */
public final class TimestampedEncoding implements SuspendStep {
    public final long timeMillis;
    public final EncodingSettings settings;

    public TimestampedEncoding(long timeMillis, EncodingSettings settings) {
        this.timeMillis = timeMillis;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object doc) {
        // Keeps every field but lastOpenedAt (64) and textSettings (1024).
        return LocalDocument.copyWithDefaults((LocalDocument) doc, null, null, null, timeMillis,
                null, null, new ItemFormat(settings.charset, settings.automaticChapters), false, 31679);
    }
}
