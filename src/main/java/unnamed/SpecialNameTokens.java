package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.buildClassName; kotlin-reflect's SpecialNames): a is the
 * name of a declaration that has none, c the identifier that stands for it in a JVM name.
 */
public final class SpecialNameTokens {
    public static final Name a = new Name("<no name provided>", true);
    public static final Name c = Name.identifier("no_name_in_PSI_3d19d79d_1ba9_4cd0_b7f5_b46aa3cd5d40");

    private SpecialNameTokens() {
    }
}
