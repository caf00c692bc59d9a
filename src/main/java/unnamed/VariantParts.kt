package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * Written from their caller (VariantHolder, one class in many roles): the state some of its
 * variants hold.
 */

/** Variant 10's table: a fixed array of entries (a small open-addressed map's storage). */
class ArrayMapBuffer(@JvmField var entries: Array<ArrayEntry?>)

class ArrayEntry(@JvmField val key: Any?, @JvmField var value: Any?)

/** Variant 15's pool on API 28 and later, of at most maxSize objects (its users are not in the tree). */
class ReferencePool(@JvmField val maxSize: Int)

/** Variant 15's pool before API 28, of buffers of capacity bytes (its users are not in the tree). */
class BufferPool(@JvmField val capacity: Int)

/** A fragment host (androidx.fragment's FragmentController): its manager runs the pending transactions. */
class FragmentHost(@JvmField val manager: PendingActions) {
    /** Its fragments by tag (MultiStepLambda kind 10 looks an embedded one up). */
    @JvmField val fragmentManager = FragmentTags()
}

fun interface PendingActions {
    fun executePending()
}

/** An activity result: the result code and the returned intent (androidx.activity's ActivityResult). */
class LaunchResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

/** A fragment's startActivityForResult that waits for its result: the fragment's id (who) and its request code. */
class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)

/** Finds the fragment an activity result goes back to. */
fun interface FragmentsByWho {
    fun findByWho(who: String): ResultFragment?
}

fun interface ResultFragment {
    fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/** The fragments' side of startActivityForResult (FragmentManager): the requests waiting for a result, newest last. */
class FragmentResultHost(@JvmField val store: FragmentsByWho) {
    @JvmField val launchedRequests = java.util.ArrayDeque<LaunchedRequest>()
}

/** Variant 9's model: what it has registered, by key. */
class ModelHolder(@JvmField val registrations: Map<*, *>)

/** Posted tasks on a view by kind; 16 shows the soft keyboard for it (the IME show of WindowInsetsControllerCompat before API 30). */
class ViewTask(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
