package unnamed;

/** Written from its caller (SortComparator mode 0): a type that may sit inside an outer type (null when it does not). */
public abstract class ParameterizedType extends KotlinType {
    public abstract KotlinType getOuterType();
}
