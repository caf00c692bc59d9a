package unnamed;

/** Written from its callers (Compose's Recomposer.State): the phases a recomposer ends in. */
public enum RecomposerPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
