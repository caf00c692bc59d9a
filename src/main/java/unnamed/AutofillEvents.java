package unnamed;

/**
 * Written from its caller (AutofillTextController.applyProperties; Compose's text field semantics):
 * the names of the semantics actions a text field registers on its node (SemanticsReceiver.put).
 */
public final class AutofillEvents {
    public static final String TOUCH_DOWN = "SetText";
    public static final String TOUCH_UP = "InsertTextAtCursor";
    public static final String CLICK = "OnClick";
    public static final String COPY = "CopyText";
    public static final String CUT = "CutText";
    public static final String PASTE = "PasteText";
    public static final String SELECT_ALL = "SetSelection";
    public static final String SHARE = "OnLongClick";
    public static final String EDIT = "OnImeAction";

    private AutofillEvents() {
    }
}
