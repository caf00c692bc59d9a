package unnamed;

/** Stand-in, written from its caller (AppHelpers.isSpecialNamed; kotlin-reflect's DescriptorUtils.fqNameOrNull under its shrunk name): a member's qualified name. */
public final class bl1 {
    private bl1() {
    }

    public static QualifiedName c(xh0 member) {
        return member.getFqName();
    }
}
