package unnamed

/** Written from its caller (StateMachineTask kind 3, RangeUpdateCoroutine): a slider's thumbs, moved to new bounds with a spring. */
interface RangeSliderItem {
    suspend fun animateTo(start: Float, end: Float, spec: SpringSpec)
}
