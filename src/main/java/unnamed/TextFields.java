package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * BasicTextField over a string: shows the value (the compose-ui TextNode) and, once tapped, is the
 * focused text input; the input connection it gives the hosting view (the IME's side) turns typed
 * text, deletions and the delete key into onValueChange(new value); its IME action (the search key, Enter on one line)
 * runs the field's KeyboardActions entry.
 */
public final class TextFields {
    /** The text input that typing goes to; null when no field has focus. */
    public static TextInputNode focused;

    private TextFields() {
    }

    public static final class TextInputNode extends ModifierNodeBase implements InputNode, ProvidesSemantics {
        public String value;
        public Function1 onValueChange;
        /** KeyboardOptions (KeyboardConfig or kd3), KeyboardActions and singleLine as the field was given them. */
        Object keyboardOptions;
        jd3 keyboardActions;
        boolean singleLine;
        private boolean pressed;
        private final Function0 focus = () -> {
            focused = this;
            return kotlin.Unit.INSTANCE;
        };

        TextInputNode(String value, Function1 onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            if (action == MotionEvent.ACTION_DOWN) {
                pressed = true;
            } else if (action == MotionEvent.ACTION_UP && pressed && x >= 0 && y >= 0 && x < width && y < height) {
                pressed = false;
                focus.invoke();
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pressed = false;
            }
            return false;
        }

        @Override
        public void onCancelPointerInput() {
            pressed = false;
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            receiver.put(SemanticsReceiver.ON_CLICK, focus);
        }

        private void edit(String newValue) {
            if (!newValue.equals(value)) {
                value = newValue;
                onValueChange.invoke(newValue);
            }
        }

        /** The options' ImeAction (1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done) as the editor's; Default is Done on one line. */
        int editorAction() {
            int ime = keyboardOptions instanceof KeyboardConfig ? ((KeyboardConfig) keyboardOptions).imeAction
                    : keyboardOptions instanceof kd3 ? ((kd3) keyboardOptions).imeAction : 1;
            if (ime < 0 || ime == 1 || ime > 7) return singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED;
            return new int[]{EditorInfo.IME_ACTION_NONE, 0, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND,
                    EditorInfo.IME_ACTION_PREVIOUS, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE}[ime];
        }

        /** The connection an input method edits this field through. */
        public InputConnection createInputConnection(View view, EditorInfo info) {
            info.inputType = EditorInfo.TYPE_CLASS_TEXT;
            info.imeOptions = editorAction();
            info.initialSelStart = value.length();
            info.initialSelEnd = value.length();
            return new BaseInputConnection(view, false) {
                @Override
                public boolean commitText(CharSequence text, int newCursorPosition) {
                    edit(value + text);
                    return true;
                }

                @Override
                public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                    edit(value.substring(0, Math.max(0, value.length() - beforeLength)));
                    return true;
                }

                /** The IME's action key: the KeyboardActions entry for it (onDone, onNext, onSearch: those callers give), if any. */
                @Override
                public boolean performEditorAction(int editorAction) {
                    jd3 actions = keyboardActions;
                    Function1 action = actions == null ? null : editorAction == EditorInfo.IME_ACTION_DONE ? actions.onDone
                            : editorAction == EditorInfo.IME_ACTION_NEXT ? actions.onNext : editorAction == EditorInfo.IME_ACTION_SEARCH ? actions.onSearch : null;
                    if (action != null) action.invoke(TextInputNode.this);
                    return true;
                }

                @Override
                public boolean sendKeyEvent(KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && singleLine) {
                        performEditorAction(editorAction());
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        deleteSurroundingText(1, 0);
                    } else if (event.getUnicodeChar() != 0) {
                        commitText(String.valueOf((char) event.getUnicodeChar()), 1);
                    }
                    return true;
                }

                @Override
                public CharSequence getTextBeforeCursor(int n, int flags) {
                    return value.substring(Math.max(0, value.length() - n));
                }

                @Override
                public CharSequence getTextAfterCursor(int n, int flags) {
                    return "";
                }
            };
        }
    }

    static final class Element extends ModifierNodeElement<TextInputNode> {
        final String value;
        final Function1 onValueChange;
        final Object keyboardOptions;
        final jd3 keyboardActions;
        final boolean singleLine;

        Element(String value, Function1 onValueChange, Object keyboardOptions, jd3 keyboardActions, boolean singleLine) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.keyboardOptions = keyboardOptions;
            this.keyboardActions = keyboardActions;
            this.singleLine = singleLine;
        }

        @Override
        public TextInputNode create() {
            TextInputNode node = new TextInputNode(value, onValueChange);
            update(node);
            return node;
        }

        @Override
        public void update(TextInputNode node) {
            node.value = value;
            node.onValueChange = onValueChange;
            node.keyboardOptions = keyboardOptions;
            node.keyboardActions = keyboardActions;
            node.singleLine = singleLine;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).value.equals(value) && ((Element) other).onValueChange == onValueChange
                    && ((Element) other).keyboardOptions == keyboardOptions && ((Element) other).keyboardActions == keyboardActions
                    && ((Element) other).singleLine == singleLine;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }

    public static void basicTextField(String value, Function1 onValueChange, Object modifier, ComposerHandle composer) {
        basicTextField(value, onValueChange, modifier, ColorValue.fromArgb(0xFF000000), null, null, false, composer);
    }

    /** BasicTextField with its text in the given colour, its keyboard options and actions (jd3) and whether it is one line. */
    static void basicTextField(String value, Function1 onValueChange, Object modifier, long color, Object keyboardOptions, Object keyboardActions,
                               boolean singleLine, ComposerHandle composer) {
        composer.startReplaceGroup(945255183);
        Modifier2 field = new Element(value, onValueChange, keyboardOptions, (jd3) keyboardActions, singleLine).then(new TextNode.Element(value, 16f, color));
        NodeLayout.emit(composer, NodeLayout.modifier(modifier).then(field), NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    /** Runs a composable slot (composer, changed) when there is one. */
    private static void slot(Object content, ComposerHandle composer) {
        if (content != null) ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }

    /**
     * Material 3 (Outlined)TextField as the compiled screens call it: the leading icon, then the
     * label above the field (the placeholder over it while the value is empty), then the trailing
     * icon, in a padded row. Defaults mask bit 4 leaves the modifier out. The typed text, label, placeholder,
     * supporting text and icons take their colours (LocalContentColor) from colors or the outlined
     * field's tokens; shape, transformation and line limits are among the parameters kept.
     */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
                                 Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
                                 Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
                                 int minLines, Object interactionSource, Object colors, ComposerHandle composer, int changed, int changed1,
                                 int defaults) {
        composer.startReplaceGroup(-1011223104);
        // The slots' content colours: the given TextFieldColors (SectionColors), else the outlined field's tokens in the
        // scheme in use; the error ones while isError.
        SectionColors given = colors instanceof SectionColors ? (SectionColors) colors : null;
        ColorPalette scheme = ColorPalette.current(composer);
        long inputColor = given != null ? (isError ? given.errorText : given.unfocusedText)
                : zr0.c(scheme, isError ? OutlinedFieldTokens.ERROR_INPUT : OutlinedFieldTokens.INPUT);
        long labelColor = given != null ? (isError ? given.errorLabel : given.unfocusedLabel)
                : zr0.c(scheme, isError ? OutlinedFieldTokens.ERROR_LABEL : OutlinedFieldTokens.LABEL);
        long placeholderColor = given != null ? (isError ? given.errorPlaceholder : given.unfocusedPlaceholder)
                : zr0.c(scheme, OutlinedFieldTokens.PLACEHOLDER);
        long supportingColor = given != null ? (isError ? given.errorSupportingText : given.unfocusedSupportingText)
                : zr0.c(scheme, isError ? OutlinedFieldTokens.ERROR_SUPPORTING_TEXT : OutlinedFieldTokens.SUPPORTING_TEXT);
        long leadingColor = given != null ? (isError ? given.errorLeadingIcon : given.unfocusedLeadingIcon)
                : zr0.c(scheme, isError ? OutlinedFieldTokens.ERROR_LEADING_ICON : OutlinedFieldTokens.LEADING_ICON);
        long trailingColor = given != null ? (isError ? given.errorTrailingIcon : given.unfocusedTrailingIcon)
                : zr0.c(scheme, isError ? OutlinedFieldTokens.ERROR_TRAILING_ICON : OutlinedFieldTokens.TRAILING_ICON);
        Modifier2 row = NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(c48.V(Modifier2.EMPTY, 16f, 8f));
        NodeLayout.emit(composer, row, zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
            ContentColors.provide(leadingColor, composer, () -> slot(leadingIcon, composer));
            NodeLayout.emit(composer, new SpacerWeight(1f, true), js0.a(null, null, composer, 0), () -> {
                ContentColors.provide(labelColor, composer, () -> slot(label, composer));
                NodeLayout.emit(composer, null, new BoxPolicy(null, false), () -> {
                    basicTextField(value == null ? "" : value, onValueChange, eu6.a, inputColor, keyboardOptions, keyboardActions, singleLine, composer);
                    if (value == null || value.isEmpty()) ContentColors.provide(placeholderColor, composer, () -> slot(placeholder, composer));
                });
                ContentColors.provide(supportingColor, composer, () -> slot(supportingText, composer));
            });
            ContentColors.provide(trailingColor, composer, () -> slot(trailingIcon, composer));
        });
        composer.endGroup(false);
    }
}
