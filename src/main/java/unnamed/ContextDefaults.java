package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Written from its caller (QueryObserver's last kind, DataStore's default produceMigrations
 * lambda): the migrations a preferences store gets for any context, none.
 */
public final class ContextDefaults {
    public static final List DEFAULT = Collections.emptyList();

    private ContextDefaults() {
    }
}
