package unnamed;

/** Compose LocalIndication (a): no indication unless one is provided. */
public final class IndicationLocals {
    public static final IndicationKey a = new IndicationKey((kotlin.jvm.functions.Function0) () -> null);

    private IndicationLocals() {
    }
}
