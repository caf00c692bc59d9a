package unnamed;

/** Written from its caller (AbstractKotlinType.equals): how strictly TypeEqualityChecker compares. */
public enum TypeComparisonMode {
    STRICT
}
