package unnamed

/** Compose Interaction (the marker interface of what an interaction source emits). */
interface DownloadTarget

/** PressInteraction.Press at a packed pointer offset. */
class ZeroSpec(@JvmField val pressPosition: Long) : DownloadTarget

/** HoverInteraction.Enter. */
class SpringMotion : DownloadTarget

/** FocusInteraction.Focus. */
class TweenMotion : DownloadTarget

/** DragInteraction.Start. */
class KeyframeMotion : DownloadTarget

/** Material 3 FloatingActionButtonElevation's value read by the elevation task (in dp). */
class SizeLimits(@JvmField val activeValue: Float)

/** Material 3 ButtonElevation's values read by the elevation task (in dp). */
class SizeBounds(@JvmField val activeValue: Float, @JvmField val secondaryValue: Float)

/** Material 3 animateElevation: moves a Dp Animatable to a target elevation with ElevationDefaults' timing. */
object SizeAnimator {
    private val incoming = DelayedEasing(120, 0, CubicBezierEasing.FAST_OUT_SLOW_IN)
    private val outgoing = DelayedEasing(150, 0, CubicBezierEasing(0.4f, 0f, 0.6f, 1f))
    private val hoverOutgoing = DelayedEasing(120, 0, CubicBezierEasing(0.4f, 0f, 0.6f, 1f))

    /**
     * Entering a press, hover, focus or drag (to) uses the incoming spec; otherwise leaving one
     * (from) uses the outgoing spec, shorter after a hover; with no spec the value snaps.
     */
    suspend fun animate(animatable: DefaultOptions2, target: Float, from: DownloadTarget?, to: DownloadTarget?) {
        val spec = when {
            to != null -> if (to is ZeroSpec || to is SpringMotion || to is TweenMotion || to is KeyframeMotion) incoming else null
            from != null -> if (from is SpringMotion) hoverOutgoing else outgoing
            else -> null
        }
        if (spec != null) animatable.animateTo(DpValue(target), spec) else animatable.snapTo(DpValue(target))
    }
}
