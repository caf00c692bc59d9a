package unnamed;

/** Compose LocalIndication's type: the composition local of the indication clickables show. */
public final class IndicationKey extends ValueProvider {
    IndicationKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
