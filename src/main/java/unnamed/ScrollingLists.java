package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyColumn: the content lambda adds its items to a LazyListScope, and the items are composed,
 * in order and keyed, into a vertically scrolling column (the compose-ui ScrollNode).
 */
public final class ScrollingLists {
    /** One entry of the list: a single item, or the index within a run of items. */
    static final class Entry {
        final Object key;
        final Object content;
        final int index;
        final Object contentType;

        Entry(Object key, Object content, int index, Object contentType) {
            this.key = key;
            this.content = content;
            this.index = index;
            this.contentType = contentType;
        }
    }

    static final class Items implements ListScope, SearchState, nm3 {
        final List<Entry> entries = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Object content) {
            entries.add(new Entry(key, content, -1, contentType));
        }

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                entries.add(new Entry(key == null ? null : ((Function1) key).invoke(i), itemContent, i,
                        contentType == null ? null : ((Function1) contentType).invoke(i)));
            }
        }
    }

    /** Stacks children top to bottom, as wide as the widest; each gets the height left (unbounded inside a scroll). */
    public static final NodeMeasurePolicy COLUMN = column(null);

    /** The column, which also records each item's top and height into a list state (null: none). */
    static NodeMeasurePolicy column(ListScrollState state) {
        return column(state, 0f);
    }

    /** The column with a gap of spacing dp between neighbouring items (a spacedBy arrangement). */
    static NodeMeasurePolicy column(ListScrollState state, float spacing) {
        return (scope, measurables, constraints) -> {
        int gap = Math.round(spacing * scope.getDensity());
        List<RunMetrics> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        int[] tops = new int[measurables.size()];
        int[] heights = new int[tops.length];
        for (Object m : measurables) {
            if (!placeables.isEmpty()) height += gap;
            int maxHeight = Constraints.maxHeight(constraints);
            RunMetrics p = ((Measurable) m).measure(Constraints.of(0, Constraints.maxWidth(constraints), 0,
                    maxHeight == Constraints.INFINITY ? maxHeight : Math.max(0, maxHeight - height)));
            tops[placeables.size()] = height;
            heights[placeables.size()] = p.height;
            placeables.add(p);
            width = Math.max(width, p.width);
            height += p.height;
        }
        if (state != null) state.record(tops, heights, height);
        return scope.layout(ConstraintMath.constrainWidth(width, constraints), ConstraintMath.constrainHeight(height, constraints), null, placer -> {
            for (int i = 0; i < placeables.size(); i++) {
                LayoutPlacer.place((LayoutPlacer) placer, placeables.get(i), 0, tops[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
        };
    }

    private ScrollingLists() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                                  Function1 content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1130547006);
        Items items = new Items();
        content.invoke(items);
        Modifier2 scroll = new ScrollNode.Element(state instanceof ScrollNode.Position ? (ScrollNode.Position) state : null,
                (defaults & 64) != 0 || userScrollEnabled);
        // The content padding lies inside the scrolling content; a spacedBy arrangement spaces the items.
        Modifier2 padding = contentPadding instanceof ComposeModifier ? new PaddingNode.Element((ComposeModifier) contentPadding) : Modifier2.EMPTY;
        ListScrollState listState = state instanceof ListScrollState ? (ListScrollState) state : null;
        NodeMeasurePolicy policy = verticalArrangement instanceof SpacedArrangement
                ? column(listState, ((SpacedArrangement) verticalArrangement).getSpacing()) : listState != null ? listState.column() : COLUMN;
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(scroll).then(padding),
                policy, () -> emitEntries(items, composer));
        composer.endGroup(false);
    }

    /**
     * LazyRow: the items side by side, spaced by the arrangement (a SpacedArrangement) and placed across by the
     * vertical alignment (an r60; the top without one), in a row that scrolls sideways. The list state, if any,
     * records each item's left edge and width (its "tops" and "heights"), which scrollToItem reads.
     */
    public static void lazyRow(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
                               Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                               Function1 content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1403278541);
        Items items = new Items();
        content.invoke(items);
        ScrollNode.Element scroll = new ScrollNode.Element(state instanceof ScrollNode.Position ? (ScrollNode.Position) state : null,
                (defaults & 64) != 0 || userScrollEnabled);
        scroll.horizontal = true;
        ListScrollState listState = state instanceof ListScrollState ? (ListScrollState) state : null;
        NodeLayout.emit(composer, NodeLayout.modifier((defaults & 1) != 0 ? null : modifier).then(scroll),
                row(listState, horizontalArrangement, verticalAlignment), () -> emitEntries(items, composer));
        composer.endGroup(false);
    }

    /** Each item (or item of a range) in a movable group keyed by its key. */
    private static void emitEntries(Items items, ComposerHandle composer) {
        for (Entry entry : items.entries) {
            composer.startMovableGroup(-1646424342, entry.key);
            if (entry.index < 0) {
                ((Function3) entry.content).invoke(items, composer, 0);
            } else {
                ((Function4) entry.content).invoke(items, entry.index, composer, 0);
            }
            composer.endGroup(false);
        }
    }

    static NodeMeasurePolicy row(ListScrollState state, Object arrangement, Object alignment) {
        return (scope, measurables, constraints) -> {
            int gap = arrangement instanceof SpacedArrangement ? Math.round(((SpacedArrangement) arrangement).getSpacing() * scope.getDensity()) : 0;
            List<RunMetrics> placeables = new ArrayList<>();
            int[] lefts = new int[measurables.size()];
            int[] widths = new int[lefts.length];
            int width = 0;
            int height = 0;
            for (Object m : measurables) {
                RunMetrics p = ((Measurable) m).measure(Constraints.of(0, Constraints.INFINITY, 0, Constraints.maxHeight(constraints)));
                int i = placeables.size();
                lefts[i] = i == 0 ? 0 : width + gap;
                widths[i] = p.width;
                width = lefts[i] + p.width;
                height = Math.max(height, p.height);
                placeables.add(p);
            }
            if (state != null) state.record(lefts, widths, width);
            int rowHeight = ConstraintMath.constrainHeight(height, constraints);
            return scope.layout(ConstraintMath.constrainWidth(width, constraints), rowHeight, null, placer -> {
                for (int i = 0; i < placeables.size(); i++) {
                    RunMetrics p = placeables.get(i);
                    int y = alignment instanceof r60 ? ((r60) alignment).align(p.height, rowHeight) : 0;
                    LayoutPlacer.place((LayoutPlacer) placer, p, lefts[i], y);
                }
                return kotlin.Unit.INSTANCE;
            });
        };
    }
}
