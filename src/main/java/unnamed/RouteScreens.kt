package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.api.ArticleDto

/**
 * Stand-in, written from its caller (RouteDispatcher, which calls these screens as ModifierKt2.ListScreen,
 * ReaderHelpers2.ArticleDetailScreen, RegexMatcher.Screen, CursorUtils.Screen, ContentHelpers.Screen,
 * ToolbarHelpers.Screen, ActionScreens.Screen, ObjectUtils.Screen, BasicScreens.Screen): the shell's destinations whose
 * screen composables the tree does not hold, each small, over the view models and repositories the tree has.
 */
object RouteScreens {
    private fun text(s: String, c: ComposerHandle, modifier: Any? = null) =
        ComposeText.text(s, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)

    private fun button(label: String, c: ComposerHandle, onClick: () -> Any?) =
        ButtonKt.n(label, 0L, { onClick(); Unit }, c, 0, 2)

    /** A value made once and kept by the composition (Compose's remember); BooksScreens and LocalReaderMenu use it too. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> remember(c: ComposerHandle, init: () -> T): T {
        var v = c.rememberedValue()
        if (v === ComposeDefaults.EMPTY) {
            v = init()
            c.updateRememberedValue(v)
        }
        return v as T
    }

    /** A text field whose value lives in a remembered state; its label is a text or the tree's label lambda (composer, changed). */
    private fun field(label: Any, c: ComposerHandle, state: MutableState2? = null): MutableState2 {
        val value = state ?: remember(c) { CollectedState("") }
        val slot = if (label is String) { cc: Any?, _: Any? -> text(label, cc as ComposerHandle); Unit } else label
        TextFields.textField(value.value as String, { v: Any? -> value.value = v; Unit }, null, true, null, slot,
            null, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
        return value
    }

    /** Content shown only sometimes, in a group of its own (so the remembered values after it keep their slots). */
    private fun group(key: Int, c: ComposerHandle, content: () -> Unit) {
        c.startReplaceGroup(key)
        content()
        c.endGroup(false)
    }

    /** A column whose measure policy is handed to content as the scope (ColumnScope) the tree's column lambdas take. */
    private fun column(c: ComposerHandle, content: (Any) -> Unit) {
        val scope = js0.a(null, null, c, 0)
        NodeLayout.emit(c, null, scope, Runnable { content(scope) })
    }

    /** A button whose content is the tree's label lambda (scope, composer, changed). */
    private fun button(content: Any, enabled: Boolean, c: ComposerHandle, onClick: () -> Any?) =
        Buttons.button({ onClick(); Unit }, null, enabled, content, c, 0)

    /**
     * A page: the title (with a back button when there is onBack) over the column of content, in the scaffold's padding;
     * the bottom bar (a composable lambda of composer and flags) under it when there is one, above which the content then
     * ends, scrolling to its last row.
     */
    private fun page(title: String, onBack: (() -> Any?)?, c: ComposerHandle, bottom: Any? = null, content: () -> Unit) {
        val top: Any = if (onBack != null) TitleLambda(title, onBack, 5) else { cc: Any?, _: Any? ->
            AppBars.topBar({ c2: Any?, _: Any? -> text(title, c2 as ComposerHandle); Unit },
                null, null, null, 0f, null, null, cc as ComposerHandle, 0, 2)
            Unit
        }
        val scroll = ScrollHelpers.rememberState(c)
        val body = { padding: Any?, _: Any?, _: Any? ->
            val inset = c48.V(c48.T(null, padding as ComposeModifier), 16f, 16f)
            NodeLayout.emit(c, if (bottom != null) ScrollHelpers.scroll(inset, scroll, true) else inset, ScrollingLists.COLUMN, Runnable { content() })
            Unit
        }
        Scaffolds.scaffold(null, top, bottom, null, null, 0, 0L, 0L, null, body, c, 805306416, if (bottom != null) 0x1f9 else 0x1fd)
    }

    private fun <T : BaseViewModel> viewModel(type: Class<T>, given: Any?, c: ComposerHandle): T {
        @Suppress("UNCHECKED_CAST")
        if (type.isInstance(given)) return given as T
        val owner = ViewModelOwners.current(c)
        @Suppress("UNCHECKED_CAST")
        return if (owner != null) ViewModelProviders.viewModel(type, owner, null, EmptyCreationExtras.INSTANCE, c) as T
        else remember(c) { type.getDeclaredConstructor().newInstance() }
    }

    private fun supplier(block: () -> Any?) = object : Supplier {
        override fun invoke(): Any? = block()
    }

    /**
     * The "articles" tab: today's feed (HomeViewModel) as the tree's home list (HomeScreenBuilder) shows it: the
     * server's home notice (NoticeOwner, fetched again on a language change; a tap is TaskDispatcher kind 2's) when it has one, "Interests & Topics" (the
     * catalog's chips, ComposeLambda kind 5: a tap follows or unfollows a topic, kept through saveInterests), the category
     * chips (ArticleFilterChips; a category's first page through refreshFeed), the followed topics with their articles
     * (PageListLoader's; a tap selects the topic: its articles; a title opens through resumeAction, the article opener;
     * the first-visit chips while none is followed), the site's posts of the
     * sections that have some (ArticleSyncStore), the deep reads (their first page, again after a language change), its
     * placeholder while loading or empty, the articles (each opens; its bookmark makes it a favourite), "All articles"
     * (the first commit's whole list, ReferenceScreenContent: its "Load more" is HomeViewModel.loadMore) and "Directions" (settings, which lists the features);
     * search and settings in the bar.
     */
    @JvmStatic
    fun articles(onOpenSearch: ah2, onOpenArticle: nh2, onOpenSettings: ah2, given: Any?, c: ComposerHandle) {
        val vm = viewModel(HomeViewModel::class.java, given, c)
        remember(c) { vm.refreshFeed(); true }
        val uiState = m78.z(vm.uiState, c)
        val state = uiState.value as ArticleListUiState
        val context = c.consume(rf.b) as android.content.Context
        val language = LocaleSettings.current()
        val noticeLanguage = remember(c) { kotlinx.coroutines.flow.MutableStateFlow(language) }
        val notices = remember(c) { NoticeOwner(vm.apiService, noticeLanguage) }
        if (notices.currentNoticeId == 0L || noticeLanguage.value != language) {
            noticeLanguage.value = language
            notices.refresh()
        }
        val notice = (m78.z(notices.state, c).value as PendingState?)?.notice
        // A tapped notice (TaskDispatcher kind 2): a link opens; a day's collection goes into this live text. While it holds a
        // day (the date list's previous, next and today choose another; Close none), the first commit's date list
        // (DateListContent) shows that day's articles in the list's place.
        val session = remember(c) { SessionHandle() }
        val day = (session.liveText.value as ReadingLink?)?.let { NoticeUtils.parseLocalDate(it.url) }
        val chooseDay = kh2 { d -> session.liveText.update(null, (d as java.time.LocalDate?)?.let { ReadingLink(it.toString(), null, 0, false, 126) }); Unit }
        // The local book read last (lastOpenedAt, set as the local reader opens one): Continue Reading opens it in the local
        // reader (LambdaDispatcher2 kind 3, in the app's colour scheme).
        val container = ApiClientHolder.get()
        val library = (m78.z(container.noteBackupState, c).value as NoteBackupManager?)?.appStorage
        val documents = m78.x(library?.indexFlow ?: noDocuments, emptyList<Any>(), c, 0).value as List<*>
        val lastRead = documents.map { it as LocalDocument }.filter { it.lastOpenedAt != null }.maxByOrNull { it.lastOpenedAt!! }
        val appearance = m78.x((container.appearancePreferencesLazy.value as AppearancePreferences).settings,
            AppearanceState(AppColorScheme.fromStorageKey(null), AppearanceKey(null)), c, 0)
        val openBook = LambdaDispatcher2(container, context, State { ReaderUiState((appearance.value as AppearanceState).scheme) }, 3)
        // The English book's online edition (MaintenanceAction kind 3), offered by the first commit's rule for the English
        // book online (findOnlineUrl: the server has dropped acl-en).
        val books = container.livingReferenceRepository<net.lorlavan.knee.data.livingreference.LivingReferenceRepository>()
        m78.z(books.snapshot, c)
        val online = books.findOnlineUrl("acl-en", null) != null
        val sections = m78.z(viewModel(ArticleSyncStore::class.java, null, c).sectionStates, c).value as Map<*, *>
        val reader = remember(c) { Reader(ApiClientHolder.get().deepReadRepository) }
        val readerLanguage = remember(c) { arrayOfNulls<LocaleSettings>(1) }
        if (readerLanguage[0] != language) {
            // Again from the first page in another language.
            readerLanguage[0] = language
            val version = ++reader.requestVersion
            reader.state.value = DeepReadState()
            ViewModelScopes.viewModelScope(vm).launch { LoadCoroutine(reader, DeepReadState(), version, null, 2).run() }
        }
        val deepReads = m78.z(reader.state, c).value as DeepReadState
        val chosen = state.selectedTopicIds
        val interests = remember(c) { CollectedState(false) }
        val followed = state.availableTopics.filter { (it as net.lorlavan.knee.data.api.TopicDefinition).id in chosen }
        val topicArticles = chosen.flatMap { (state.topicArticles[it] as List<*>?).orEmpty() }.distinctBy { (it as ArticleDto).id }
        // The first commit's Today body (ReferenceScreenContent, an AnimatedContent over showList): the whole article list
        // (its filter chips, "Load more", Back) once "All articles" (ClickLambda kind 26) sets showList. Its home branch
        // (homeContent) has no place for the notice, the followed topics' articles, the posts or the deep reads: the home
        // list stays the stand-in's below.
        val showList = remember(c) { CollectedState(false) }
        val openWholeList = supplier { ClickLambda(showList, 26).invoke() }
        val body = ReferenceScreenContent(null, kh2 { a -> onOpenArticle.invoke(if (a is ArticleDto) a.id else a, null) }, showList,
            null, ah2 { showList.value = false; Unit }, null, null, null, null, context, false, null, null, null, null, null, null,
            followed, emptyList<Any>(), null, vm, uiState, language, ah2 { vm.refreshFeed(); Unit }, null, null, null, null)
        val list = HomeScreenBuilder(notice?.notice != null, lastRead, openBook, null, null, online, state,
            kh2 { id -> vm.saveInterests(if (id in chosen) chosen - id else chosen + id) }, topicArticles.isNotEmpty(),
            language, null, emptyList<Any>(), null, state.items, notice?.notice, null,
            supplier { TaskDispatcher(ArticleOpenState(ArticleState(notices.currentNoticeId.toInt(), notice), IntState { notices.currentNoticeId.toInt() },
                true, supplier { android.os.SystemClock.elapsedRealtime() }), session, null, context).invoke() }, notice?.date,
            onOpenArticle, null, false, null, null, supplier { MaintenanceAction(context, 3).a() }, supplier { vm.loadInterests() }, topicArticles, followed,
            openWholeList, ArticleStateAction(vm, uiState, 2), false,
            supplier { vm.refreshFeed() }, kh2 { id -> onOpenArticle.invoke(id, null) }, context,
            kh2 { article -> ArticleActionHandler(vm, 2).invoke(article) },
            openWholeList, supplier { onOpenSettings.invoke() })
        page(Localizer.localized("今日", "Today"), null, c) {
            if (showList.value == true) {
                group(-1540030119, c) { body.v(null, c, 0) }
                return@page
            }
            if (day != null) {
                group(-1540030116, c) {
                    DateListContent(null, DateSource(day), ah2 { ReaderHelpers.formatCollectionDate(day.toString(), language) }, state,
                        chooseDay, chooseDay, chooseDay, kh2 { a -> onOpenArticle.invoke((a as ArticleDto).id, null) }, kh2 { chooseDay.x(null) },
                        ah2 { vm.refreshFeed(); Unit }).v(object : ContentScope {}, c, 0)
                }
                return@page
            }
            NodeLayout.emit(c, null, zg6.a(null, null, c, 0), Runnable {
                button(Localizer.localized("搜索", "Search"), c) { onOpenSearch.invoke() }
                button(Localizer.localized("设置", "Settings"), c) { onOpenSettings.invoke() }
                button(Localizer.localized("方向与专题", "Interests & Topics"), c) { interests.value = interests.value != true }
            })
            c.startReplaceGroup(-1540030118)
            if (interests.value == true) {
                // The topic chips of the catalog, each toggled in the kept choice (ComposeLambda kind 5).
                val toggle = SuspendStep { id -> vm.saveInterests(if (id in chosen) chosen - id else chosen + id); Unit }
                hz0.b(null, ru(8f, true, de(23)), null, null, 0, 0,
                    ComposeSupport.rememberLambda(-1540030117, ComposeLambda(state.availableTopics, chosen, toggle, language, 5), c), c, 1572912, 61)
            }
            c.endGroup(false)
            ArticleFilterChips.show(state.filter, kh2 { filter ->
                vm.feedState.update { it.copy(filter = filter as ArticleFilter) }
                vm.refreshFeed()
            }, c, 0)
            ScrollingLists.lazyColumn(null, null, null, null, null, null, true, null, kh2 { scope ->
                // A selected topic (an updated topic's chip: HomeViewModel.selectTopic) shows its articles (ReadingStateMachine kind 2) in
                // place of the home list, until Back.
                val topic = state.selectedTopicList
                if (topic != null) {
                    listItem(scope as ListScope, "topic-back") { cc -> button(Localizer.localized("返回", "Back"), cc) { vm.feedState.update { it.copy(selectedTopicList = null) } } }
                    ReadingStateMachine(topic, state.favoritedIds, kh2 { id -> onOpenArticle.invoke(id, null) },
                        kh2 { article -> ArticleActionHandler(vm, 2).invoke(article) }, 2).invoke(scope)
                    return@kh2 Unit
                }
                list.invoke(scope)
                // After the home list: the site's posts per section (ArticleSyncStore), only the sections the server has
                // posts in, a post opening its page (DispatchLambda kind 5); the deep reads in the app's language (their
                // first page: LoadCoroutine kind 2), one opening deep_read/{id} through DispatchLambda kind 5.
                for ((section, posts) in sections) {
                    val items = (posts as SitePostSectionState).items.orEmpty()
                    if (posts.enabled == false || items.isEmpty()) continue
                    // The sections' names as NoticeUtils gives them.
                    val name = mapOf("news" to ("学界动态" to "News"), "meeting" to ("会议消息" to "Meetings"), "memorial" to ("人物纪念" to "Memorial"))
                        .getValue((section as CacheKey).key)
                    listItem(scope as ListScope, "posts-${section.key}") { cc ->
                        text(Localizer.localized(name.first, name.second), cc)
                        for (post in items) {
                            val dto = post as net.lorlavan.knee.data.api.SitePostDto
                            button(dto.title, cc) { DispatchLambda(5, SuspendStep { Unit }, context).invoke(SitePostItem(dto, dto.publicUrl)) }
                        }
                    }
                }
                if (deepReads.items.isNotEmpty()) listItem(scope as ListScope, "deep-reads") { cc ->
                    text(Localizer.localized("文献精读", "Deep Reads"), cc)
                    for (read in deepReads.items) {
                        button(read.title, cc) { DispatchLambda(5, SuspendStep { id -> onOpenArticle.invoke(id, "deep_read") }, context).invoke(DeepReadItem(read)) }
                    }
                }
                Unit
            }, c, 0, 0)
        }
    }

    /** No local library yet (it opens in the background). */
    private val noDocuments = kotlinx.coroutines.flow.MutableStateFlow(emptyList<Any>())

    /** A list item whose content is a column of what content emits. */
    private fun listItem(scope: ListScope, key: String, content: (ComposerHandle) -> Unit) =
        ListScope.item(scope, key, ComposableLambdaImpl(key.hashCode(), Lambda3 { _, cc, _ ->
            NodeLayout.emit(cc as ComposerHandle, null, ScrollingLists.COLUMN, Runnable { content(cc) }); Unit }, true), 2)

    /**
     * article/{id}: the article's detail from the server (ArticleImporter): the first commit's title block, summary
     * and link buttons (full text, PubMed, DOI), and its More actions menu: Share Paper (StateMachineTask 1), Copy
     * Citation (ReaderTask 1, its snackbar message), Source & PDF (ReaderTask 0's picker, ReadingStateMachine 1's
     * import); open the attached PDF; sign in while no account is signed in. Its bottom bar is the first commit's toolbar
     * (ArticleHeader: NoteToolbarContent): Save or Saved (ArticleShareAction kind 0), "Notes · N" (the article's notes of
     * the signed-in owner; a tap opens its note) and Source (its full text, else its PubMed page).
     */
    @JvmStatic
    fun articleDetail(id: Int, onBack: ah2, onOpenNote: nh2, onSignIn: ah2, c: ComposerHandle) {
        val vm = viewModel(ArticleImporter::class.java, null, c)
        val repository = vm.repository
        remember(c) { vm.open(repository.currentSessionId(), id); true }
        val dto = m78.z(vm.articleState, c).value as net.lorlavan.knee.data.api.ArticleDetailDto?
        val error = m78.z(vm.errorFlow.state, c).value as String?
        val status = m78.z(vm.status, c).value as String?
        val saved = remember(c) { repository.observeSavedArticles() }
        val row = (m78.x(saved, emptyList<Any>(), c, 0).value as List<*>).firstOrNull { (it as ArticleEntity).articleId == id } as ArticleEntity?
        val context = c.consume(rf.b) as android.content.Context
        val scope = ViewModelScopes.viewModelScope(vm)
        val snackbar = remember(c) { ThemeColors() }
        val menu = remember(c) { CollectedState(false) }
        val pickKey = remember(c) { CollectedState(null) }
        val picking = remember(c) { CollectedState(false) }
        val picker = BlockingRunner.rememberLauncher(ResultContract(0), ReadingStateMachine(vm, context, pickKey, picking), c)
        val owner = OwnerKeys.normalizeSource(repository.currentOwnerId())
        val notesFlow = remember(c) {
            androidx.room.coroutines.createFlow(repository.noteDao.db, arrayOf("article_note")) { DatabaseQuery(id, 3, null, owner).invoke(it) as List<*> }
        }
        val notes = m78.x(notesFlow, emptyList<Any>(), c, 0).value as List<*>
        val toolbar = { cc: Any?, _: Any? ->
            ArticleHeaderKt.ArticleHeader(NoteState(row?.let { NoteToolbarEvent(id, it.addedAt.time) }, notes),
                ah2 { ArticleShareAction(vm, menu, { _: Any?, _: Any? -> Unit }, id).run(); Unit },
                ah2 { onOpenNote.invoke(id, null); Unit },
                ah2 { dto?.let { UrlLauncher.openUrl(context, it.fullTextUrl?.takeIf { u -> u.isNotBlank() } ?: CommonUtils.pubmedUrl(it.pmid)) }; Unit },
                8f, cc as bj2, 0)
            Unit
        }
        page(Localizer.localized("文献", "Article"), onBack, c, if (dto != null) toolbar else null) {
            when {
                dto == null && error != null -> text(error, c)
                dto == null -> ProgressIndicators.circular(null, c, 0, 1)
                else -> {
                    val locale = LocaleSettings.current()
                    // The first commit's title block (ComposeLambdaContent 4: the Chinese title, then the original), its
                    // summary (5) and its link buttons (ComposeLambda 4: full text, PubMed, DOI), in a column as their scope.
                    column(c) { col ->
                        ComposeLambdaContent(4, dto, dto.title).invoke(col, c, 0)
                        text(listOfNotNull(dto.journal, dto.pubDate).joinToString(" · "), c)
                        val summary = dto.summaryCn?.takeIf { it.isNotBlank() }
                        if (summary != null) group(0x5c, c) { ComposeLambdaContent(5, locale, summary).invoke(col, c, 0) }
                        dto.`abstract`?.let { text(it, c) }
                        ComposeLambda(dto, context, null, locale, 4).invoke(col, c, 0)
                    }
                    // The first commit's More actions menu (DialogContent 20-23); each item's handler closes it.
                    Buttons.button({ menu.value = true; Unit }, null, true, DialogContent(20, 0), c, 0)
                    MenuItems.dropdownMenu(menu.value == true, { menu.value = false; Unit }, null, 0L, null, null, null, 0L, 0f,
                        { _: Any?, cc: Any?, _: Any? ->
                            val h = cc as ComposerHandle
                            MenuItems.menuItem(DialogContent(21, 0), { StateMachineTask(dto, context, locale, menu, 1).invoke() },
                                null, null, null, true, null, null, h, 0, 0)
                            MenuItems.menuItem(DialogContent(22, 0), { ReaderTask(dto, context, scope, menu, snackbar).execute() },
                                null, null, null, true, null, null, h, 0, 0)
                            MenuItems.menuItem(DialogContent(23, 0), { ReaderTask(0, menu, vm, picker, pickKey, picking).execute() },
                                null, null, null, true, null, null, h, 0, 0)
                            Unit
                        }, c, 48)
                    row?.pdfLocalPath?.let { path ->
                        button(Localizer.localized("打开本地 PDF", "Open Local PDF"), c) {
                            // The path is kept relative to files/ (ArticleImportJob) or to files/pdfs (the saved-paper page's import).
                            val file = java.io.File(context.filesDir, path).takeIf { it.exists() } ?: java.io.File(ApiClientHolder.get().storageDir, path)
                            BookUtils.openPdf(context, file, id, row.title)
                        }
                    }
                    status?.let { text(it, c) }
                    snackbar.currentMessage?.let { text(it, c) }
                    if (repository.currentOwnerId() == null) {
                        button(Localizer.localized("登录", "Sign in"), c) { onSignIn.invoke() }
                    }
                }
            }
        }
    }

    /** A Material alert dialog with the default colours: the confirm and dismiss buttons, the title and the text (content lambdas). */
    private fun dialog(onDismiss: () -> Any?, confirm: Any, dismiss: Any?, title: Any?, text: Any?, c: ComposerHandle) =
        Dialogs.alertDialog(onDismiss, confirm, null, dismiss, title, text, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
            ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, c, 0, 0, 0x80 or 0x200 or 0x400 or 4)

    /** A confirmation dialog: the question, and confirm (then closes) or cancel. */
    private fun confirm(question: String, onConfirm: () -> Unit, onDismiss: () -> Unit, c: ComposerHandle) {
        val yes = { cc: Any?, _: Any? -> button(Localizer.localized("确定", "OK"), cc as ComposerHandle) { onConfirm(); onDismiss() }; kotlin.Unit }
        val no = { cc: Any?, _: Any? -> button(Localizer.localized("取消", "Cancel"), cc as ComposerHandle) { onDismiss() }; kotlin.Unit }
        val text = { cc: Any?, _: Any? -> text(question, cc as ComposerHandle); kotlin.Unit }
        dialog({ onDismiss(); kotlin.Unit }, yes, no, null, text, c)
    }

    /**
     * settings: the tree's settings column (SettingsScreen) over the app's states (account, appearance, language, the
     * Chinese-summary switch, content updates), and the dialogs its rows open: the language choice, the appearance
     * picker, and the confirmations of sign out, clearing the reading cache and deleting the account.
     */
    @JvmStatic
    fun settings(onSignIn: ah2, onRegister: ah2, onChangePassword: ah2, onFeedback: ah2, onPrivacy: ah2, onLicenses: ah2,
                 onBack: ah2, c: ComposerHandle) {
        val container = ApiClientHolder.get()
        val vm = viewModel(CacheHost::class.java, null, c)
        val context = c.consume(rf.b) as android.content.Context
        // The page opens without the outcome of an account call made elsewhere (sign in, register).
        remember(c) { vm.state.update { CacheState(busy = it.busy) }; true }
        val actionState = m78.z(vm.state, c)
        val appearance = m78.x((container.appearancePreferencesLazy.value as AppearancePreferences).settings,
            AppearanceState(AppColorScheme.fromStorageKey(null), AppearanceKey(null)), c, 0)
        val language = CollectedState.updated(LocaleManager2.languageFlow.value, c)
        val summary = remember(c) {
            CollectedState((container.topicStore.value as TopicPreferences).prefs.getBoolean("reader.showZhSummaryInEn", false))
        }
        val account = m78.z(container.accountRepository().stateFlow, c)
        val notifications = container.notificationPreferences()
        val updates = m78.z(notifications.enabledFlow2, c)
        val picker = remember(c) { CollectedState(null) }
        val signOut = remember(c) { CollectedState(false) }
        val deleteRow = remember(c) { CollectedState(false) }
        val deleteConfirm = remember(c) { CollectedState(false) }
        val clearConfirm = remember(c) { CollectedState(false) }
        val permission = remember(c) {
            object : CacheSettings() {
                override fun launch(input: Any?) {
                    (context as? android.app.Activity)?.requestPermissions(arrayOf(input as String), 0)
                }
            }
        }
        val column = SettingsScreen(LocaleSettings.current(), onChangePassword, actionState, onSignIn, onRegister, context, onPrivacy,
            onLicenses, onFeedback, appearance, picker, language, container, summary, account, signOut, deleteRow, deleteConfirm,
            notifications, permission, updates, clearConfirm)
        Scaffolds.scaffold(null, TitleLambda(Localizer.localized("设置", "Settings"), onBack, 5), null, null, null, 0, 0L, 0L, null,
            column, c, 805306416, 0x1fd)
        when (picker.value) {
            "language" -> m78.e(AppLocales.values().map { it.a() }, ah2 { picker.value = null; kotlin.Unit },
                kh2 { label -> container.applyLanguage(AppLocales.values().first { it.a() == label }.tag); picker.value = null; kotlin.Unit },
                ah2 { picker.value = null; kotlin.Unit }, c, 0)
            "appearance" -> {
                // The background choice stores the colour scheme, the accent the interface style (AppearanceEditTask).
                val prefs = container.appearancePreferencesLazy.value as AppearancePreferences
                val store = { choice: Any -> BlockingRunner.launch(prefs.scope, null, null, AppearanceEditTask(prefs, choice, null, 0), 3); kotlin.Unit }
                cp7.l(appearance.value as AppearanceState,
                    kh2 { bg -> store(AppColorScheme.valueOf((bg as ap).name)) },
                    kh2 { accent -> store(AppearanceKey((accent as ro).token)) }, ah2 { picker.value = null; kotlin.Unit }, c, 0)
            }
        }
        if (signOut.value == true) {
            confirm(Localizer.localized("确定退出登录？", "Sign out?"), { container.applicationScope.launch { container.accountRepository().logout() } },
                { signOut.value = false }, c)
        }
        if (clearConfirm.value == true) group(0xc1ea4, c) {
            // The tree's dialog texts (DialogContent 3 and 5) and its confirm step (ResetStateJob variant 0: closes the dialog,
            // then clears the reading cache, SuspendTask 12, unless a clearing runs).
            val clear = ResetStateJob(vm, clearConfirm, 0)
            val yes = { cc: Any?, _: Any? -> button(Localizer.localized("清理", "Clear"), cc as ComposerHandle) { clear.invoke() }; kotlin.Unit }
            val no = { cc: Any?, _: Any? -> button(ActionButtonContent(8), true, cc as ComposerHandle) { clearConfirm.value = false }; kotlin.Unit }
            dialog({ clearConfirm.value = false; kotlin.Unit }, yes, no, DialogContent(3, 0), DialogContent(5, 0), c)
        }
        if (deleteConfirm.value == true) group(0xde1e7e, c) {
            // The tree's dialog: its title (DialogContent 2), its text with what to erase of this account and of this device
            // (SwitchLambda kind 0), and its confirm button (SwitchLambda kind 3: ViewModelTask kind 0, the account's deletion).
            val literature = remember(c) { CollectedState(true) }
            val notes = remember(c) { CollectedState(true) }
            val packages = remember(c) { CollectedState(true) }
            val device = remember(c) { CollectedState(false) }
            val cancel = { cc: Any?, _: Any? -> button(ActionButtonContent(8), true, cc as ComposerHandle) { deleteConfirm.value = false }; kotlin.Unit }
            dialog({ deleteConfirm.value = false; kotlin.Unit }, SwitchLambda(vm, deleteConfirm, literature, notes, packages, device), cancel,
                DialogContent(2, 0), SwitchLambda(permission, CollectedState(null), literature, notes, packages, device, 0), c)
        }
        // How the deletion (or clearing) ended: "Account Permanently Deleted" (DialogContent 10), or "Action Not Completed"
        // (DialogContent 4) with the code's message.
        val outcome = actionState.value as CacheState
        if (outcome.done || outcome.error != null) group(0xd0e, c) {
            val close = { cc: Any?, _: Any? -> button(ActionButtonContent(7), true, cc as ComposerHandle) { vm.state.update { CacheState() } }; kotlin.Unit }
            val message = { cc: Any?, _: Any? -> outcome.error?.let { text(it, cc as ComposerHandle) }; kotlin.Unit }
            dialog({ vm.state.update { CacheState() }; kotlin.Unit }, close, null, DialogContent(if (outcome.done) 10 else 4, 0), message, c)
        }
    }

    /** Runs an account call in the view model's scope with its loading and error state; onDone after it succeeded. */
    private fun accountCall(vm: CacheHost, onDone: ah2, call: suspend () -> Unit) {
        vm.state.update { CacheState(isLoading = true) }
        ViewModelScopes.viewModelScope(vm).launch {
            try {
                call()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.state.update { CacheState(error = CacheHost.errorMessage(vm, e)) }
            }
            if (vm.state.value.error == null) {
                vm.state.update { CacheState(formSucceeded = true) }
                onDone.invoke()
            }
        }
    }

    /** After a step the tree's task launched itself (it set the loading flag): onDone once it ends without an error. */
    private fun whenDone(vm: CacheHost, onDone: ah2) {
        ViewModelScopes.viewModelScope(vm).launch {
            if (vm.state.first { !it.isLoading }.error == null) onDone.invoke()
        }
    }

    /** The account pages: the title, the content over the shared account view model (and its state as the labels read it), the error. */
    private fun accountForm(title: String, onBack: ah2, given: Any?, c: ComposerHandle, content: (CacheHost, MutableState2) -> Unit) {
        val vm = viewModel(CacheHost::class.java, given, c)
        // A page opens without the error or result of the last account call.
        remember(c) { vm.state.update { CacheState(busy = it.busy) }; true }
        val holder = m78.z(vm.state, c)
        page(title, onBack, c) {
            content(vm, holder)
            (holder.value as CacheState).error?.let { text(it, c) }
        }
    }

    /**
     * sign_in: user name and password (ChangePasswordCall's login), back once an account is signed in; the tree's labels (ComposableLabelLambda
     * 0 and 1, ButtonLabelContent 8, ActionButtonContent 5 and 6): a link to create an account and "Forgot password?", which
     * opens the reset request dialog.
     */
    @JvmStatic
    fun signIn(onBack: ah2, onRegister: ah2, given: Any?, c: ComposerHandle) =
        accountForm(Localizer.localized("登录", "Sign in"), onBack, given, c) { vm, state ->
            // Once an account is signed in (here, or by the register page opened from here), this page is done.
            val signedIn: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                vm.authRepository.sessionState.first { it is SignedInState }
                onBack.invoke()
            }
            ComposeEffects.g(signedIn, c, vm)
            val user = field(ComposableLabelLambda(0), c)
            val password = field(ComposableLabelLambda(1), c)
            val reset = remember(c) { CollectedState(false) }
            button(ButtonLabelContent(state, 8), true, c) {
                if (!(state.value as CacheState).loading) accountCall(vm, ah2 { kotlin.Unit }) {
                    ChangePasswordCall(vm, vm, user.value as String, password.value as String, 1).run()
                }
            }
            button(ActionButtonContent(5), true, c) { onRegister.invoke() }
            button(ActionButtonContent(6), true, c) { reset.value = true }
            if (reset.value == true) group(0x5e5e7, c) { resetDialog(vm, user.value as String, { reset.value = false }, c) }
        }

