/*
 * Maps an lm4 through the supplied kh2 and returns the mapped bi3. The hg3 checks decide which
 * branch runs, but every branch returns that same mapped value.
 */
package unnamed;

import java.util.List;

public class ItemFilter extends xz0 {
    public final kh2 mapper;

    public ItemFilter(List list, kh2 mapper) {
        super(list);
        this.mapper = mapper;
    }

    @Override
    public final bi3 a(lm4 type) {
        bi3 mappedType = (bi3) this.mapper.x(type);
        if (hg3.z(mappedType)) {
            return mappedType;
        }
        // The call to o0().v() may yield null; in that case hg3.s is skipped and the test
        // evaluates to false.
        ap0 descriptor = mappedType.o0().v();
        if ((descriptor != null ? hg3.s(descriptor) : null) != null) {
            return mappedType;
        }
        if (!hg3.C(mappedType, d07.W.a) && !hg3.C(mappedType, d07.X.a) && !hg3.C(mappedType, d07.Y.a)) {
            if (hg3.C(mappedType, d07.Z.a)) {
                return mappedType;
            }
            return mappedType;
        }
        return mappedType;
    }
}
