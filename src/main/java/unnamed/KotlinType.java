package unnamed;

/** Written from its caller (SortComparator mode 0, kotlin-reflect's KotlinType): a member's type, the tree's AbstractKotlinType. */
public abstract class KotlinType extends AbstractKotlinType {
}
