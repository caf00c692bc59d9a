package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's Array.toList under the name ObjectFactory2 calls it by. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
