/*
 * Variant 0 scrolls the controller to target unless motion is active or it is already there; any
 * other variant calls moveTo with index and target.
 */
package unnamed

class PollingSyncJob(
    val variant: Int,
    val controller: DocumentHolder,
    val index: Int,
    val target: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                if (controller.motion.isActive() || controller.currentIndex() == target) return
                controller.scrollTo(target, 0)
            }

            else -> controller.moveTo(index, target, true)
        }
    }
}
