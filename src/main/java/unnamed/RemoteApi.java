package unnamed;

import kotlin.coroutines.Continuation;
import net.lorlavan.knee.data.api.DeepReadDetailDto;
import net.lorlavan.knee.data.api.Paginated;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Written from its caller RequestContinuation, which calls it with its continuation (a suspend
 * call as compiled): the search of one member content type's cached cards on the backend
 * (the /api/member prefix of jobs.md; this path is the caller's call, not a confirmed one).
 */
public interface RemoteApi {
    @GET("api/member/{type}/search")
    Object searchCards(@Path("type") String type, @Query("per_page") int count, @Query("q") String query,
            @Query("language") String language, Continuation<? super Paginated<DeepReadDetailDto>> continuation);

    /** searchCards as its caller calls it, the continuation untyped (COROUTINE_SUSPENDED or the page). */
    @SuppressWarnings("unchecked")
    default Object searchCachedCardsRemote(String type, int count, String query, String language, Object continuation) {
        return searchCards(type, count, query, language, (Continuation<? super Paginated<DeepReadDetailDto>>) continuation);
    }
}
