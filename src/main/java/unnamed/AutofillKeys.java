package unnamed;

/**
 * Written from its caller (AutofillTextController.applyProperties; Compose's text field semantics):
 * the names of the semantics properties a text field sets on its node (SemanticsReceiver.put).
 */
public final class AutofillKeys {
    public static final String TEXT = "EditableText";
    public static final String THEME = "InputText";
    public static final String OFFSET = "TextSelectionRange";
    public static final String DATA_TYPE = "ContentDataType";
    public static final String VALUE = "AutofillValue";
    public static final String CONTENT_TYPE = "ContentType";
    public static final String DISABLED = "Disabled";
    public static final String MASKED = "Password";
    public static final String ENABLED = "IsEditable";
    public static final String OFFSET_HOURS = "ImeAction";

    private AutofillKeys() {
    }
}
