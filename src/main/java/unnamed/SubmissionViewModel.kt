package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorlavan.knee.data.api.FeedbackRequest

/*
 * Written from their caller (ShareCoverJob.runSubmit and runObserve): a contact-form submission
 * (its state, the repository that sends it, the text a failure shows) and the parts runObserve
 * joins (a model with its current value and changes, and the renderer that folds each change in).
 */

/** The form's outcome: a submission is running, it was sent, or the message of the last failure. */
data class SubmissionState(
    val isSubmitting: Boolean = false,
    val isSent: Boolean = false,
    val error: String? = null,
)

/** Sends a contact message as the app's feedback call: the text carries subject, message and details; the contact is name and email. */
class SubmissionRepository(private val api: ApiService) {
    suspend fun submit(fullName: String, email: String, subject: String, message: String, details: String) {
        val content = listOf(subject, message, details).map(String::trim).filter(String::isNotEmpty).joinToString("\n\n")
        val contact = listOf(fullName.trim(), email.trim().takeIf(String::isNotEmpty)?.let { "<$it>" })
            .filterNot { it.isNullOrEmpty() }.joinToString(" ")
        api.submitFeedback(FeedbackRequest(content, contact.ifBlank { null }))
    }
}

class SubmissionViewModel(@JvmField val repository: SubmissionRepository) : BaseViewModel() {
    @JvmField val uiState = MutableStateFlow(SubmissionState())

    fun errorMessage(error: Throwable): String = ErrorMessages.messageFor("Submission failed", error)
}

/** A value that changes over time: the one now, and each change after it. */
interface SessionModel {
    val current: Any?
    val changes: Flow<Any?>
}

/** What runObserve passes through to the renderer unchanged. */
interface SessionConfig
interface SessionOptions
interface SessionCallbacks

/** Folds one change into the last result and gives the new one. */
fun interface SessionRenderer {
    suspend fun render(
        change: Any?,
        current: Any?,
        config: SessionConfig,
        model: SessionModel,
        output: MutableStateFlow<Any?>,
        context: android.content.Context,
        options: SessionOptions,
        callbacks: SessionCallbacks,
        scope: kotlinx.coroutines.CoroutineScope,
    ): Any?
}
