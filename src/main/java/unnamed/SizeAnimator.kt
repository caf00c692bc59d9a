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

/** Material 3 animateElevation: moves a Dp Animatable to a target elevation with the interaction's timing. */
object SizeAnimator {
    /**
     * Entering press/hover/focus/drag animates in 15 ms; leaving one (to is another interaction
     * and from was set) in 150 ms, as ElevationDefaults does; with no spec the value snaps.
     */
    suspend fun animate(animatable: DefaultOptions2, target: Float, from: DownloadTarget?, to: DownloadTarget?) {
        val durationMillis = when {
            to != null -> if (to is ZeroSpec || to is SpringMotion || to is TweenMotion || to is KeyframeMotion) 15 else null
            from != null -> 150
            else -> null
        }
        if (durationMillis != null) animatable.animateTo(DpValue(target), null, durationMillis) else animatable.snapTo(DpValue(target))
    }
}
