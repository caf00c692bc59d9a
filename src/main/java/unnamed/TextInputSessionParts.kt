// Written from their caller (LivingReferenceCoroutine kind 0, Compose's legacy text input adapter
// starting an input session): the adapter's current request, the platform session, the
// InputMethodManager wrapper, the request, its localToScreen and the stylus handwriting launch.
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The adapter: the request of the running session (c), and the stylus handwriting trigger. */
class mh {
    @JvmField var c: or3? = null
    @JvmField val stylusHandwritingTrigger = MutableSharedFlow<kotlin.Unit>(1, 0, BufferOverflow.DROP_LATEST)
}

/** The platform text input session on view l: a (startInputMethod) shows the request until cancelled. */
class li(@JvmField val l: View) {
    fun a(request: or3, cont: Continuation<*>): Any? = callSuspend(cont) {
        l.requestFocus()
        request.inputMethodManager.restartInput()
        try {
            awaitCancellation()
        } finally {
            request.inputMethodManager.hideSoftInput()
        }
    }
}

/** InputMethodManagerImpl: the view's InputMethodManager, looked up when first used. */
class az2(private val view: View) {
    private val manager by lazy { view.context.getSystemService(InputMethodManager::class.java) }

    fun restartInput() {
        manager?.restartInput(view)
    }

    fun hideSoftInput() {
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 33) manager?.startStylusHandwriting(view)
    }
}

/** LegacyTextInputMethodRequest: the view, its localToScreen and the manager the request talks to. */
class or3(@JvmField val view: View, @JvmField val localToScreen: kh, @JvmField val inputMethodManager: az2)

/** The node whose coordinates map the text field to the screen. */
fun interface fr3 {
    fun localToScreen(matrix: FloatArray)
}

/** The request's localToScreen: fills the matrix from the node. */
class kh(private val node: fr3) : (FloatArray) -> Any? {
    override fun invoke(matrix: FloatArray): Any? {
        node.localToScreen(matrix)
        return kotlin.Unit
    }
}

/** Whether stylus handwriting is supported (Android 14 and later). */
object t37 {
    @JvmField val a: Boolean = Build.VERSION.SDK_INT >= 34
}

/** The launched block: each stylus handwriting trigger of the adapter starts handwriting. kind is the compiler's tag. */
class b2(
    private val adapter: mh,
    private val inputMethodManager: az2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<kotlin.Unit>): Any? = callSuspend(cont) {
        adapter.stylusHandwritingTrigger.collect { inputMethodManager.startStylusHandwriting() }
    }
}
