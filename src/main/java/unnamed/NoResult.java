package unnamed;

/** Written from its caller (LivingReferenceScreenContent): Kotlin's Unit under the name that composable returns. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
