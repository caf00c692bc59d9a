// Stand-ins written from their caller (CoreTextFieldSemanticsElement): the names it gives the text-field
// semantics node's fields and types (AutofillTextController), and the autofill request it installs.
package unnamed

import android.view.View
import android.view.autofill.AutofillManager

/** TransformedText and TextFieldValue as the element holds them: the tree's EditorValue. */
typealias TextFieldTheme = EditorValue
typealias TextFieldSelection = EditorValue

/** LegacyTextFieldState, OffsetMapping, ImeOptions and FocusRequester under the element's names. */
typealias TextPreparedSelectionState = AutofillSession
typealias FocusEventModifierLocal = PositionMapper
typealias PagerMeasureForward = InputSettings
typealias ReaderTtsState = FocusHandle

/** The node's offset mapping, selection manager and focus requester under the element's names. */
var AutofillTextController.timer: PositionMapper?
    get() = positionMapper
    set(value) { positionMapper = value }

var AutofillTextController.stateHolder: SelectionManager?
    get() = selectionManager
    set(value) { selectionManager = value }

var AutofillTextController.listener: FocusHandle?
    get() = focusHandle
    set(value) { focusHandle = value }

/** TextFieldValue.selection (a packed TextRange). */
val EditorValue.selectionRange: Long get() = selection

object RangeUtil {
    /** TextRange.collapsed: both ends at the same offset. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = PackedRange.first(range) == PackedRange.last(range)
}

/**
 * The manager's autofill request for a text-field node (kind is the compiler's tag): asks the platform's
 * autofill service to fill the view hosting the node, when it is attached to one.
 */
fun ReaderCallback(node: AutofillTextController, @Suppress("UNUSED_PARAMETER") kind: Int): () -> kotlin.Unit = {
    val view = node.layoutNode?.owner as? View
    if (view != null) view.context.getSystemService(AutofillManager::class.java)?.requestAutofill(view)
}
