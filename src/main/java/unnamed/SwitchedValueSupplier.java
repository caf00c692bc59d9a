/*
 * Maps the value read from an x07 holder to a result chosen by a fixed kind. The holder is read
 * again on every call to a(), so nothing is cached between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the current value of {@code valueHolder} and maps it according to
 * {@code kind}: composable back-stack entries, a float, a packed
 * {@code c15} value, or whether the float is positive.
 */
public final class SwitchedValueSupplier implements ah2 {
    /**
     * Chosen once in the constructor; any value outside 0 to 7 behaves like 7.
     */
    public final int kind;
    public final x07 valueHolder;

    public SwitchedValueSupplier(x07 valueHolder, int kind) {
        this.kind = kind;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object a() {
        x07 holder = this.valueHolder;
        switch (this.kind) {
            case 0: {
                // Keeps, in order, the entries whose destination navigator name equals
                // "composable", building a new list on each call. Every element must be a
                // RouteEntry.
                Iterable entries = (List) holder.getValue();
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (ObjectUtils.f(((RouteEntry) entry).destination.navigatorName, "composable")) {
                        list.add(entry);
                    }
                }
                return list;
            }
            case 1:
                // Kinds 1 to 4 all return the value as a Float, so any Number works; an Integer 3,
                // for example, gives 3.0f.
                return Float.valueOf(((Number)holder.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number)holder.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number)holder.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number)holder.getValue()).floatValue());
            case 5: {
                // Kinds 5 and 6 return a new c15 carrying the same packed long.
                long v = ((c15)holder.getValue()).a;
                return new c15(v);
            }
            case 6: {
                dm ignored = sn6.a;
                long p = ((c15)holder.getValue()).a;
                return new c15(p);
            }
            case 7:
                // NaN and -0.0 both give false.
                return ((Number)holder.getValue()).floatValue() > 0.0f;
            default:
                return ((Number)holder.getValue()).floatValue() > 0.0f;
        }
    }
}
