package unnamed;

/** Written from its caller (ObjectFactory2 kind 26, FormatStep; kotlinx-datetime's SignedFormatStructure): a field written with its sign (+ or -) first. */
public final class SignedDirective extends FormatWrapper {
    public final FormatSource format;

    public SignedDirective(FormatSource format) {
        super(format);
        this.format = format;
    }

    @Override
    public CompositeFormat buildFormat() {
        return format.buildFormat();
    }

    @Override
    public uf5 buildUniformFormat() {
        return format.buildUniformFormat();
    }
}
