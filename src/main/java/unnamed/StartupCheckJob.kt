package unnamed

import net.lorlavan.knee.KneeApp

// Runs the check with the current settings id
fun startupCheckTask(): suspend () -> Any? = {
    KneeApp.instance().checkUseCase().execute(AppSettings.current().id)
}

// A task whose only step always fails
fun failingTask(): suspend () -> Unit = {
    throw NullPointerException()
}
