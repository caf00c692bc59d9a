/*
 * Runs the controller action chosen by kind: 0 performs a user-input ModeRequest, 1 and 2 dispatch
 * value with false or true, others return offsetBy's result.
 */
package unnamed

class ModeLambda(private val kind: Int, private val owner: ModeOwner, private val value: Long) {
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> owner.controller.perform(InputSource.UserInput, ModeRequest(value))
            1 -> owner.controller.dispatch(value, false)
            2 -> owner.controller.dispatch(value, true)
            else -> return owner.controller.offsetBy(value)
        }
        return Unit
    }
}
