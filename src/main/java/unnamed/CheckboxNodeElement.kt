/*
 * Describes a checkbox node: it builds a CheckboxNode from the checked flag and the callback,
 * copies both into an existing node, and builds a wn6 whose n holds the flag before invoking the
 * callback on it.
 */
package unnamed

class CheckboxNodeElement(
    val onCheckedChange: SuspendStep,
    val checked: Boolean,
) : im4<CheckboxNode>(),
    xn6 {
    override fun f(): CheckboxNode = CheckboxNode(checked, false, onCheckedChange)

    override fun h(node: CheckboxNode) {
        node.checked = checked
        node.onCheckedChange = onCheckedChange
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (onCheckedChange.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxNodeElement) return false
        // The callback is compared by identity, so a new lambda instance counts as a change even
        // if its body is the same.
        return checked == other.checked && onCheckedChange === other.onCheckedChange
    }

    override fun g(): wn6 = wn6().apply {
        n = checked
        onCheckedChange.invoke(this)
    }
}
