package unnamed;

import kotlin.text.StringsKt;

/** kotlin's CharSequence.contains(other, ignoreCase) under the name DispatchLambda calls it by. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
