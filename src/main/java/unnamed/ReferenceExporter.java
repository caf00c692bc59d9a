package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (LivingReferenceCoroutine kind 6, "share this chapter"): AppUtils'
 * shareBookLink under the name that caller uses, called with the caller's continuation (the book
 * and chapter slugs, the cover image, the work's language and original, a section heading).
 */
public final class ReferenceExporter {
    private ReferenceExporter() {
    }

    public static Object export(Context context, String title, String bookId, String chapterId, String coverSource,
            String language, String bookSlug, String sectionHeading, Continuation continuation) {
        return AppUtils.shareBookLink(context, title, bookId, chapterId, coverSource, language, bookSlug, sectionHeading, continuation);
    }
}
