package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ReferenceSectionContent, the note editor's save button): saves the text as the note itemId
 * of the article index (a new note when there is no id) for the account named by accountId, marks the editor busy
 * (editState) meanwhile, then runs onDone.
 */
class SectionAction(
    private val onDone: Producer,
    private val scope: CoroutineScope,
    private val textState: MutableStateHolder<Any?>,
    private val accountId: String?,
    @Suppress("UNUSED_PARAMETER") repository: ArticleRepository,
    private val index: Int,
    private val itemId: Long?,
    private val editState: MutableStateHolder<Any?>,
) : Producer {
    override fun invoke(): Any? {
        if (editState.value == true) return kotlin.Unit
        editState.setValue(true)
        val text = textState.value as String
        scope.launch {
            try {
                withContext(Dispatchers.IO) { saveArticleNote(index, itemId, accountId, text) }
                onDone.invoke()
            } finally {
                editState.setValue(false)
            }
        }
        return kotlin.Unit
    }
}
