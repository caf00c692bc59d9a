package unnamed;

/** Written from its caller (AutofillTextController): the semantics actions onAutofillText (bind) and getTextLayoutResult (bindAll). */
public final class AutofillBindings {
    public static final String ON_AUTOFILL_TEXT = "OnAutofillText";
    public static final String GET_TEXT_LAYOUT_RESULT = "GetTextLayoutResult";

    private AutofillBindings() {
    }

    public static void bind(SemanticsReceiver properties, SuspendStep action) {
        properties.put(ON_AUTOFILL_TEXT, new LabeledAction(null, action));
    }

    public static void bindAll(SemanticsReceiver properties, SuspendStep action) {
        properties.put(GET_TEXT_LAYOUT_RESULT, new LabeledAction(null, action));
    }
}
