package unnamed;

import java.util.List;

/**
 * Stand-in, written from its caller (CompositeValueHolder; Kotlin metadata's ProtoBuf.TypeTable under
 * its shrunk name): a class's table of types (n, nv5 each), and from which index on they are
 * nullable (o), given when bit 1 of m is set.
 */
public final class tv5 {
    public final int m;
    public final List n;
    public final int o;

    public tv5(int m, List n, int o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