    /**
     * "Forgot password?": the tree's dialog (title ComposableLabelLambda 2, body SectionContentLambda kind 1: the account and
     * contact fields, the error and the hint, or the server's answer once sent) asking AuthRepository.requestPasswordReset;
     * its buttons "Request a reset" / "Sending…" (ReaderToolbarAction 4), then "Done" (ActionButtonContent 7), and Cancel.
     */
    private fun resetDialog(vm: CacheHost, username: String, onClose: () -> Unit, c: ComposerHandle) {
        val account = remember(c) { CollectedState(username) }
        val contact = remember(c) { CollectedState("") }
        val answer = remember(c) { CollectedState(null) }
        val error = remember(c) { CollectedState(null) }
        val sending = remember(c) { CollectedState(false) }
        val send = {
            if (sending.value != true) {
                sending.value = true
                error.value = null
                ViewModelScopes.viewModelScope(vm).launch {
                    try {
                        answer.value = vm.authRepository.requestPasswordReset(account.value as String, contact.value as String)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error.value = CacheHost.errorMessage(vm, e)
                    }
                    sending.value = false
                }
            }
        }
        val sent = answer.value != null
        val confirm = { cc: Any?, _: Any? ->
            if (sent) button(ActionButtonContent(7), true, cc as ComposerHandle) { onClose() }
            else button(ReaderToolbarAction(4, sending.value == true), true, cc as ComposerHandle) { send() }
            kotlin.Unit
        }
        val cancel = { cc: Any?, _: Any? -> button(ActionButtonContent(8), true, cc as ComposerHandle) { onClose() }; kotlin.Unit }
        dialog({ onClose(); kotlin.Unit }, confirm, if (sent) null else cancel, ComposableLabelLambda(2),
            SectionContentLambda(0, 1, answer.value, error.value, account, contact), c)
    }

