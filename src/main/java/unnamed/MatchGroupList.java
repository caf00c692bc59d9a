/*
 * Read-only collection whose behavior is chosen by kind. Kind 0 presents the groups of a regex
 * match held in a MatcherResult, and any other kind presents the values of a MapSnapshot. For a
 * match, the size is the group count plus one for the whole match, iteration maps each index to
 * getGroup, and the collection is never empty. For a snapshot, size, contains and iteration read
 * the snapshot's size, its values and its root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchGroup;

public final class MatchGroupList extends kotlin.collections.AbstractCollection {
    public final int kind;
    public final Object source;

    public MatchGroupList(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, so a pattern with two capturing
                // groups gives a size of 3.
                return ((MatcherResult) this.source).matcher.groupCount() + 1;
            default:
                MapSnapshot snapshot = (MapSnapshot) this.source;
                return snapshot.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // A null element is handed on to the base implementation.
                if (element != null && !(element instanceof MatchGroup)) return false;
                return super.contains((MatchGroup) element);
            default:
                return ((MapSnapshot) this.source).containsValue(element);
        }
    }

    /**
     * Returns the group at the given index, or null if that group did not take part in the match.
     */
    public MatchGroup getGroup(int index) {
        Matcher matcher = ((MatcherResult) this.source).matcher;
        // Matcher.start returns -1 for a group that did not take part in the match, so a negative
        // first index marks an absent group.
        IntRange intRange = RangeUtils.rangeUntil(matcher.start(index), matcher.end(index));
        return intRange.getFirst() >= 0
                ? new MatchGroup(Objects.requireNonNull(matcher.group(index)), intRange)
                : null;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always contains group 0, so this kind is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                {
                    Object defaultValue = IntRange.Companion.getEMPTY();
                    // Indices run from 0 through size() - 1, and each one is mapped lazily to
                    // getGroup, so absent groups show up as null elements.
                    IntRange indices = new IntRange(0, size() - 1);
                    Sequence indexSequence = CollectionsKt.asSequence(indices);
                    Function1 groupAtIndex = index -> getGroup((Integer) index);
                    return SequencesKt.map(indexSequence, groupAtIndex).iterator();
                }
            default:
                {
                    MapNode root = ((MapSnapshot) this.source).root;
                    // Eight ValueNodeIterator instances, each built with 2, are handed to
                    // MapValuesIterator together with the snapshot's root node.
                    NodeIterator[] iterators = new NodeIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new ValueNodeIterator(2);
                    }
                    return new MapValuesIterator(root, iterators);
                }
        }
    }
}
