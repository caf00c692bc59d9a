package unnamed;

/** Written from its caller (ReferenceSectionContent): Material's IconButton defaults as it reads them (none it uses). */
public final class ButtonConstants {
    public static final java.util.List list = java.util.Collections.emptyList();

    private ButtonConstants() {
    }
}
