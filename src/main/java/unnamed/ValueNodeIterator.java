package unnamed;

import java.util.Map;

/** Stand-in, written from its caller (MatchGroupList builds kind 2): a node cursor giving keys (0), entries (1) or values (2). */
public final class ValueNodeIterator extends NodeIterator {
    public final int kind;

    public ValueNodeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    Object next() {
        Map.Entry<Object, Object> entry = nextEntry();
        switch (kind) {
            case 0:
                return entry.getKey();
            case 1:
                return entry;
            default:
                return entry.getValue();
        }
    }
}
