package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal (obfuscated name), built from its default. */
public class g42 extends BaseSource {
    public g42(Object defaultFactory) {
        super(defaultFactory);
    }
}
