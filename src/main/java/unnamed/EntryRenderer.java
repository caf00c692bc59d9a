package unnamed;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in written from its caller (TaskRunner kind 1, an annotation's toString): renders one
 * annotation argument as "name=value", arrays with their elements.
 */
public final class EntryRenderer implements Function1 {
    public static final EntryRenderer DEFAULT = new EntryRenderer();

    private EntryRenderer() {
    }

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Object value = entry.getValue();
        String rendered = value != null && value.getClass().isArray()
                ? Arrays.deepToString(new Object[]{value}).replaceFirst("^\\[(.*)\\]$", "$1") : String.valueOf(value);
        return entry.getKey() + "=" + rendered;
    }
}
