package unnamed;

import java.util.List;

/** Written from its caller (InlineTypesKt): kotlin-reflect's MultiFieldValueClassRepresentation, a value class over several underlying properties. */
public final class MultiFieldValueClassRepresentation extends ClassRepresentation {
    public final List<Name> underlyingPropertyNames;

    public MultiFieldValueClassRepresentation(List<Name> underlyingPropertyNames) {
        this.underlyingPropertyNames = underlyingPropertyNames;
    }
}
