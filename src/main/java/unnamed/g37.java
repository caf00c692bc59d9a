package unnamed;

import kotlin.text.StringsKt;

/** kotlin's StringsKt (toNumberOrNull) under its obfuscated name: h0 is toLongOrNull, g0 toIntOrNull with a radix. */
public final class g37 {
    private g37() {
    }

    public static Long h0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer g0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
