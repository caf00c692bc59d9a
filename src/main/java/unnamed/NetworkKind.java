package unnamed;

/**
 * Stand-in for WorkManager's NetworkType: the kind of network a piece of work needs.
 */
public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
