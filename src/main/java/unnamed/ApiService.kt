/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions covering articles, topics,
 * site posts, PubMed search and import, authentication, feedback, version, library sync and deep
 * reads. Each call suspends until its response body is decoded into the named type, and it throws
 * if the request fails. Paths have no leading slash, so Retrofit resolves them against the base
 * URL's path. Fixed query parameters written in a path are sent together with the annotated ones.
 */
package unnamed

import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.AuthResponse
import net.lorlavan.knee.data.api.ChangePasswordRequest
import net.lorlavan.knee.data.api.DeepReadDetailDto
import net.lorlavan.knee.data.api.DeepReadPreviewDto
import net.lorlavan.knee.data.api.FeedbackRequest
import net.lorlavan.knee.data.api.HomeNoticeResponse
import net.lorlavan.knee.data.api.LibrarySyncRequest
import net.lorlavan.knee.data.api.LibrarySyncResponse
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.api.OkResponse
import net.lorlavan.knee.data.api.Paginated
import net.lorlavan.knee.data.api.PubMedImportRequest
import net.lorlavan.knee.data.api.PubMedImportResponse
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.api.PubMedSearchResponse
import net.lorlavan.knee.data.api.RegisterRequest
import net.lorlavan.knee.data.api.ResetRequestBody
import net.lorlavan.knee.data.api.ResetRequestResponse
import net.lorlavan.knee.data.api.SitePostPage
import net.lorlavan.knee.data.api.TopicResponse
import net.lorlavan.knee.data.api.VersionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend API (shared/map/jobs.md section 3), as its callers call it. ServiceFactory2 case 17
 * makes the proxy; paths are relative to the api base URL.
 */
interface ApiService {
    /**
     * Sends the same request as fetchCategory, with the category passed under the name lang. A
     * null value leaves category out of the query.
     */
    @GET("api/articles?per_page=20")
    suspend fun fetchArticles(@Query("page") page: Int, @Query("category") lang: String?): Paginated<ArticleDto>

    /** The feed of one category (null: all), 20 a page (HomeViewModel.refreshFeed's load). */
    @GET("api/articles?per_page=20")
    suspend fun fetchCategory(@Query("page") page: Int, @Query("category") category: String?): Paginated<ArticleDto>

    @GET("api/topics")
    suspend fun fetchTopics(): TopicResponse

    /**
     * Unlike the feed calls, page size comes from the caller. For example, fetchPage("x", 2, 20)
     * requests api/articles?topic=x&page=2&per_page=20.
     */
    @GET("api/articles")
    suspend fun fetchPage(@Query("topic") topic: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Paginated<ArticleDto>

    @GET("api/articles/{id}")
    suspend fun getArticleDetail(@Path("id") id: Int): ArticleDetailDto

    @GET("api/home-notice")
    suspend fun fetchNotice(): HomeNoticeResponse

    /**
     * The page is fixed at 1, so only the first perPage posts of a section are fetched.
     */
    @GET("api/site-posts?page=1")
    suspend fun fetchSitePosts(@Query("section") section: String, @Query("per_page") perPage: Int): SitePostPage

    /**
     * A null fromDate or toDate is left out of the query, so that end of the date range is open.
     * Every other parameter is always sent.
     */
    @GET("api/pubmed/search")
    suspend fun search(
        @Query("term") term: String,
        @Query("filters") filters: String,
        @Query("fields") fields: String,
        @Query("from") fromDate: String?,
        @Query("to") toDate: String?,
        @Query("sort") sortOrder: String,
        @Query("scope") scope: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): PubMedSearchResponse

    @GET("api/pubmed/articles/{pmid}")
    suspend fun fetchArticle(@Path("pmid") pmid: String): PubMedSearchArticle

    @POST("api/pubmed/import")
    suspend fun importArticle(@Body request: PubMedImportRequest): PubMedImportResponse

    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): AuthResponse

    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): AuthResponse

    @POST("api/auth/password-reset-request")
    suspend fun requestPasswordReset(@Body request: ResetRequestBody): ResetRequestResponse

    @POST("api/auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): OkResponse

    @DELETE("api/auth/account")
    suspend fun deleteAccount(): OkResponse

    @POST("api/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): OkResponse

    @GET("api/version")
    suspend fun getVersion(): VersionResponse

    /**
     * The request body is serialized by the client's converter, and the response carries the
     * library as the server returns it.
     */
    @POST("api/library/sync")
    suspend fun syncLibrary(@Body request: LibrarySyncRequest): LibrarySyncResponse

    /** A favourite removed on this device (a deleted_favorite row) is removed from the account's library. */
    @DELETE("api/library/items/{article_id}")
    suspend fun deleteLibraryItem(@Path("article_id") articleId: Int): OkResponse

    /**
     * This overload sends exactly the same request as fetchPaginated. Kotlin tells the two
     * fetchPage overloads apart by their parameter types: (Int, Int, String) here, (String, Int,
     * Int) for topics.
     */
    @GET("api/deep-reads")
    suspend fun fetchPage(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("language") language: String): Paginated<DeepReadDetailDto>

    @GET("api/deep-reads")
    suspend fun fetchPaginated(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("language") language: String): Paginated<DeepReadDetailDto>

    @GET("api/deep-reads/search")
    suspend fun fetchPagedList(@Query("q") query: String, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("language") language: String): Paginated<DeepReadDetailDto>

    /**
     * full is sent as a plain number in the query, so the caller chooses its value.
     */
    @GET("api/deep-reads/{id}")
    suspend fun fetchDetail(@Path("id") id: Int, @Query("full") full: Int, @Query("language") language: String): DeepReadDetailDto

    @GET("api/deep-reads/{id}/preview")
    suspend fun fetchPreview(@Path("id") id: Int, @Query("language") language: String): DeepReadPreviewDto

    /**
     * With encoded = true, a section containing "/" is inserted as is, so "member/deep-reads" with
     * id 5 gives api/member/deep-reads/5. A null authorization omits the header.
     */
    @GET("api/{section}/{id}")
    suspend fun fetchDetailAuth(@Path("section", encoded = true) section: String, @Path("id") id: Int, @Header("Authorization") authorization: String?, @Query("language") language: String): DeepReadDetailDto

    /**
     * Here the Authorization header is always sent, and type is URL-encoded, so a "/" in it does
     * not split the path.
     */
    @GET("api/member/{type}/{id}")
    suspend fun memberDetail(@Path("type") type: String, @Path("id") id: Int, @Header("Authorization") authorization: String): DeepReadDetailDto
}
