package unnamed;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt list builders the decompiled code calls under this name. */
public class ListFactory {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
