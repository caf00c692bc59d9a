package unnamed;

/**
 * Written from its caller (DispatchProducer kind 2; Navigation's Navigator.popBackStack): a navigator
 * whose back stack loses the given entry and every entry above it; saveState keeps their state for
 * a later restore.
 */
public interface EntryNavigator {
    void pop(RouteEntry entry, boolean saveState);
}
