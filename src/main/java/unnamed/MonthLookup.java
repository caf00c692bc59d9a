/*
 * Shares all twelve Month constants, in declaration order, as one EnumArrayList.
 */
package unnamed;

import java.time.Month;

public abstract class MonthLookup {
    public static final EnumArrayList MONTHS = new EnumArrayList(Month.values());
}
