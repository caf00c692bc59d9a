package unnamed;

/** Written from its one user (ClassWrapper; LoadResult is a read's result elsewhere): a Kotlin class, which gives its type. */
public interface KotlinClassRef {
    AbstractKotlinType toKType();
}
