package unnamed;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * The chapters of a living-reference bundle as ContentNotificationHelper compares them: book and
 * chapter slugs, the content revision, when the entry was last revised (else published), whether
 * that falls after the last check (since) and not after now, and whether it replaces an earlier
 * version.
 */
public final class ChapterIndex {
    private ChapterIndex() {
    }

    public static List<BookChapter> collect(LivingReferenceBundle bundle, Long since, long nowMillis, int capacity) {
        ArrayList<BookChapter> chapters = new ArrayList<>(capacity);
        for (LivingReferenceEntry entry : bundle.entries) {
            Long updatedAt = toMillis(entry.lastRevisedAt != null ? entry.lastRevisedAt : entry.publishedAt);
            boolean hasUpdate = updatedAt != null && updatedAt <= nowMillis && (since == null || updatedAt > since);
            String revision = entry.contentRevision != null ? entry.contentRevision : entry.currentVersion;
            chapters.add(new BookChapter(bundle.work.slug, entry.slug, revision, updatedAt, hasUpdate,
                    entry.hasEarlierVersion ? ChapterStatus.UPDATED : ChapterStatus.AVAILABLE,
                    toNumber(entry.getChapterNumber()), entry.title));
        }
        return chapters;
    }

    /** An ISO date-time, or a date taken at its start in UTC+8 (the article days' zone). */
    private static Long toMillis(String value) {
        if (value == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDate.parse(value).atStartOfDay(ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    private static Integer toNumber(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
