package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (LazyListScope.items(list, key = selector) as the compiled screens expand it, under the
 * names IndexedKeyLambda, KeyFunction, ListKeyLambda, ItemsBlock, ItemLambda, ItemFactory, ItemsFactory): the key of the item at an index is
 * the selector applied to the list's element there. kind only tells the call sites apart.
 */
public final class IndexedKeyLambda implements SuspendStep {
    public final int kind;
    public final Function1 selector;
    public final List list;

    public IndexedKeyLambda(int kind, Function1 selector, List list) {
        this.kind = kind;
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(list.get(((Number) index).intValue()));
    }
}
