package unnamed;

/** The shrinker's static helper class ModifierKt, written from its callers: create is navOptions(builder) (DefaultValueSupplier kind 7). */
public final class ModifierKt {
    /** Material's default RippleAlpha, as FlowCollectorTask's kind 1 hands it to the ripple. */
    public static final AnimationPreset DEFAULT_ALPHA = AnimationDefaults.preset;

    private ModifierKt() {
    }

    /** Runs the builder block on fresh options and returns them. */
    public static NavigationOptions create(SuspendStep builder) {
        NavigationOptions options = new NavigationOptions();
        builder.invoke(options);
        return options;
    }

    /** Modifier.onGloballyPositioned under ChapterPageContent's name for it: the callback gets the coordinates. */
    public static Modifier2 withCallback(Modifier2 modifier, SuspendStep onPositioned) {
        return SourceElements.onGloballyPositioned(modifier, onPositioned);
    }
}
