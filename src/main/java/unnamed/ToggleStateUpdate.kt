/*
 * Two suspend toggles: one animates a source to 1 or 0 and then collapses import buttons, the
 * other emits a released or cancelled press.
 */
package unnamed

suspend fun DefaultOptions2.toggleSourceState(enabled: Boolean, source: Holder2, collapseImportButtons: () -> Unit) {
    val imageUrl = if (enabled) 1f else 0f
    animateTo(imageUrl, source)
    collapseImportButtons()
}

suspend fun MutableState2.toggleTargetState(enabled: Boolean, updateState: DownloadSource?) {
    // Nothing is emitted when no press is pending, and the pending value is cleared only after the
    // emit.
    val state = value ?: return
    val amount = if (enabled) PressReleased(state) else PressCancelled(state)
    updateState?.emit(amount)
    value = null
}
