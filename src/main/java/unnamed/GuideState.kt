package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// Written from their callers (GuideComposables.GuideContent, the saved article's page with its notes, and
// ReaderContentLambda variant 1, its body): the page's state, its effects and its restart and slot lambdas.

/** The saved article's page as ReaderContentLambda reads it: the article (null once it left the library) and its notes. */
open class r52(@JvmField val a: ArticleEntity?, @JvmField val b: List<*>)

/** The page's state as GuideContent reads it: r52 and a message to show once (null for none). */
class GuideUiState(a: ArticleEntity?, b: List<*>, @JvmField val message: String?) : r52(a, b) {
    fun withMessage(text: String?) = GuideUiState(a, b, text)
}

/** While the page's account is no longer the signed-in one: leaves the page (kind 0). */
class AccountChangeEffect(private val onBack: Function0<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                          @Suppress("UNUSED_PARAMETER") kind: Int) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        onBack.invoke()
        return kotlin.Unit
    }
}

/** Kind 8, keyed on the article id: follows the saved article and its notes (the signed-in owner's) into the page's state (and the vault's). */
class IndexEffectLambda(private val viewModel: ViewModelRef, private val articleId: Int,
                        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.repository
        val owner = OwnerKeys.normalizeSource(repository.currentOwnerId())
        val notes = createFlow(repository.noteDao.db, arrayOf("article_note")) { DatabaseQuery(articleId, 3, null, owner).invoke(it) as List<ArticleNote> }
        combine(repository.observeArticle(articleId), notes) { article, list -> article to list }.collect { (article, list) ->
            viewModel.uiState.update { GuideUiState(article, list, (it as GuideUiState).message) }
            // The article the attach step (LambdaDispatcher2 case 14) and the item actions read.
            viewModel.vaultState.flow.value = VaultStatusStore(article)
        }
        return kotlin.Unit
    }
}

/** GuideLabel's restart block (kind 7): the label composed again with the caller's flags, bit 0 set. */
class LabelRestartLambda(private val label: String, private val flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        GuideComposables.GuideLabel(label, p1 as Composer, ChangedFlags.update(flags or 1))
        return kotlin.Unit
    }
}

/** The page's snackbar slot (kind 3): the host of its ThemeColors (SnackbarHostState). */
class HostSlotLambda(private val host: ThemeColors, @Suppress("UNUSED_PARAMETER") kind: Int) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        Snackbars.host(host, p1 as ComposerHandle)
        return kotlin.Unit
    }
}

/** The page's top bar (kind 2): the article's title (the page's name while none is loaded) and the back button. */
class GuideTopBar(private val onBack: Function0<*>, @Suppress("UNUSED_PARAMETER") viewModel: ViewModelRef, private val state: x07,
                  @Suppress("UNUSED_PARAMETER") context: android.content.Context, @Suppress("UNUSED_PARAMETER") locale: LocaleSettings,
                  @Suppress("UNUSED_PARAMETER") kind: Int) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val article = (state.value as r52).a
        val title = article?.titleCn?.takeIf { !LocaleSettings.prefersEnglish() && it.isNotBlank() } ?: article?.title
        return TitleLambda(title ?: Localizer.localized("文献详情", "Article"), onBack, 5).invoke(p1, p2)
    }
}

/** A guide category: its Chinese and English names. */
class GuideCategory(@JvmField val zh: String, @JvmField val en: String) {
    fun label(): String = Localizer.localized(zh, en)
}
