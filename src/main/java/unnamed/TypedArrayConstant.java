package unnamed;

import java.util.List;

/** Written from its callers (FileTextReader; kotlin-reflect's TypedArrayValue): an array constant whose type is already known. */
public final class TypedArrayConstant extends ArrayConstant {
    public final Object arrayType;

    public TypedArrayConstant(List values, Object arrayType) {
        super(values, module -> arrayType);
        this.arrayType = arrayType;
    }
}
