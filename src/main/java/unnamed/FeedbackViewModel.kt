package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.FeedbackRequest

/**
 * Written from its callers (the feedback form, ComposeLambdaContent kind 1 and ButtonLabelContent kind 3; EditorActionHandler
 * kinds 8 and 9, which edit the text and the contact, name it FilterState): the form's text, its optional contact, whether a
 * submission is running, and the last outcome as a Chinese message that the screen shows through
 * LocalizedStrings.localizeMessage.
 */
class FeedbackState(
    @JvmField val content: String = "",
    @JvmField val contact: String = "",
    @JvmField val submitting: Boolean = false,
    @JvmField val message: String? = null,
) {
    companion object {
        /** The compiled copy with defaults: each set bit of mask (1 content, 2 contact, 4 submitting, 8 message) keeps the old value. */
        @JvmStatic
        fun copy(state: FeedbackState, content: String?, contact: String?, submitting: Boolean, message: String?, mask: Int) =
            FeedbackState(
                if (mask and 1 != 0) state.content else content!!,
                if (mask and 2 != 0) state.contact else contact!!,
                if (mask and 4 != 0) state.submitting else submitting,
                if (mask and 8 != 0) state.message else message,
            )
    }
}

/**
 * The feedback form's view model (EditorActionHandler kinds 8 and 9 call it FilterHolder): POST api/feedback with the
 * trimmed text and the contact when one is given.
 */
class FeedbackViewModel(private val api: ApiService) : BaseViewModel() {
    @JvmField val state = MutableStateFlow(FeedbackState())

    /** Blank, over-long (more than 2000 characters) or already running submissions are not sent. */
    fun submit() {
        val form = state.value
        if (form.submitting || form.content.isBlank() || form.content.length > 2000) return
        state.value = FeedbackState(form.content, form.contact, true, null)
        ViewModelScopes.viewModelScope(this).launch {
            val message = try {
                api.submitFeedback(FeedbackRequest(form.content.trim(), form.contact.trim().ifBlank { null }))
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorMessages.messageFor("提交失败", e)
            }
            state.value = if (message == null) FeedbackState(message = "反馈已提交，感谢！")
            else FeedbackState(form.content, form.contact, false, message)
        }
    }
}
