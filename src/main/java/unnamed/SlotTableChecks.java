package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for Compose's throwConcurrentModificationException: a slot table changed under its reader. */
public final class SlotTableChecks {
    private SlotTableChecks() {
    }

    public static void reportConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
