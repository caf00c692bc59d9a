package unnamed;

/**
 * Written from its callers (ComposeLambdaContent's device-claim card): composable lambdas that capture nothing,
 * made once (Compose's ComposableSingletons). dismissLabel is the card's second button: keep the papers on this device;
 * retryLabel the retry button under a load error; feedbackLabel and contactLabel the feedback form's two field labels
 * (ScreenContentLambda blocks 20 and 21).
 */
public final class StaticLambdas {
    public static final Cleanup dismissLabel = new Cleanup(-1131625306, new LabelText(new String[]{"保留在本机", "Keep on device"}, 1), false);

    public static final Cleanup retryLabel = new Cleanup(1497265735, new LabelText(new String[]{"重试", "Retry"}, 1), false);

    public static final Cleanup feedbackLabel = new Cleanup(-1983526014, new ScreenContentLambda(20), false);
    public static final Cleanup contactLabel = new Cleanup(1167313825, new ScreenContentLambda(21), false);

    private StaticLambdas() {
    }
}
