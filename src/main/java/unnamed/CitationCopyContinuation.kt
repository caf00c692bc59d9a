/*
 * Shows a citation-copied message through ThemeColors when run as a coroutine block, choosing the
 * language from LocaleSettings.
 */
package unnamed

class CitationCopyContinuation(
    private val themeColors: ThemeColors,
    private val index: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    // The form its Java callers launch: (host, completion, index).
    constructor(themeColors: ThemeColors, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(themeColors, index)

    /**
     * The scope argument is not used, so both entry points run the same message step.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val message = if (!LocaleSettings.prefersEnglish()) "已复制引用" else "Citation copied"
        themeColors.showMessage(message)
    }
}
