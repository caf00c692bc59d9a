package unnamed;

/**
 * Written from its caller (PdfPageComponents.PdfPageTitleBar, kind 10; it named it SemanticsBlock, a function type
 * Java cannot construct): the tab's semantics, role Tab (Compose's Role.Tab, 4).
 */
public final class TabSemantics implements kh2 {
    public static final int ROLE_TAB = 4;

    public TabSemantics(int kind) {
    }

    @Override
    public Object x(Object receiver) {
        ((Binder) receiver).put("Role", ROLE_TAB);
        return UnitObject.INSTANCE;
    }
}
