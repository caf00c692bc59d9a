package unnamed;

/**
 * Written from its callers (ComposeLambdaContent's device-claim card): composable lambdas that capture nothing,
 * made once (Compose's ComposableSingletons). dismissLabel is the card's second button: keep the papers on this device.
 */
public final class StaticLambdas {
    public static final Cleanup dismissLabel = new Cleanup(-1131625306, new LabelText(new String[]{"保留在本机", "Keep on device"}, 1), false);

    private StaticLambdas() {
    }
}
