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

    /**
     * Compose's layout of a text with links and inline content, as SelectionRenderContinuation restarts it: the
     * text in its style, overflow and line limits, through ComposeText.text (inline content and the layout
     * callback are not drawn by the tree's text node).
     */
    public static void render(Modifier2 modifier, NavModel text, SuspendStep onTextLayout, boolean hasInlineContent, java.util.Map inlineContent,
                              yc7 style, int overflow, boolean softWrap, int maxLines, int minLines, DismissAction fontResolver,
                              SuspendStep onShowTranslation, bj2 composer, int changed, int changed1) {
        ComposeText.text(text.text, modifier, ColorValue.UNSPECIFIED, TextUnits.UNSPECIFIED, null, null, TextUnits.UNSPECIFIED, null,
                TextUnits.UNSPECIFIED, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }

    /**
     * LivingReferenceAction, before it goes to a note in the open chapter: where the reader is now becomes the
     * spot to go back to (the ReturnSpot that RestoreReturnSpotAction pushes into the page).
     */
    public static void clearUrlBeforeExit(LocaleSetting progress, MutableState2 returnSpotState) {
        if (progress != null) {
            returnSpotState.setValue(new ReturnSpot(progress.anchorId, progress.heading, progress.offset, progress.progress,
                    progress.readingPoint));
        }
    }
}
