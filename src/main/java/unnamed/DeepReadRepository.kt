/*
 * Wraps ApiService calls for deep-read content and casts each raw response to its DTO type. Single
 * items are then passed with the requested language to requireLanguage, checked against the item's
 * own language field. Paged results are returned as whatever filterByLanguage makes of them. The
 * methods share no state beyond api, so they can be called in any order.
 */
package unnamed

import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.DeepReadPreviewDto
import net.lorlavan.knee.data.api.Paginated
import unnamed.DeepReadLanguage as BookUtils // BookUtils' language checks, under their own name while BookUtils is pending

class DeepReadRepository(private val api: ApiService) {

    suspend fun getDetail(id: Int, language: String): DeepReadDetailDto {
        // The second argument to fetchDetail is fixed at 1 here, and a response of another type
        // fails the cast with ClassCastException.
        val dto = api.fetchDetail(id, 1, language) as DeepReadDetailDto
        BookUtils.requireLanguage(dto.language, language)
        return dto
    }

    suspend fun getPage(page: Int, perPage: Int, language: String): Paginated<DeepReadDetailDto> {
        val paginated = api.fetchPage(page, perPage, language) as Paginated<DeepReadDetailDto>
        return BookUtils.filterByLanguage(paginated, language)
    }

    suspend fun fetchDetailWithAuth(authHeaderPrefix: String, id: Int, token: String?, language: String): DeepReadDetailDto {
        // A null token yields a null header, and any other token gets the Bearer scheme, so "abc"
        // becomes "Bearer abc".
        val authHeader = token?.let { "Bearer $it" }
        val dto = api.fetchDetailAuth(authHeaderPrefix, id, authHeader, language) as DeepReadDetailDto
        BookUtils.requireLanguage(dto.language, language)
        return dto
    }

    suspend fun getPagedList(page: Int, perPage: Int, query: String, language: String): Paginated<DeepReadDetailDto> {
        // fetchPagedList takes the query first, so its argument order differs from this method's
        // own parameters.
        val paginated = api.fetchPagedList(query, page, perPage, language) as Paginated<DeepReadDetailDto>
        return BookUtils.filterByLanguage(paginated, language)
    }

    suspend fun getPaginated(page: Int, perPage: Int, language: String): Paginated<DeepReadDetailDto> {
        val paginated = api.fetchPaginated(page, perPage, language) as Paginated<DeepReadDetailDto>
        return BookUtils.filterByLanguage(paginated, language)
    }

    suspend fun getPreview(id: Int, language: String): DeepReadPreviewDto {
        val dto = api.fetchPreview(id, language) as DeepReadPreviewDto
        BookUtils.requireLanguage(dto.language, language)
        return dto
    }
}
