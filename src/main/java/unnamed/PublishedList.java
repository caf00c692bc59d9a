package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (HomeScreenBuilder's published articles, one list item per row of two):
 * the row at the index, each feed item by its title and subtitle, handed to onOpen when tapped. With
 * useGrid the two share one row, otherwise they stack.
 */
public final class PublishedList implements ph2 {
    public final List rows;
    public final Function1 onOpen;
    public final boolean useGrid;

    public PublishedList(List rows, Function1 onOpen, boolean useGrid) {
        this.rows = rows;
        this.onOpen = onOpen;
        this.useGrid = useGrid;
    }

    @Override
    public Object B(Object scope, Object index, Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        List row = (List) rows.get(((Number) index).intValue());
        Object policy = useGrid ? zg6.a(null, null, composer, 0) : js0.a(null, null, composer, 0);
        NodeLayout.emit(composer, null, (NodeMeasurePolicy) policy, () -> {
            for (Object item : row) {
                FeedItem feedItem = (FeedItem) item;
                String subtitle = feedItem.getSubtitle();
                ItemText.show(subtitle != null ? feedItem.getTitle() + "\n" + subtitle : feedItem.getTitle(), null,
                        () -> onOpen.invoke(item), composer);
            }
        });
        return UnitObject.INSTANCE;
    }
}
