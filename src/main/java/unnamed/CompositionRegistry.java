package unnamed;

import java.util.LinkedHashMap;

/** Compose's window-recomposer animation-scale map: one scale flow per Context, filled as windows ask. */
public final class CompositionRegistry extends LinkedHashMap<android.content.Context, Object> {
}
