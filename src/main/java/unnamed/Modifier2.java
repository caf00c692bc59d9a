package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose Modifier: an ordered list of node elements, joined with then(). */
public interface Modifier2 {
    Modifier2 EMPTY = new em4() {
        public void collect(List out) {
        }
    };

    /** Appends this modifier's elements, outermost first. */
    void collect(List out);

    default Modifier2 then(Modifier2 other) {
        Modifier2 self = this;
        if (other == EMPTY || other instanceof bm4 || other instanceof yk4) return self;
        if (self == EMPTY || self instanceof bm4 || self instanceof yk4) return other;
        return (em4) out -> {
            self.collect(out);
            other.collect(out);
        };
    }

    /** then() under the name compiled callers give it on a plain Modifier. */
    default Modifier2 d(Modifier2 other) {
        return then(other);
    }

    default List elements() {
        List out = new ArrayList();
        collect(out);
        return out;
    }
}
