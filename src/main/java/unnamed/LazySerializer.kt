package unnamed

/**
 * Material 3 PullToRefreshStateImpl (mz5): the indicator's distance fraction, held by an
 * Animatable that the pull-to-refresh node animates (0 hidden, 1 at the refresh threshold).
 */
class LazySerializer(@JvmField val a: DefaultOptions2) {
    val animatable: DefaultOptions2 get() = a
}
