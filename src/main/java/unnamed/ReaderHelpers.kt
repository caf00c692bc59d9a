package unnamed

/**
 * Written from its callers (BookCoverLoader, BookChapterContent): parses markup with the given jsoup parser into the
 * tree's Document, one parse at a time; marks the query in a search snippet.
 */
object ReaderHelpers {
    /** The retry buttons' label of the paper list's error states (PaperPlaceholderContent). */
    @JvmField val listDismiss: Any = { c: Any?, _: Any? -> retryLabel(c as ComposerHandle) }
    @JvmField val loadDismiss: Any = listDismiss

    private fun retryLabel(c: ComposerHandle): Any {
        ComposeText.text(Localizer.localized("重试", "Retry"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        return kotlin.Unit
    }

    private val lock = Any()

    /**
     * The chapter screen's search (ChapterScreen, opened from the top bar's search button): a dialog over
     * BookSearchScreen, the search of this chapter or of the whole book (referenceId) by chapter title, number or full
     * text. The search runs (BookSearchScreen's own step, ly) as the query or the scope changes;
     * a chapter match goes to onChapterMatch, a book match to onBookMatch (both close the dialog).
     */
    @JvmStatic
    fun noteDialog(
        referenceId: String?, title: String, repository: net.lorlavan.knee.data.livingreference.LivingReferenceRepository?,
        bridge: NotesWebBridge?, modifier: Any?, onDismiss: ah2, onChapterMatch: SuspendStep, onBookMatch: nh2,
        composer: ComposerHandle, changed: Int,
    ) {
        composer.startReplaceGroup(-1354221370)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = arrayOf<Any>(CollectedState(NavigationScope.BOOK), CollectedState(""), CollectedState(emptyList<Any?>()),
                CollectedState(false), CollectedState(emptyList<Any?>()), ze5(0), ze5(1), CollectedState(null), CollectedState(false))
            composer.updateRememberedValue(remembered)
        }
        val s = remembered as Array<*>
        var hook = composer.rememberedValue()
        if (hook === ComposeDefaults.EMPTY) {
            hook = ScopeHook()
            composer.updateRememberedValue(hook)
        }
        val scope = hook as kotlinx.coroutines.CoroutineScope
        val searchScope = s[0] as tp4
        val query = s[1] as tp4
        val search = ly(scope, searchScope, query, s[2] as tp4, s[3] as tp4, bridge ?: NotesWebBridge(), s[4] as tp4, s[5] as ze5,
            s[6] as ze5, s[7] as tp4, s[8] as tp4, repository!!, referenceId.orEmpty(), 3)
        val run: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
            search.x(null)
        }
        Effects.launchEffect2(query.value, searchScope.value, run, composer)
        // The results are read here too, so a search's answer composes the sheet again (its window takes the content anew).
        for (n in 2..8) (s[n] as tp4).getValue()
        val content = BookSearchScreen(scope, searchScope, bridge ?: NotesWebBridge(), query, repository, referenceId.orEmpty(),
            kh2 { onChapterMatch.invoke(it) }, title, onBookMatch, s[2] as tp4, s[3] as tp4, s[4] as tp4, s[5] as ze5, s[6] as ze5,
            s[7] as tp4, s[8] as tp4)
        Dialogs.bottomSheet(onDismiss, modifier, null, 0f, false, null, 0L, 0L, 0L, null, null, null, content, composer, 0, 8190)
        composer.endGroup(false)
    }

    @JvmStatic
    fun parseDocumentLocked(html: String, parser: org.jsoup.parser.Parser): Document =
        synchronized(lock) { Document(parser.parseInput(html, "")) }

    /** A search snippet with each case-insensitive occurrence of the query marked in the given colour (BookChapterContent). */
    @JvmStatic
    fun highlight(color: Long, text: String, query: String?): AnnotatedText {
        val ranges = ArrayList<IntArray>()
        val q = query?.trim().orEmpty()
        if (q.isNotEmpty()) {
            var from = text.indexOf(q, 0, ignoreCase = true)
            while (from >= 0) {
                ranges.add(intArrayOf(from, from + q.length))
                from = text.indexOf(q, from + q.length, ignoreCase = true)
            }
        }
        return AnnotatedText(text, ranges, color)
    }

    /**
     * A collection date as its header shows it: "2026年12月16日" in Chinese, "Dec 16, 2026" in English. A date
     * that does not parse is shown as given.
     */
    @JvmStatic
    fun formatCollectionDate(date: String, language: LocaleSettings): String {
        val day = runCatching { java.time.LocalDate.parse(date.take(10)) }.getOrNull() ?: return date
        val pattern = if (language.isEnglish()) "MMM d, yyyy" else "yyyy年M月d日"
        return day.format(java.time.format.DateTimeFormatter.ofPattern(pattern, language.locale))
    }

    /**
     * The animation duration scale in a coroutine context (ReadingStateMachine kind 4; Compose's MotionDurationScale):
     * the tree has no duration-scale element, so animations run at scale 1.
     */
    @JvmStatic
    fun getScale(context: kotlin.coroutines.CoroutineContext): Float = 1f
}
