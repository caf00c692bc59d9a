/*
 * Caches the first page of the article list per locale and category in a private SharedPreferences
 * file, as JSON-encoded CachedArticlePage records. saveArticles stores a page only when it is page
 * 1 and non-empty, under the key from cacheKey for the current locale. loadArticles reads that key
 * back, falls back to a key without the locale segment for ZH_HANS, and rebuilds a Paginated. Both
 * methods read LocaleSettings.current() on every call, so after a locale change the main lookup no
 * longer finds entries saved under the old locale.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.api.Paginated;
import net.lorlavan.knee.data.prefs.CachedArticlePage;

/**
 * SharedPreferences cache for the first page of each (locale, category)
 * combination on the articles list.
 */
public final class ArticleCache {

    public final SharedPreferences prefs;
    public final JsonCodec json;

    public ArticleCache(Context app) {
        // Opened through the application context, so the Context passed in is not kept beyond this
        // call.
        this.prefs = app.getApplicationContext()
                .getSharedPreferences("article_cache", Context.MODE_PRIVATE);
        this.json = JsonSerializerHolder.codec;
    }

    /**
     * Keys take the form articles.<locale code>.<category or all>.page1. For example, a null
     * category under a locale whose code is en gives articles.en.all.page1, so saving and loading
     * must pass the same category value to meet.
     */
    public static String cacheKey(String category, LocaleSettings l) {
        return HashCombiner.concat("articles.", l.code, ".", category == null ? "all" : category, ".page1");
    }

    public static Paginated loadArticles(ArticleCache articleCache, String category) {
        LocaleSettings.Companion.getClass();
        LocaleSettings locale = LocaleSettings.current();
        // These getClass() calls only make a null cache or locale fail with NullPointerException
        // before prefs is read.
        articleCache.getClass();
        locale.getClass();
        SharedPreferences sharedPreferences = articleCache.prefs;
        String cacheKey = cacheKey(category, locale);
        String string = sharedPreferences.getString(cacheKey, null);
        if (string == null) {
            // for ZH_HANS, also try the key without the locale segment
            String legacyKeySuffix = "page1";
            LocaleSettings legacyLocale = LocaleSettings.ZH_HANS;
            if (locale == legacyLocale) {
                StringBuilder sb = new StringBuilder("articles.");
                sb.append(category == null ? "all" : category);
                sb.append(".");
                sb.append(legacyKeySuffix);
                string = sharedPreferences.getString(sb.toString(), null);
            }
            // Null here means the main key missed and either the locale is not ZH_HANS or the
            // locale-free key missed as well.
            if (string == null) {
                return null;
            }
        }
        Object obj;
        // Any Throwable from decoding becomes a ReaderFailure and then null, so unreadable or
        // out-of-date JSON behaves as a cache miss instead of throwing.
        try {
            JsonCodec format = articleCache.json;
            format.getClass();
            obj = (CachedArticlePage) format.decodeFromString(string, (KSerializer) CachedArticlePage.Companion.serializer());
        } catch (Throwable th) {
            obj = new ReaderFailure(th);
        }
        if (obj instanceof ReaderFailure) {
            obj = null;
        }
        CachedArticlePage cachedArticlePage = (CachedArticlePage) obj;
        // A stored page with an empty items list also reads as a miss, and the save time kept in
        // the record is not passed on to the Paginated.
        if (cachedArticlePage != null) {
            List list = cachedArticlePage.items;
            if (!list.isEmpty()) {
                return new Paginated(cachedArticlePage.total, cachedArticlePage.page, cachedArticlePage.perPage, list);
            }
        }
        return null;
    }

    public static void saveArticles(ArticleCache articleCache, String category, Paginated paginated) {
        LocaleSettings.Companion.getClass();
        LocaleSettings locale = LocaleSettings.current();
        articleCache.getClass();
        paginated.getClass();
        locale.getClass();
        // Pages other than 1 and empty pages are dropped, which is why loadArticles never finds an
        // empty list written by this method.
        if (paginated.page != 1) {
            return;
        }
        List list = paginated.items;
        if (list.isEmpty()) {
            return;
        }
        CachedArticlePage cachedArticlePage = new CachedArticlePage(
                paginated.total, paginated.page, paginated.perPage, System.currentTimeMillis(), list
        );
        SharedPreferences.Editor edit = articleCache.prefs.edit();
        String cacheKey = cacheKey(category, locale);
        JsonCodec format = articleCache.json;
        format.getClass();
        // apply() makes the value visible to this prefs instance at once and writes it to disk in
        // the background.
        edit.putString(cacheKey, format.encodeToString((KSerializer) CachedArticlePage.Companion.serializer(), cachedArticlePage)).apply();
    }

}
