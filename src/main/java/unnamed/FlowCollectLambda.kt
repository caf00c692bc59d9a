/*
 * Suspend function object that runs one of three jobs picked by variant. With 0 it collects the
 * stream MapFactory observes on a DataSourceStub and passes each value through a StateEmitter
 * chain built on holder. With 1 it runs a FlowBlock in mode 0 on runner at default priority, and
 * with any other value a FlowBlock in mode 1.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import unnamed.AnyStateHolder as MutableStateHolder

class FlowCollectLambda(
    private val runner: BlockingRunnerSource,
    private val holder: MutableStateHolder,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val stream = MapFactory.observe(DataSourceStub(runner, 0))
                val emitter = StateEmitter(0, runner, holder)
                stream.collect(StateEmitter(2, PreviousValue(), emitter))
            }
            1 -> {
                val block = FlowBlock(holder, null, 0)
                runner.run(RunPriority.Default, block)
            }
            else -> {
                val block = FlowBlock(holder, null, 1)
                runner.run(RunPriority.Default, block)
            }
        }
    }
}
