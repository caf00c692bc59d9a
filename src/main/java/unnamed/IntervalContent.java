package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's LazyListIntervalContent (SwitchAction kinds 5 and 7 build it as derivedStateOf does from the
 * latest content lambda): the items a lazy layout's content declares, collected once in the order they were declared.
 */
public final class IntervalContent {
    public final int itemCount;
    final ScrollingLists.Items items = new ScrollingLists.Items();

    public IntervalContent(Function1 content) {
        content.invoke(items);
        this.itemCount = items.entries.size();
    }

    /** The content type the item at index was declared with (null for none). */
    public Object getContentType(int index) {
        return items.entries.get(index).contentType;
    }

    /** The key the item at index was declared with, or null for none. */
    public Object getKey(int index) {
        return items.entries.get(index).key;
    }

    /** The item at index as a composable lambda (composer, changed). */
    public kotlin.jvm.functions.Function2<Object, Object, Object> content(int index) {
        ScrollingLists.Entry entry = items.entries.get(index);
        return (composer, changed) -> entry.index < 0
                ? ((kotlin.jvm.functions.Function3) entry.content).invoke(items, composer, 0)
                : ((kotlin.jvm.functions.Function4) entry.content).invoke(items, entry.index, composer, 0);
    }
}