    /**
     * register: user name and password, and the optional profile (display name, hospital, phone) behind the tree's toggle
     * (ButtonLabelContent 13); "Register and sign in" (ButtonLabelContent 12) runs the tree's register step (ViewModelTask,
     * AuthRepository.register), then back; "Already registered? Sign in" (DialogButtonAction 10) opens sign in.
     */
    @JvmStatic
    fun register(onBack: ah2, onSignIn: ah2, given: Any?, c: ComposerHandle) =
        accountForm(Localizer.localized("注册", "Create account"), onBack, given, c) { vm, state ->
            val user = field(ComposableLabelLambda(0), c)
            val password = field(ComposableLabelLambda(1), c)
            val profile = remember(c) { CollectedState(false) }
            button(ButtonLabelContent(profile, 13), true, c) { profile.value = profile.value != true }
            val name = remember(c) { CollectedState("") }
            val hospital = remember(c) { CollectedState("") }
            val phone = remember(c) { CollectedState("") }
            if (profile.value == true) group(0x9e9157e, c) {
                field(Localizer.localized("显示名", "Display Name"), c, name)
                field(Localizer.localized("医院", "Institution"), c, hospital)
                field(Localizer.localized("手机号", "Phone"), c, phone)
            }
            button(ButtonLabelContent(state, 12), true, c) {
                if (!(state.value as CacheState).loading) {
                    ViewModelTask(vm, name, user, password, hospital, phone, 1).invoke()
                    whenDone(vm, onBack)
                }
            }
            button(DialogButtonAction(10), true, c) { onSignIn.invoke() }
        }

