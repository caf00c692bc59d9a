package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its caller (ArticleFilterContent, kind 23): the filters chip's trailing arrow, up while the panel shows. */
public final class SelectionContent implements Function2<Object, Object, Object> {
    private final MutableStateHolder expanded;

    public SelectionContent(MutableStateHolder expanded, int kind) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Icon2.icon(open ? MoreIcons.expandLess() : MoreIcons.expandMore(), null, null, 0L, (ComposerHandle) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    }
}
