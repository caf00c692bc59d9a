/*
 * Describes a text field's semantics configuration as a node element: create copies every property
 * into a new AutofillTextController and hooks the manager's onChange to it, and update overwrites
 * the same properties on an existing node. update invalidates semantics only when relevant flags
 * or the selection call for it, and it rewires onChange only when the manager instance changes.
 * equals and hashCode decide whether two elements count as the same configuration.
 */
package unnamed

class CoreTextFieldSemanticsElement(
    val transformedText: TextFieldTheme,
    val value: TextFieldSelection,
    val state: TextPreparedSelectionState,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: FocusEventModifierLocal,
    val manager: SelectionManager,
    val imeOptions: PagerMeasureForward,
    val focusRequester: ReaderTtsState,
) : NodeElement<AutofillTextController>() {
    override fun create(): AutofillTextController =
        AutofillTextController().also {
            it.theme = transformedText
            it.selection = value
            it.session = state
            it.isPaged = enabled
            it.isCollapsed = isPassword
            it.timer = offsetMapping
            it.stateHolder = manager
            it.settings = imeOptions
            it.listener = focusRequester
            // At creation the callback is built with mode 4, while update uses mode 0 when it
            // rewires to a new manager.
            manager.onChange = ReaderCallback(it, 4)
        }

    override fun update(node: AutofillTextController) {
        // The old values are captured before any assignment, because the comparisons below need
        // them after the node has been overwritten.
        val old = node.isPaged
        val oldPassword = node.isCollapsed
        val oldImeOptions = node.settings
        val oldState = node.stateHolder
        node.theme = transformedText
        node.selection = value
        node.session = state
        node.timer = offsetMapping
        node.isPaged = enabled
        node.isCollapsed = isPassword
        node.stateHolder = manager
        node.settings = imeOptions
        node.listener = focusRequester
        val newImeOptions = imeOptions
        // Semantics are also invalidated on every update while the selection range is not
        // collapsed, even if no flag has changed.
        if (old != enabled || newImeOptions != oldImeOptions || oldPassword != isPassword ||
            !RangeUtil.isCollapsed(value.selectionRange)
        ) {
            SectionHost.invalidateSemantics(node)
        }
        // The callback is replaced only when the manager instance differs by reference; an equal
        // but distinct manager still gets rewired.
        if (oldState !== manager) {
            manager.onChange = ReaderCallback(node, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsElement) return false
        if (transformedText != other.transformedText || value != other.value) return false
        // state and manager are compared by reference and the rest by equals; hashCode stays
        // consistent because identical instances always hash alike.
        if (state !== other.state) return false
        if (enabled != other.enabled || isPassword != other.isPassword || offsetMapping != other.offsetMapping) {
            return false
        }
        if (manager !== other.manager) return false
        return imeOptions == other.imeOptions && focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and the readOnly flag is
        // mixed in between state and enabled.
        var result = transformedText.hashCode() * 31
        result = (value.hashCode() + result) * 31
        // The constant false stands for the always-off readOnly flag.
        result = BooleanHashing.mix(
            BooleanHashing.mix(BooleanHashing.mix((state.hashCode() + result) * 31, 31, false), 31, enabled),
            31, isPassword)
        result = (offsetMapping.hashCode() + result) * 31
        result = (manager.hashCode() + result) * 31
        result = (imeOptions.hashCode() + result) * 31
        return focusRequester.hashCode() + result
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=" + transformedText + ", value=" + value +
            ", state=" + state + ", readOnly=false, enabled=" + enabled + ", isPassword=" + isPassword +
            ", offsetMapping=" + offsetMapping + ", manager=" + manager + ", imeOptions=" + imeOptions +
            ", focusRequester=" + focusRequester + ")"
}
