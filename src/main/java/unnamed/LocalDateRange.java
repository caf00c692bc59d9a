/*
 * Exposes the epoch-day numbers of LocalDate.MIN and LocalDate.MAX as static constants.
 */
package unnamed;

import java.time.LocalDate;

public abstract class LocalDateRange {

    public static final int ZERO = 0;

    public static final long MIN_EPOCH_DAY = LocalDate.MIN.toEpochDay();

    public static final long MAX_EPOCH_DAY = LocalDate.MAX.toEpochDay();
}
