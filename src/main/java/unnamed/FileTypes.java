package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ModeCallback mode 2, the key of LazyListScope.items): the key of a list element, which is
 * the element itself (kind 18; the kind only tells call sites apart).
 */
public final class FileTypes implements Function1<Object, Object> {
    public final int kind;

    public FileTypes(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element;
    }
}
