package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose Modifier: an ordered list of node elements, joined with then(). */
public interface Modifier2 {
    Modifier2 EMPTY = new Modifier2() {
        public void collect(List out) {
        }
    };

    /** Appends this modifier's elements, outermost first. */
    void collect(List out);

    default Modifier2 then(Modifier2 other) {
        Modifier2 self = this;
        if (other == EMPTY) return self;
        if (self == EMPTY) return other;
        return out -> {
            self.collect(out);
            other.collect(out);
        };
    }

    default List elements() {
        List out = new ArrayList();
        collect(out);
        return out;
    }
}
