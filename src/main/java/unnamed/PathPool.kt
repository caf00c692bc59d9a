package unnamed

import android.graphics.Path

/* Written from their caller (AppUtils.rectIntersectsPath): compose's Path() factory under the names AppUtils uses. */

typealias PathHolder = PathWrapper

object PathHolderPool {
    /** A new empty path (compose's Path()). */
    @JvmStatic
    fun create(): PathWrapper = PathWrapper(Path())

    /** compose's throwIllegalStateException. */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
