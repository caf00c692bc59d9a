/*
 * Holds an underlying property name and its type as a ClassRepresentation; toString prints both
 * fields, and no equals or hashCode is defined here.
 */
package unnamed;

public final class InlineClassRepresentation extends ClassRepresentation {
    public final Name underlyingPropertyName;
    public final Type underlyingType;

    public InlineClassRepresentation(Name underlyingPropertyName, Type type) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = type;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
