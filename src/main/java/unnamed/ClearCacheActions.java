package unnamed;

/** Written from its caller (JvmAbi): kotlin-reflect's ClassId.topLevel and ClassId.fromString. */
public final class ClearCacheActions {
    private ClearCacheActions() {
    }

    public static CacheKey2 fromFqName(QualifiedName fqName) {
        return new CacheKey2(fqName.parent(), fqName.shortName());
    }

    public static CacheKey2 fromInternalName(String internalName, boolean local) {
        return CacheKey2.fromString(internalName, local);
    }

    /** Material icon: the Add icon. */
    public static VectorIcon addIcon() {
        return PlaceholderIcons.get("Filled.Add");
    }

    /**
     * ScheduleSyncContinuation, before it runs a sync: when no run is marked yet, marks one as running (the flag and
     * the state the screen shows) and records when it started.
     */
    public static void startSyncIfIdle(java.util.concurrent.atomic.AtomicBoolean running, java.util.concurrent.atomic.AtomicLong startedAt,
                                       MutableState2 runningState) {
        if (running.compareAndSet(false, true)) {
            startedAt.set(System.currentTimeMillis());
            runningState.setValue(Boolean.TRUE);
        }
    }
}
