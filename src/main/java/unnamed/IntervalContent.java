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
}
