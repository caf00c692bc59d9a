package unnamed;

/**
 * Written from ComposeUiHelpers.isNothingType (AbstractKotlinType.hashCode's error check):
 * kotlin-reflect's ErrorType, the simple type of a class that could not be resolved. Error types
 * hash by identity.
 */
public abstract class ClassDescriptorLike extends bt6 {
}
