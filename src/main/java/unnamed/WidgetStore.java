/*
 * Turns article DTOs into widget items and saves them as JSON in a key-value store. toWidgetItems
 * filters articles by score and by text in the current language, sorts them, keeps at most six,
 * and maps each to a WidgetItem with a language-dependent display title. saveItems encodes such a
 * list and passes it to the store's update as a suspending call. Both methods read
 * LocaleSettings.current() on each call, so the language at call time decides the output.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lorlavan.knee.data.api.ArticleDto;
import net.lorlavan.knee.widget.WidgetItem;

public final class WidgetStore {
    /**
     * Holds a single property reference, which is passed to widgetKey.getValue to resolve the
     * store for a context.
     */
    public static final KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(WidgetStore.class, "store", "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final WidgetStore INSTANCE = new WidgetStore();
    public static final StoreDelegate widgetKey = CursorUtils.storeDelegate("widget");
    public static final PrefKey todayItemsKey = new PrefKey("today_items");
    public static final PrefKey appLanguageKey = new PrefKey("app_language");
    public static final kotlinx.serialization.json.Json json = JsonSerializerHolder.json;

    /**
     * widgetStore, list and the current settings must not be null; the getClass calls throw
     * NullPointerException if any of them is.
     */
    public static ArrayList toWidgetItems(WidgetStore widgetStore, List list) {
        LocaleSettings languageSettings = LocaleSettings.current();
        widgetStore.getClass();
        list.getClass();
        languageSettings.getClass();
        // Articles scoring at least 7 that have text in the current language.
        List relevantArticles = new ArrayList();
        Iterator it = list.iterator();
        // The loop ends only through the else branch, which runs once the iterator is exhausted
        // and returns the mapped list.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                ArticleDto articleDto = (ArticleDto) next;
                Integer score = articleDto.relevanceScore;
                // A null score counts as 0 and is dropped. For example, scores 9, 7, null and 6
                // keep only the first two.
                if ((score != null ? score.intValue() : 0) >= 7) {
                    // English needs a non-blank title. Any other language needs a non-null,
                    // non-blank summaryCn, whatever the title holds.
                    if (languageSettings.isEnglish()) {
                        if (StringUtils.isBlank(articleDto.title)) {
                            continue;
                        }
                    } else {
                        String summaryCn = articleDto.summaryCn;
                        if (summaryCn == null || StringUtils.isBlank(summaryCn)) {
                            continue;
                        }
                    }
                    relevantArticles.add(next);
                }
            } else {
                // At most six items; falls back to the whole list when none qualify.
                List topArticles = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(relevantArticles, new MultiKeyComparator(3)), 6);
                if (topArticles.isEmpty()) {
                    // The fallback ignores both score and language, so it can return articles that
                    // the filter rejected.
                    topArticles = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(list, new MultiKeyComparator(4)), 6);
                }
                Iterable<ArticleDto> iterable = topArticles;
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
                for (ArticleDto article : iterable) {
                    String titleCn = article.titleCn;
                    String title = article.title;
                    String localizedTitle = title;
                    // A blank titleCn is treated as absent. For example, titleCn "  " with title
                    // "Gene study" gives localizedTitle "Gene study".
                    if (titleCn != null) {
                        if (StringUtils.isBlank(titleCn)) {
                            titleCn = null;
                        }
                        if (titleCn != null) {
                            localizedTitle = titleCn;
                        }
                    }
                    int id = article.id;
                    // Only LocaleSettings.EN shows the raw title. Every other setting shows
                    // titleCn when it is present and not blank.
                    String displayTitle = languageSettings == LocaleSettings.EN ? title : localizedTitle;
                    String originalTitle = article.title;
                    String originalTitleCn = article.titleCn;
                    String summaryCn = article.summaryCn;
                    String journal = article.journal;
                    // A blank journal is passed on as null, and a null journal stays null.
                    if (journal != null && StringUtils.isBlank(journal)) {
                        journal = null;
                    }
                    arrayList.add(new WidgetItem(id, displayTitle, originalTitle, originalTitleCn, summaryCn, journal, article.pubDate, article.relevanceScore, article.category));
                }
                return arrayList;
            }
        }
    }

    /**
     * Encodes the list with the shared json instance. It then asks the store to apply an edit
     * built from the encoded text and the language read at call time.
     */
    public static Object saveItems(WidgetStore widgetStore, Context app, ArrayList list, Continuation continuation) {
        Object result;
        LocaleSettings languageSettings = LocaleSettings.current();
        widgetStore.getClass();
        kotlinx.serialization.StringFormat encoder = json;
        String encoded = encoder.encodeToString((kotlinx.serialization.SerializationStrategy) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(WidgetItem.Companion.serializer()), list);
        // The store is looked up from the application context rather than from the context passed
        // in.
        Context applicationContext = app.getApplicationContext();
        applicationContext.getClass();
        KProperty property = delegatedProperties[0];
        KeyValueStore store = (KeyValueStore) widgetKey.getValue(property, applicationContext);
        result = store.update(new PreferencesEdit(new ReadingTask(encoded, languageSettings, null, 22), null, 2), continuation);
        // Returns the coroutine-suspended marker when update suspends, so the caller resumes
        // through the continuation. Otherwise, update's result is replaced by UnitValue.INSTANCE.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }
}
