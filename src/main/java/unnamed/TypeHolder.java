package unnamed;

/** Written from its caller (ClassWrapper): a constant value that stands for a type. */
public interface TypeHolder {
    AbstractKotlinType getType();
}
