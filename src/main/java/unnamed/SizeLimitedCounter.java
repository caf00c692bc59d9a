package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The sink of EpubImporter's verification pass: counts an entry's unpacked bytes (entryRead) and
 * the archive's (totalRead), and stops an entry that unpacks past its limit or an archive past
 * 300 MB. A size that differs from the listed one is left to EpubImporter's own check.
 */
public final class SizeLimitedCounter implements Function2 {
    private final LongHolder entryRead;
    private final LongHolder totalRead;
    private final long limit;

    public SizeLimitedCounter(LongHolder entryRead, LongHolder totalRead, long limit, ZipEntryInfo entry) {
        this.entryRead = entryRead;
        this.totalRead = totalRead;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object chunk, Object length) {
        int n = (Integer) length;
        entryRead.value += n;
        totalRead.value += n;
        if (entryRead.value > limit || totalRead.value > 314572800L) {
            throw new BackupException(LocaleSettings.prefersEnglish() ? "The unpacked EPUB is over the safety limit"
                    : "EPUB \u89e3\u538b\u540e\u7684\u5185\u5bb9\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650", false, null, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
