package unnamed;

import java.util.List;

/** Written from its caller (ReaderContentLambda): the user's tags of an article, stored as a JSON list (a: none; a(json): the tags). */
public final class vt3 {
    public static final List a = java.util.Collections.emptyList();

    private vt3() {
    }

    public static List a(String json) {
        if (json == null || json.trim().isEmpty()) return a;
        try {
            return (List) q53.d.a(json, new WrappedSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, 0));
        } catch (RuntimeException e) {
            return a;
        }
    }
}
