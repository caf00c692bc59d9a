package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Kind 0 lists the groups of a regex match; any other kind lists the values of a MapSnapshot.
 */
public final class MatchGroupList extends BaseCollection {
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
                // Group 0, the whole match, is counted too, so a pattern with two groups gives a
                // size of three.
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
                if (element != null && !(element instanceof RegexGroup)) return false;
                return super.contains((RegexGroup) element);
            default:
                return ((MapSnapshot) this.source).containsValue(element);
        }
    }

    /**
     * Returns the group at the given index, or null if that group did not take part in the match.
     */
    public RegexGroup getGroup(int index) {
        Matcher matcher = ((MatcherResult) this.source).matcher;
        IntSpan intRange = RangeUtils.rangeUntil(matcher.start(index), matcher.end(index));
        // A negative start means the group did not take part in the match.
        return intRange.first >= 0
                ? new RegexGroup(Objects.requireNonNull(matcher.group(index)), intRange)
                : null;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Never empty, since group 0 always exists.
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
                    Object defaultValue = IntSpan.EMPTY;
                    // Indices run from 0 through groupCount inclusive, one for each group.
                    IntSpan indices = new IntSpan(0, size() - 1, 1);
                    SequenceWrapper indexSequence = new SequenceWrapper(1, indices);
                    MultiLambda groupAtIndex = new MultiLambda(6, this);
                    return new MappedIterator(new MappedSequence(indexSequence, groupAtIndex));
                }
            default:
                {
                    MapNode root = ((MapSnapshot) this.source).root;
                    NodeIterator[] iterators = new NodeIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new ValueNodeIterator(2);
                    }
                    return new MapValuesIterator(root, iterators);
                }
        }
    }
}
