package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its caller (ActionRunnable kind 3, the magnifier's centre, which names it SectionHost, a button's
 * section): Compose's TextFieldSelectionManager as that reads it: the field's value and shown text, the handle being
 * dragged (a SelectionState, null when none) and where, the field's state and its offset mapping.
 */
public final class FieldSelectionManager {
    public final MutableStateFlow<SelectionState> draggingHandle = StateFlowKt.MutableStateFlow(null);
    public FieldState layoutState;
    public OffsetMapping offsetMapping = OffsetMapping.Identity;
    public TextValue value;
    public AnnotatedText transformedText;
    public Payload dragPosition;

    public Payload currentDragPosition() {
        return dragPosition;
    }

    public AnnotatedText currentText() {
        return transformedText;
    }

    public TextValue textFieldValue() {
        return value;
    }
}
