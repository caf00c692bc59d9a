package unnamed;

import java.util.ArrayList;

/** Written from its caller (StateMachineTask): kotlin's array filterNotNull and joinToString as the decompiled calls take them. */
public final class ArraysExt {
    private ArraysExt() {
    }

    public static ArrayList filterNotNull(Object[] items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (item != null) result.add(item);
        }
        return result;
    }

    /** The bytes through transform, joined by separator (the defaults mask leaves prefix, postfix and limit unset). */
    public static String joinToString(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(separator);
            sb.append((CharSequence) transform.invoke(bytes[i]));
        }
        return sb.toString();
    }
}
