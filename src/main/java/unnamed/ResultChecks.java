package unnamed;

/** Another name its callers (BlockCallContinuation) use for kotlin's Result.throwOnFailure (see ResultUtils). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void y(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** The snapping animation of a snap fling (ContentLambda2): the spring of the preset. */
    public static SnapAnimation createEffects(SpringPreset preset, ComposerHandle composer) {
        return new SnapAnimation(preset);
    }
}