    /**
     * change_password: the tree's labels (ScreenContentLambda 4 to 6, ButtonLabelContent 2): the current password, the new one
     * (at least 6 characters) and the new one again; saving (ChangePasswordCall) is possible once the two agree; back once changed.
     */
    @JvmStatic
    fun changePassword(onBack: ah2, given: Any?, c: ComposerHandle) =
        accountForm(Localizer.localized("修改密码", "Change password"), onBack, given, c) { vm, state ->
            val old = field(ScreenContentLambda(4), c)
            val new = field(ScreenContentLambda(5), c)
            val again = field(ScreenContentLambda(6), c)
            val ready = (new.value as String).length >= 6 && new.value == again.value && (old.value as String).isNotEmpty()
            button(ButtonLabelContent(state, 2), ready, c) {
                if (!(state.value as CacheState).loading) accountCall(vm, onBack) {
                    ChangePasswordCall(vm, vm, old.value as String, new.value as String, 0).run()
                }
            }
        }

    /** feedback: the tree's feedback form (ComposeLambdaContent 1) over a FeedbackViewModel. */
    @JvmStatic
    fun feedback(onBack: ah2, given: Any?, c: ComposerHandle) {
        val vm = given as? FeedbackViewModel ?: remember(c) { FeedbackViewModel(ApiClientHolder.get().apiService.value as ApiService) }
        val state = m78.z(vm.state, c)
        // Read here, so the page (and the form in the scaffold's body) shows each new state; the outcome (the view model's
        // message, "Feedback sent" or the failure) under the form, in the app's language (LocalizedStrings).
        val message = (state.value as FeedbackState).message
        val outcome = message?.let { { cc: Any?, _: Any? -> text(LocalizedStrings.localizeMessage(it), cc as ComposerHandle); Unit } }
        Scaffolds.scaffold(null, TitleLambda(Localizer.localized("意见反馈", "Feedback"), onBack, 5), outcome, null, null, 0, 0L, 0L, null,
            ComposeLambdaContent(1, vm, state), c, 805306416, if (outcome != null) 0x1f9 else 0x1fd)
    }

