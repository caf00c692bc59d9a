package unnamed;

/**
 * Written from its callers (LivingReferenceScreen4, LivingReferenceContent4): the chapter reader's
 * content area as last measured, its size (IntSize packed, width high), which the reader column
 * reports whenever it changes.
 */
public final class ReaderSpec {
    public long size;
}
