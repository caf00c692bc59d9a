/*
 * Publishes a text field's state and actions into a SemanticsReceiver, and pushes autofilled text
 * into an editing session. applyProperties writes the selection's text and offset, the theme's
 * text, an Android AutofillValue and a content type picked from settings.kind. It then registers
 * click, clipboard and other actions, gating several of them on isPaged and isCollapsed.
 * insertText is static and acts only on the session it is given: it routes text through the
 * session's editor as a command list when one exists, otherwise straight to its responder.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillTextController extends AutofillController implements AutofillContract {
    public EditorValue theme;
    public EditorValue selection;
    public AutofillSession session;
    /**
     * Drives ENABLED, the DISABLED marker, the touch handlers and the SHARE and EDIT actions in
     * applyProperties.
     */
    public boolean isPaged;
    /**
     * When set, applyProperties adds the MASKED marker and withholds SELECT_ALL and SHARE.
     */
    public boolean isCollapsed;
    public PositionMapper positionMapper;
    public SelectionManager selectionManager;
    /**
     * Its kind picks the CONTENT_TYPE binding and its value is published as OFFSET_HOURS.
     */
    public InputSettings settings;
    public FocusHandle focusHandle;

    @Override
    public final boolean supportsAutofill() {
        return true;
    }

    /**
     * Does nothing unless enabled; with an editor present, the one EditorValue built from the
     * commands goes to both the editor and the responder.
     */
    public static void insertText(AutofillSession autofillSession, String text, boolean enabled) {
        if (!enabled) {
            return;
        }
        EditSink editSink = autofillSession.editor;
        ResponseSink responseSink = autofillSession.responder;
        if (editSink != null) {
            List commands = MiscUtils.asComparator(new EditCommand[]{new ClearSelection(), new SetText(text, 1)});
            EditorValue value = autofillSession.factory.createCommand(commands);
            editSink.submit(null, value);
            responseSink.deliver(value);
            return;
        }
        // Without an editor the value is built directly with a collapsed range at the text's end:
        // for "abc", length 3 gives rangeOf(3, 3).
        int length = text.length();
        responseSink.deliver(new EditorValue(4, RegexMatcher.rangeOf(length, length), text));
    }

    @Override // unnamed.AutofillController
    public final void applyProperties(SemanticsReceiver properties) {
        // isCollapsed is read once here and reused for MASKED and for the SELECT_ALL gate.
        boolean z = this.isCollapsed;
        RichText text = this.selection.text;
        properties.put(AutofillKeys.TEXT, text);
        RichText textEdit = this.theme.text;
        properties.put(AutofillKeys.THEME, textEdit);
        long j = selection.offset;
        properties.put(AutofillKeys.OFFSET, new Offset(j));
        properties.put(AutofillKeys.DATA_TYPE, CompatApi.textDataType);

        // The Android value is built from selection.text, the same text published under TEXT.
        AutofillValueWrapper valueWrapper = new AutofillValueWrapper(AutofillValue.forText(selection.text));
        properties.put(AutofillKeys.VALUE, valueWrapper);
        AutofillBindings.bind(properties, new AutofillLambda(this, 0));
        UnitObject unitObject = UnitObject.INSTANCE;
        // Kinds 4, 6, 7 and 8 map to a content type, with 7 and 8 sharing one; 5 and every other
        // kind publish none.
        switch (settings.kind) {
            case 4:
                AutofillDefaults.INSTANCE.getClass();
                KindBinding kindBinding = KindBindings.FOUR;
                properties.put(AutofillKeys.CONTENT_TYPE, kindBinding);
                break;
            case 5:
            default:
                break;
            case 6:
                AutofillDefaults.INSTANCE.getClass();
                KindBinding kindBinding2 = KindBindings.SIX;
                properties.put(AutofillKeys.CONTENT_TYPE, kindBinding2);
                break;
            case 7:
            case 8:
                AutofillDefaults.INSTANCE.getClass();
                KindBinding kindBinding3 = KindBindings.SEVEN_EIGHT;
                properties.put(AutofillKeys.CONTENT_TYPE, kindBinding3);
                break;
        }
        // DISABLED is added exactly when the ENABLED value below is false, since both are taken
        // from isPaged.
        if (!this.isPaged) {
            properties.put(AutofillKeys.DISABLED, unitObject);
        }
        if (z) {
            properties.put(AutofillKeys.MASKED, unitObject);
        }
        boolean z2 = this.isPaged;
        properties.put(AutofillKeys.ENABLED, z2);
        AutofillBindings.bindAll(properties, new AutofillLambda(this, 1));
        if (z2) {
            properties.put(AutofillEvents.TOUCH_DOWN, new LabeledAction(null, new AutofillLambda(this, 2)));
            // Unlike the other handlers, this lambda captures the properties receiver itself.
            properties.put(AutofillEvents.TOUCH_UP, new LabeledAction(null, new AutofillLambda(this, properties)));
        }
        // CLICK, COPY, CUT and PASTE are registered whatever the flags.
        properties.put(AutofillEvents.CLICK, new LabeledAction(null, new ContentRenderer(6, this)));
        int i2 = settings.value;
        AutofillActionLambda copyAction = new AutofillActionLambda(this, 6);
        properties.put(AutofillKeys.OFFSET_HOURS, new IntValue(i2));
        properties.put(AutofillEvents.COPY, new LabeledAction(null, copyAction));
        properties.put(AutofillEvents.CUT, new LabeledAction(null, new AutofillActionLambda(this, 7)));
        properties.put(AutofillEvents.PASTE, new LabeledAction(null, new AutofillActionLambda(this, 1)));
        // SELECT_ALL needs a set selection offset and an uncollapsed field; SHARE further needs
        // isPaged.
        if (!Offset.isUnset(selection.offset) && !z) {
            properties.put(AutofillEvents.SELECT_ALL, new LabeledAction(null, new AutofillActionLambda(this, 2)));
            if (this.isPaged) {
                properties.put(AutofillEvents.SHARE, new LabeledAction(null, new AutofillActionLambda(this, 3)));
            }
        }
        if (this.isPaged) {
            properties.put(AutofillEvents.EDIT, new LabeledAction(null, new AutofillActionLambda(this, 5)));
        }
    }
}