    /** licenses: the open-source licenses page's notice. */
    @JvmStatic
    fun licenses(onBack: ah2, c: ComposerHandle) = JsonEncoder.PrivacyCard(
        Localizer.localized("开源许可", "Open-source licenses"),
        Localizer.localized("以下是本应用打包的 PDF 与 Readium 组件许可和声明原文。", "These are the PDF and Readium license and notice texts shipped with this app."),
        onBack, c as Composer, 0)

    /** The member content types by their download key (ColumnType.parse): null for an unknown key. */
    @JvmStatic
    fun column(key: String?): ColumnType? = DownloadRequest.values().firstOrNull { it.key == key }

    /**
     * pubmed: the combined search (SearchUiKt.showSearchFilters over ReferenceSearchViewModel, drawing SearchScreen);
     * its hits open a site post (its page), a book chapter, a paper (its article route) or a PubMed article (pubmed/{pmid});
     * sign in when a save needs an account.
     */
    @JvmStatic
    fun search(host: ReaderRepository, c: ComposerHandle) {
        val context = c.consume(rf.b) as android.content.Context
        val go = { route: String -> host.navigateWith(route, null); Unit }
        val signIn = remember(c) { ah2 { go("sign_in") } }
        val onPost = remember(c) { kh2 { post -> UrlLauncher.openUrl(context, (post as net.lorlavan.knee.data.api.SitePostDto).publicUrl); Unit } }
        val onPaper = remember(c) { kh2 { paper -> go("article/" + ((paper as? ArticleDto)?.id ?: (paper as ArticleEntity).articleId)) } }
        val onChapter = remember(c) {
            kh2 { hit -> (hit as BookSearchResult).let { go(BookUtils.buildChapterPath(it.bookSlug, it.entrySlug, it.sectionId)) } }
        }
        val onPubMed = remember(c) { kh2 { article -> go("pubmed/" + (article as net.lorlavan.knee.data.api.PubMedSearchArticle).pmid) } }
        SearchUiKt.showSearchFilters(onPost, signIn, null, onPaper, onChapter, onPubMed, null, c as bj2, 0)
    }

