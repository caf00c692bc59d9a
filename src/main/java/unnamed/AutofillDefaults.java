package unnamed;

/** Written from its caller (AutofillTextController): ContentType's companion, read before each content type (KindBindings holds them). */
public final class AutofillDefaults {
    public static final AutofillDefaults INSTANCE = new AutofillDefaults();

    private AutofillDefaults() {
    }
}
