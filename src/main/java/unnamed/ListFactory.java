package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt list builders and kotlin.math rounding that the
 * decompiled code calls under this name.
 */
public class ListFactory {
    /**
     * The composable ComposeWrapper restarts (its body is not in the tree): the reader session shows itself with the
     * given content in the caller's group; the scope and the callback are the session's to use.
     */
    public static void render(ReaderSession2 session, Modifier2 modifier, kotlinx.coroutines.CoroutineScope scope,
                              SuspendStep callback, Cleanup content, Composer composer, int changed) {
        session.start(content, composer, changed);
    }

    /** The message in the current language (MultiTask kind 12's lazy text). */
    public static String fromMessage(LocalizedMessage message) {
        return message.localize();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> arrayToList(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> ofSingle(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfFile(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static ListAccumulator newBuilder() {
        return new ListAccumulator();
    }

    public static ListAccumulator build(ListAccumulator builder) {
        return builder;
    }

    /** roundToInt under the name the slider's placement (LambdaDispatcher2 case 13) calls. */
    public static int toDp(float value) {
        return roundToInt(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Readium's putIfNotEmpty for a localized string: its JSON form under key, unless it is null or has no text. */
    public static void putLocalized(org.json.JSONObject json, String key, LocalizedName value) throws org.json.JSONException {
        if (value != null && !value.translations.isEmpty()) {
            json.put(key, value.toJson());
        }
    }

    /** Readium's putIfNotEmpty for a list: a JSON array of the items (JSONables as their JSON form), unless it is empty. */
    public static void putList(org.json.JSONObject json, String key, java.util.List items) throws org.json.JSONException {
        if (items == null || items.isEmpty()) {
            return;
        }
        org.json.JSONArray array = new org.json.JSONArray();
        for (Object item : items) {
            array.put(item instanceof JsonSerializable ? ((JsonSerializable) item).toJson() : item);
        }
        json.put(key, array);
    }

    /** Material icon: the Copy icon. */
    public static VectorIcon copyIcon() {
        return PlaceholderIcons.get("Filled.ContentCopy");
    }

    /** roundToInt under the name SuspendLauncher calls. */
    public static int d0(float value) {
        return roundToInt(value);
    }
}
