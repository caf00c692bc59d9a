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
     * The chapter note dialog (LivingReferenceScreen3): titled with the chapter, a field for the note's text
     * (each change handed to onTextChange), the given confirm button and Cancel (onDismiss).
     */
    @JvmStatic
    fun noteDialog(
        referenceId: String?, title: String, repository: net.lorlavan.knee.data.livingreference.LivingReferenceRepository?,
        bridge: NotesWebBridge?, modifier: Any?, onDismiss: ah2, onTextChange: SuspendStep, confirmButton: nh2,
        composer: ComposerHandle, changed: Int,
    ) {
        composer.startReplaceGroup(-1354221370)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf("")
            composer.updateRememberedValue(remembered)
        }
        val text = remembered as ParcelableSnapshotState
        val field = { c: Any?, _: Any? ->
            TextFields.textField(text.value as String, { v: Any? -> text.value = v; onTextChange.invoke(v); Unit }, eu6.a, true,
                null, null, null, null, null, null, false, null, null, null, false, 8, 3, null, null, c as ComposerHandle, 0, 0, 0)
            Unit
        }
        val cancel = { c: Any?, _: Any? ->
            Buttons.button(onDismiss, null, true, LabelText(arrayOf("取消", "Cancel"), 1), c as ComposerHandle, 4)
            Unit
        }
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, cancel, LabelText(title, 2), field, null, ColorValue.UNSPECIFIED,
            0L, 0L, 0L, null, composer, 0, 0, 0x80 or 0x200 or 0x400)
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
