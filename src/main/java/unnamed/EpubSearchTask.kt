/*
 * Searches every chapter of an EPUB for a query, comparing case-folded and accent-stripped forms
 * of both query and chapter text. For each chapter in spine order, it finds the chapter resource,
 * reads its bytes as UTF-8 and extracts the HTML body text. It then scans the text for
 * non-overlapping matches, each becoming a SearchHit with a context snippet. The search stops
 * early once 200 hits are collected, and it checks for coroutine cancellation before each chapter,
 * after each read and before each match.
 */
package unnamed

import java.nio.charset.Charset
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class EpubSearchTask(
    private val query: String,
    private val content: EpubSource,
    private val labels: List<String>,
) {
    /**
     * Returns the hits and a flag that is true only when the 200-hit cap cut the search short.
     */
    suspend fun run(scope: CoroutineScope): Pair<List<SearchHit>, Boolean> {
        val normalizedQuery = query.trim()
        val length = normalizedQuery.length
        if (length == 0) return Pair(emptyList(), false)

        val locale = Locale.ROOT
        // Folds the query by lowercasing it, splitting accented letters with NFD and then deleting
        // the combining marks, so "Café" becomes "cafe".
        val s2 = Normalizer.normalize(normalizedQuery.lowercase(locale), Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{M}+")
        val s = pattern.matcher(s2).replaceAll("")
        // A query made only of combining marks becomes empty after stripping, so no search is run.
        if (s.isEmpty()) return Pair(emptyList(), false)

        val list = ArrayList<SearchHit>()
        var limitReached = false
        for ((chapterIndex, tv) in content.book.chapters.withIndex()) {
            scope.coroutineContext.ensureActive()
            val at = EpubChapter.pathOf(tv)
            val at1 = at.normalize()
            // Tries the normalized path first, then its unescaped form; chapters whose resource is
            // missing under both are skipped.
            val resource = content.resources.find(at1) as EpubResource?
                ?: content.resources.find(at1.unescaped()) as EpubResource?
                ?: continue
            // close failures are ignored
            val bs: ByteArray? = try {
                when (val result = resource.read(null)) {
                    is Success -> result.value as ByteArray?
                    is Failure -> null
                }
            } catch (e: Throwable) {
                // On a thrown read error the resource is still closed before the error is
                // rethrown.
                try {
                    resource.close()
                } catch (closeError: Throwable) {
                }
                throw e
            }
            try {
                resource.close()
            } catch (closeError: Throwable) {
            }
            // A read that returned Failure skips the chapter instead of aborting the whole search.
            if (bs == null) continue

            scope.coroutineContext.ensureActive()
            // bytes → string (UTF-8)
            val charset: Charset = Charsets.UTF_8
            val s1 = String(bs, charset)
            val s2b = try {
                // An HTML parse error yields empty text, which the blank check below then skips.
                HtmlText.parse(s1).body().text()
            } catch (e: Throwable) {
                ""
            }
            if (s2b.isBlank()) continue

            val lower = s2b.lowercase(locale)
            // The text is folded exactly like the query, so the match offsets below refer to this
            // folded string.
            val s4 = pattern.matcher(Normalizer.normalize(lower, Normalizer.Form.NFD)).replaceAll("")

            // A blank title counts as missing; the fallbacks are a matching label and then a
            // one-based "Chapter N".
            var n: String? = tv.title
            val l = tv.ref
            if (n != null && n.isBlank()) n = null
            if (n == null) {
                n = ChapterLabels.match(l.href.toString(), labels)
                if (n == null) {
                    n = LocalizedFormat.format("第 %d 章", "Chapter %d", arrayOf(chapterIndex + 1))
                }
            }

            var i3 = 0
            while (i3 <= s4.length - s.length) {
                scope.coroutineContext.ensureActive()
                i3 = s4.indexOf(s, i3)
                if (i3 < 0) break
                if (list.size >= 200) {
                    limitReached = true
                    break
                }
                // Takes 28 characters before the match through 56 after its end, clamped to the
                // text, so with a match at 100 and a query of length 4 the snippet covers 72 to
                // 160.
                var max = Math.max(0, i3 - 28)
                if (max > s2b.length) max = s2b.length
                var min = Math.min(s2b.length, s.length + i3 + 56)
                if (min < max) min = max
                val s5 = s2b.substring(max, min)
                // The id combines the hit count, chapter index and offset, which keeps ids
                // distinct within one run.
                val s6 = "epub-hit-${list.size}-$chapterIndex-$i3"
                list.add(
                    SearchHit(
                        id = s6,
                        title = n,
                        snippet = s5,
                        href = l.href.toString(),
                        start = i3,
                        end = s.length + i3,
                    )
                )
                val i5 = s.length + i3
                // ++i3 runs before the comparison, and a non-empty query always makes i5 at least
                // i3, so the scan resumes just past the match and hits never overlap; "aa" in
                // "aaaa" matches at 0 and 2.
                i3 = if (i5 >= ++i3) i5 else i3
            }
            // Stops the chapter loop once the cap is hit inside the match loop.
            if (limitReached) break
        }
        return Pair(list, limitReached)
    }
}
