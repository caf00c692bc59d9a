package unnamed

import java.util.Locale
import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.Paginated

/**
 * BookUtils' language checks (requireLanguage, filterByLanguage, matchesLanguage) under a name of
 * their own for DeepReadRepository: BookUtils is a mixed file (Compose measuring, Readium locators,
 * HTTP and PDF helpers) that does not compile yet. Same rules as there.
 */
object DeepReadLanguage {
    /** Throws ApiError, in the requested language (unknown: Chinese), when the item is in another one. */
    @JvmStatic
    fun requireLanguage(available: String?, requestedCode: String?) {
        val requested = LocaleSettings.fromCode(requestedCode) ?: LocaleSettings.ZH_HANS
        if (!matchesLanguage(available, requested)) {
            throw ApiError(if (requested.isEnglish) "This item is not available in English." else "当前语言暂无这篇内容。")
        }
    }

    /** Only the items in this language; total, page and perPage still describe the unfiltered page. */
    @JvmStatic
    fun filterByLanguage(response: Paginated<DeepReadDetailDto>, language: String?): Paginated<DeepReadDetailDto> {
        val target = LocaleSettings.fromCode(language) ?: LocaleSettings.ZH_HANS
        return Paginated(response.total, response.page, response.perPage, response.items.filter { matchesLanguage(it.language, target) })
    }

    /** A null or blank language counts as zh-Hans; case is ignored, only the available side is trimmed. */
    @JvmStatic
    fun matchesLanguage(available: String?, locale: LocaleSettings): Boolean =
        (available ?: "zh-Hans").trim().lowercase(Locale.ROOT).ifEmpty { "zh-hans" } == locale.code.lowercase(Locale.ROOT)
}
