package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Compose animateFloatAsState (zk.b): a state that follows targetValue, moved there with spec by a
 * remembered Animatable (DefaultOptions2) from an effect keyed on the target.
 */
object zk {
    @JvmStatic
    fun b(targetValue: Float, spec: Any?, composer: ComposerHandle): FlowSource2 {
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultOptions2(targetValue, Converters.FLOAT, 0.01f, 0)
            composer.updateRememberedValue(remembered)
        }
        val animatable = remembered as DefaultOptions2
        val block: suspend CoroutineScope.() -> kotlin.Unit = { animatable.animateTo(targetValue, spec) }
        ComposeEffects.g(block, composer, targetValue)
        return animatable.valueState
    }
}