    /**
     * Over every screen once the privacy gate is passed: the startup update check (StartupCheckJob, which UpdateChecker
     * throttles to one call in 15 minutes) and, while the server offers a newer build, its offer: the version and its
     * changes, the tree's download button (ComposeContentLambda's last kind over UpdateChecker's download state: "Update
     * now", or "Allow installs" first; then the download, retry, install) and, unless the update is required, "Later"
     * (ContentSlotLambda 8), which drops the offer.
     */
    @JvmStatic
    fun updateOffer(context: android.content.Context, c: ComposerHandle) {
        val check: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { startupCheckTask().invoke() }
        ComposeEffects.g(check, c, kotlin.Unit)
        val info = m78.z(UpdateChecker.updateInfoState, c).value as UpdateInfo?
        val download = m78.z(UpdateChecker.toastState, c)
        if (info != null) group(0xa9d, c) {
            val title = { cc: Any?, _: Any? ->
                text(Localizer.localized("新版本 " + info.versionName, "New version " + info.versionName), cc as ComposerHandle); kotlin.Unit
            }
            val changes = { cc: Any?, _: Any? -> text(info.changelog, cc as ComposerHandle); kotlin.Unit }
            val later = if (info.forceUpdate) null else { cc: Any?, _: Any? ->
                button(ContentSlotLambda(8), true, cc as ComposerHandle) { UpdateChecker.updateInfoState.value = null }; kotlin.Unit
            }
            dialog({ if (!info.forceUpdate) UpdateChecker.updateInfoState.value = null; kotlin.Unit },
                ComposeContentLambda(21, context, download), later, title, changes, c)
        }
    }
}
