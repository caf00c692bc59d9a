package unnamed

/**
 * Material 3 PullToRefreshStateImpl (mz5): the indicator's distance fraction, held by an
 * Animatable that the pull-to-refresh node animates (0 hidden, 1 at the refresh threshold).
 */
class LazySerializer(@JvmField val a: DefaultOptions2) {
    val animatable: DefaultOptions2 get() = a

    companion object {
        /** Its Saver: the distance fraction is saved, and a restored state starts there. */
        @JvmField
        val b = ComposeFactory(8, { _: Any?, state: LazySerializer -> state.a.value },
            { saved: Any? -> LazySerializer(DefaultOptions2(saved, Converters.FLOAT, null, 12)) }, false)
    }
}
