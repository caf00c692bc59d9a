/*
 * Abstract description of a named field: subclasses supply its source accessor, default value and
 * codec. toString renders, for example, "The field size (default value is 0)".
 */
package unnamed;

public abstract class FieldSpec {
    public abstract PropertyAccessor getSource();

    public abstract Object getDefaultValue();

    public abstract String getName();

    public abstract SharedKeys getCodec();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("The field ");
        sb.append(getName());
        sb.append(" (default value is ");
        sb.append(getDefaultValue());
        sb.append(')');
        return sb.toString();
    }
}
