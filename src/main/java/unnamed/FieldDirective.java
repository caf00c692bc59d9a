package unnamed;

import java.util.Collections;

/** Written from its caller (ObjectFactory2 kind 26, FormatStep; kotlinx-datetime's BasicFormatStructure): one field of a format, read as a run of digits. */
public final class FieldDirective extends FormatLiteral {
    public final OffsetField field;

    public FieldDirective(OffsetField field) {
        super(field);
        this.field = field;
    }

    @Override
    public CompositeFormat buildFormat() {
        return new CompositeFormat(Collections.singletonList(field));
    }

    @Override
    public uf5 buildUniformFormat() {
        return new uf5(Collections.singletonList(new hy4(Collections.singletonList(field))), Collections.emptyList());
    }
}
