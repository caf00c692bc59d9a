package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under its compiled name (BatchAction's default kind): Material 3's FadeInFadeOutState of
 * the snackbar host: the snackbar shown now (a), the fading items (b, each an Item) and the recompose
 * scope to invalidate when an item that finished fading out is removed (c).
 */
public final class l42 {
    public Object a;
    public final List b = new ArrayList();
    public b96 c;

    /** FadeInFadeOutAnimationItem: the snackbar an item shows and its content. */
    public static final class Item {
        public final Object key;
        public final Object content;

        public Item(Object key, Object content) {
            this.key = key;
            this.content = content;
        }
    }
}
