package unnamed

/** The node of CallbackNodeElement: runs its callback each time it joins a layout node. */
class CallbackNode(@JvmField var callback: () -> Unit) : ModifierNode() {
    override fun onAttach() {
        callback()
    }
}

/** The callback CommonUtils.applyModifier hands CallbackNodeElement. */
typealias NodeCallback = () -> Unit

/** What SourceAdapter adapts: something that already holds its modifier node. */
interface NodeSource {
    val node: ModifierNode
}
