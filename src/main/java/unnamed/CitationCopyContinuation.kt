package unnamed

class CitationCopyContinuation(
    private val themeColors: ThemeColors,
    private val index: Int
) {
    suspend fun invoke() {
        // Every locale other than English shows the Chinese text.
        val message = if (!LocaleSettings.prefersEnglish()) "已复制引用" else "Citation copied"
        themeColors.showMessage(message)
    }
}
