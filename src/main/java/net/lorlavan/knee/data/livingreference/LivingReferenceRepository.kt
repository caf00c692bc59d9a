/*
 * Keeps one account's reading library: the shelf of works, each work's manifest and its entry
 * contents, all published through the state flow. Data comes from injected loaders or from an HTTP
 * client that revalidates with ETags against a disk cache and an in-memory resourceCache, both
 * keyed by request path and scoped to cacheOwner. Each operation captures accountGeneration at its
 * start and re-checks it under lock after every fetch through withAccount or checkAccount, so
 * results for a replaced account are thrown away instead of published. Reading state (saved
 * sections, positions) is stored in preferences per accountKey, chapter favorites live in a lazily
 * built journal store, and reconcileFavorites runs before most reads and writes. Network work
 * started by openWork and refreshShelf runs one block at a time behind runGated's mutex.
 */
package net.lorlavan.knee.data.livingreference

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.nio.file.Files
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.content.Context
import unnamed.AccountChangeCallback
import unnamed.AccountSession
import unnamed.AppContainer2
import unnamed.BookResourceCache
import unnamed.SyncState
import unnamed.ResultHolder
import unnamed.ChapterFavoritesStore
import unnamed.CurrentTimeMillis
import unnamed.Supplier
import unnamed.Fetched
import unnamed.HttpStatusException
import unnamed.LegacyBundleFile
import unnamed.LocaleSettings
import unnamed.NotModified
import unnamed.DispatchProducer
import unnamed.StateMachineTask
import unnamed.PrefsStore
import unnamed.ReaderWrapper
import unnamed.RemoteResourceClient
import unnamed.RepositoryAction
import unnamed.CursorHolder
import unnamed.entryKey
import unnamed.SlugValidator
import unnamed.HeadingAnchors
import unnamed.ownerHash
import unnamed.readerJson
import unnamed.refreshOrLoadKept

/**
 * userIdSupplier is read once, at construction. The three loaders are injected hooks: loadBook and
 * loadEntryContent turn their failures into null. onManifestLoaded runs after a manifest is
 * stored.
 */
class LivingReferenceRepository(
    app: Context,
    val userIdSupplier: () -> String?,
    val onManifestLoaded: suspend (BookManifest) -> Unit,
    val contentLoader: suspend (String, String) -> BookEntryContent?,
    val manifestLoader: suspend (String) -> BookManifest?,
) {
    /**
     * Disk cache of fetched resources under the app's files directory. clearBook reads one owner's
     * files from the subfolder named by ownerHash(cacheOwner).
     */
    val bookCache = BookResourceCache(File(app.applicationContext.filesDir, "book-reader-v2"))
    /**
     * The server base can be replaced through the knee.reader.url system property, with a built-in
     * default.
     */
    val apiClient = RemoteResourceClient(System.getProperty("knee.reader.url", "https://reader.example"))
    @JvmField val preferences = PrefsStore(app.applicationContext)
    /**
     * The SupervisorJob keeps one failed gated block from cancelling the scope, so later runGated
     * calls still run on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val fallbackProvider: unnamed.ClockSupplier = unnamed.WallClock
    /**
     * Read only by the one-time legacy import in loadAccountShelf.
     */
    val aclBundle: LegacyBundleFile? =
        LegacyBundleFile(File(app.applicationContext.filesDir, "living-reference/acl-bundle-v1.json"))
    val favoritesDir: File? = File(app.applicationContext.filesDir, "official-chapter-favorites")
    val languageProvider: () -> Any? = { LocaleSettings.current() }
    /**
     * Despite its name, this holds a language. showCachedShelf and refreshShelf use it to pick the
     * shelf path and filter summaries. The cast throws if the provider returns another type.
     */
    var currentAccount: LocaleSettings = languageProvider() as LocaleSettings

    /**
     * Holds summaries, manifests by slug, entry contents by entryKey, and the missing and
     * unavailable work sets. Updates use state.update, so each change copies the whole snapshot.
     */
    val state = MutableStateFlow(SyncState(language = currentAccount))
    val snapshot: StateFlow<SyncState> = state.asStateFlow()
    /**
     * Saved sections and positions for accountKey. updateReadingState writes it to preferences
     * under "reading-v3-<accountKey>" before it sets the value.
     */
    @JvmField val readingState = MutableStateFlow(LivingReferenceReadingState())
    val reading: StateFlow<LivingReferenceReadingState> = readingState.asStateFlow()
    /**
     * A missing, undecodable or failing settings string falls back to the defaults, and
     * normalized() is applied to either result.
     */
    @JvmField val settingsState = MutableStateFlow(
        runCatching {
            preferences.prefs.getString("settings", null)
                ?.let { readerJson.decodeFromString(LivingReferenceReaderSettings.serializer(), it) }
                ?: LivingReferenceReaderSettings()
        }.getOrDefault(LivingReferenceReaderSettings()).normalized(),
    )
    val settings = settingsState.asStateFlow()

    /**
     * Guards accountGeneration, resourceCache, the per-language maps and reading-state writes. JVM
     * monitors are reentrant, so a guarded block may call methods that take the lock again.
     */
    @JvmField val lock = Any()
    /**
     * Lets only one runGated block run at a time, so gated refreshes never interleave their cache
     * writes.
     */
    val requestGate = Mutex()

    /**
     * Read once, at construction. Every fetch sends this value.
     */
    var userId: String? = userIdSupplier()
    /**
     * A signed-in user gets a hashed owner name and a guest gets the literal "guest", so two
     * accounts never share cache files.
     */
    var cacheOwner: String = userId?.let { ownerHash(it) } ?: "guest"
    /**
     * Resolves to "user:<id>" when AppContainer2 maps the token to an id, to "unidentified:<hash>"
     * when it doesn't, and to "guest" with no user. It keys the reading state in preferences.
     */
    @JvmField var accountKey: String = userId?.let { token ->
        AppContainer2.accountIdOf(token)?.let { "user:$it" } ?: "unidentified:" + ownerHash(token)
    } ?: "guest"
    /**
     * Operations capture this value first and compare it after every suspension. A mismatch aborts
     * them with "Account changed", so late results never reach a replaced account.
     */
    var accountGeneration = 0L

    /**
     * Languages whose disk shelf was already shown. LinkedHashSet.add returns false on repeats, so
     * showCachedShelf reads the disk once per language.
     */
    val loadedAccounts = linkedSetOf<LocaleSettings>()
    val shelvesByAccount = linkedMapOf<LocaleSettings, Long>()
    /**
     * Per-language summaries. refreshManifest patches chapter counts into them, and clearBook
     * drops works from them.
     */
    val summariesByAccount = linkedMapOf<LocaleSettings, List<BookSummary>>()
    var selectedBookId: String? = null
    /**
     * In-memory copies of disk resources, keyed by request path. Reads check it before the disk,
     * and writes go to both.
     */
    val resourceCache = linkedMapOf<String, BookResource>()

    /**
     * Last chapter-favorites error shown to the screens. A null value means no error.
     */
    val errorState = MutableStateFlow<String?>(null)
    val favoritesError: StateFlow<String?> = errorState.asStateFlow()
    /**
     * If favoritesDir were null, favorites would go to a fresh temporary directory for this
     * instance.
     */
    val favoritesRoot: File = favoritesDir ?: Files.createTempDirectory("reader-official-favorites-").toFile()
    /**
     * The store is built on the first journal() call, which happens during init through
     * reconcileFavorites.
     */
    val journalLazy = lazy { ChapterFavoritesStore(favoritesRoot, ReaderWrapper(2, this)) }

    /**
     * Restores the saved reading state before the favorites reconciliation and before the account
     * listener is added, so a callback never finds the state unset. Any decode failure gives an
     * empty state.
     */
    init {
        readingState.value = runCatching {
            preferences.prefs.getString("reading-v3-$accountKey", null)
                ?.let { readerJson.decodeFromString(LivingReferenceReadingState.serializer(), it) }
                ?: LivingReferenceReadingState()
        }.getOrDefault(LivingReferenceReadingState())
        reconcileFavorites()
        AccountSession.getInstance(app.applicationContext).addListener(AccountChangeCallback(29, this))
    }

    // Runs the block under the lock, failing when the account changed since the given generation.
    private inline fun <T> withAccount(generation: Long, block: () -> T): T {
        // Favorites are reconciled before the generation check, so even a plain cache read pays
        // that cost. A failed reconciliation does not stop the block.
        ensureReady()
        synchronized(lock) {
            // Throws IllegalStateException with a localized message. Because the function is
            // inline, block runs while the monitor is held and cannot suspend.
            check(generation == accountGeneration) {
                if (LocaleSettings.current().isEnglish()) "Account changed" else "阅读账号已变化"
            }
            return block()
        }
    }

    /**
     * Returns false, without touching state, when the loader fails, returns null or gives a
     * manifest that fails validate(slug). After a successful store it returns true even if
     * onManifestLoaded throws. An account change makes withAccount throw instead.
     */
    suspend fun loadBook(slug: String, generation: Long): Boolean {
        val loaded = try {
            manifestLoader(slug)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        } ?: return false
        val manifest = try {
            loaded.validate(slug)
            loaded
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        } ?: return false
        withAccount(generation) {
            state.update { current ->
                val summary = summaryOf(manifest)
                // The work joins the shelf only when it is new and its locale equals the shown
                // language. For example, a Chinese manifest opened while the English shelf is
                // shown is stored in manifests but not added to summaries.
                val books = when {
                    current.summaries.any { it.slug == slug } -> current.summaries
                    summary.toBookLocale() == current.language -> current.summaries + summary
                    else -> current.summaries
                }
                current.copy(
                    summaries = books,
                    manifests = current.manifests + (slug to manifest),
                    missingWorks = current.missingWorks - slug,
                    unavailableWorks = current.unavailableWorks - slug,
                )
            }
        }
        try {
            onManifestLoaded(manifest)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
        return true
    }

    /**
     * Reads the disk shelf only on the first call per language, under the lock. Later calls leave
     * state alone until refreshShelf or clearAll.
     */
    fun showCachedShelf(generation: Long) {
        withAccount(generation) {
            val language = currentAccount
            if (loadedAccounts.add(language)) {
                val books = loadAccountShelf(language)
                state.update { it.copy(summaries = books, language = language) }
            }
        }
    }

    /**
     * Tries sources in order: the injected loader, then the memory and disk cache, then the
     * network with an ETag. Without force, it stops at the first source whose content has the
     * manifest's revision. Every published content has passed validate(slug, entry).
     */
    suspend fun loadEntry(slug: String, entry: LivingReferenceEntry, generation: Long, force: Boolean) {
        val key = entryKey(slug, entry.slug)
        val path = entryPath(slug, entry.slug)
        // Without force, a published content with the entry's revision means there is nothing to
        // do.
        if (!force) {
            val current = snapshot.value.entryContents[key]
            if (current?.contentRevision == entry.contentRevision) return
        }
        // Loader content is published even when its revision differs, so the reader shows
        // something while the cache or network is tried.
        val loaded = loadEntryContent(slug, entry)
        if (loaded != null) {
            withAccount(generation) {
                state.update { it.copy(entryContents = it.entryContents + (key to loaded)) }
            }
            // For example, the entry wants "r2". A loader result "r2" returns here, while a loader
            // result "r1" stays shown and the code falls through to the cache.
            if (!force && loaded.contentRevision == entry.contentRevision) return
        }
        // Cached content is decoded and validated before use. Undecodable bytes count as no cache,
        // and their etag is not used later.
        val resource = withAccount(generation) { resourceCache[path] ?: bookCache.readResource(cacheOwner, path) }
        val cached = resource?.let {
            runCatching {
                readerJson.decodeFromString(BookEntryContent.serializer(), it.json)
                    .also { content -> content.validate(slug, entry) }
            }.getOrNull()
        }
        if (resource != null && cached != null) {
            withAccount(generation) {
                resourceCache[path] = resource
                state.update { it.copy(entryContents = it.entryContents + (key to cached)) }
            }
        }
        // Without force, valid cached content ends the call even when its revision is stale. A
        // stale copy is refetched only through force or refreshManifest.
        if (!force && cached != null) return
        try {
            // Re-read inside the try so the ETag sent matches the copy stored at that moment, not
            // the one read before the account check.
            checkAccount(generation)
            val latest = withAccount(generation) { resourceCache[path] ?: bookCache.readResource(cacheOwner, path) }
            val latestContent = latest?.let {
                runCatching {
                    readerJson.decodeFromString(BookEntryContent.serializer(), it.json)
                        .also { content -> content.validate(slug, entry) }
                }.getOrNull()
            }
            // An ETag goes out only with a body that decodes and validates. Otherwise the request
            // is unconditional, so NotModified is expected only with a usable cached copy.
            val etag = latest?.etag?.takeIf { latestContent != null }
            val result = apiClient.fetch(path, etag, userId)
            checkAccount(generation)
            // If NotModified still arrives with no usable cache, requireNotNull throws
            // IllegalArgumentException.
            val content = when (result) {
                NotModified -> requireNotNull(latestContent) {
                    if (LocaleSettings.current().isEnglish()) "Inconsistent cache state" else "缓存校验状态不一致"
                }
                is Fetched -> {
                    val fresh = readerJson.decodeFromString(BookEntryContent.serializer(), result.resource.json)
                    fresh.validate(slug, entry)
                    withAccount(generation) {
                        bookCache.writeResource(cacheOwner, path, result.resource)
                        resourceCache[path] = result.resource
                    }
                    fresh
                }
            }
            // Content is published only if its revision equals the one in the current manifest for
            // this entry id. A missing manifest or entry gives null and fails require. A fetched
            // resource is already on disk by then.
            withAccount(generation) {
                val expected = snapshot.value.manifests[slug]?.entries
                    ?.firstOrNull { it.id == entry.id }
                    ?.contentRevision
                require(expected == content.contentRevision)
                state.update { it.copy(entryContents = it.entryContents + (key to content)) }
            }
        } catch (e: HttpStatusException) {
            // An entry removed on the server (see GONE_STATUS_CODES) loses its cache and state,
            // but only when the loader gave nothing. Loader content stays visible, and the error
            // is rethrown either way.
            if (loaded == null && e.statusCode in GONE_STATUS_CODES) {
                withAccount(generation) {
                    clearResource(path)
                    state.update { it.copy(entryContents = it.entryContents - key) }
                }
            }
            throw e
        }
    }

    /**
     * Returns the language-filtered shelf and whether the server's list held only that language. A
     * shelf is cached only when complete, so NotModified answers are always complete.
     */
    suspend fun fetchShelf(language: LocaleSettings, generation: Long): Pair<BookShelf, Boolean> {
        val path = shelfPath(language)
        checkAccount(generation)
        val resource = withAccount(generation) { resourceCache[path] ?: bookCache.readResource(cacheOwner, path) }
        val cached = resource?.let {
            runCatching {
                readerJson.decodeFromString(BookShelf.serializer(), it.json).also { shelf -> shelf.validate() }
            }.getOrNull()
        }
        // An undecodable or invalid cached shelf sends no ETag, which forces a full response.
        val etag = resource?.etag?.takeIf { cached != null }
        val result = apiClient.fetch(path, etag, userId)
        checkAccount(generation)
        return when (result) {
            NotModified -> {
                val shelf = requireNotNull(cached) {
                    if (LocaleSettings.prefersEnglish()) "Inconsistent cache state" else "缓存校验状态不一致"
                }
                BookShelf(shelf.items.filter { it.toBookLocale() == language }) to true
            }
            is Fetched -> {
                val shelf = readerJson.decodeFromString(BookShelf.serializer(), result.resource.json)
                shelf.validate()
                // Only a shelf made entirely of this language's works may be cached as-is.
                val complete = shelf.items.all { it.toBookLocale() == language }
                val filtered = BookShelf(shelf.items.filter { it.toBookLocale() == language })
                withAccount(generation) {
                    if (complete) {
                        val stored = BookResource(
                            readerJson.encodeToString(BookShelf.serializer(), filtered),
                            result.resource.etag,
                        )
                        bookCache.writeResource(cacheOwner, path, stored)
                        resourceCache[path] = stored
                    } else {
                        clearResource(path)
                    }
                }
                // For example, 5 returned items with 1 in another language gives a 4-item shelf
                // and false. The stored copy is deleted, so the next fetch is unconditional.
                filtered to complete
            }
        }
    }

    /**
     * An anchor that yields no id removes nothing. A null generation never equals
     * accountGeneration, so updateReadingState then changes nothing.
     */
    fun removeBookmark(slug: String, entryId: String, anchor: String, generation: Long?) {
        val normalized = HeadingAnchors.extractAnchorId(anchor) ?: return
        // The key has the form "slug/entryId#anchor".
        // The removal step (SectionRemoval kind 22) written at the caller: drops the section with this key.
        updateReadingState(generation) { state ->
            state.copy(savedSections = state.savedSections.filterNot { it.sectionKey() == "$slug/$entryId#$normalized" })
        }
    }

    /**
     * Retries loading the favorites journal. On failure the error shown is the exception message,
     * then the store's message, then a localized default. On success it re-runs reconciliation and
     * shows the store's current message, which may be null.
     */
    fun retryFavoritesRecovery() {
        val store = journal()
        try {
            store.retryLoad()
        } catch (e: Exception) {
            errorState.value = e.message?.takeUnless { it.isBlank() }
                ?: store.errorMessage
                ?: if (LocaleSettings.prefersEnglish()) {
                    "Unable to read chapter favorites recovery journal. Original records are unchanged; please retry."
                } else {
                    "章节收藏恢复日志无法读取，原记录未改动。可以重试。"
                }
            return
        }
        // A failed reconciliation has already set errorState, so the method stops here.
        if (!reconcileFavorites()) return
        synchronized(lock) { }
        errorState.value = store.errorMessage
    }

    /**
     * Invalid slugs and pages below 1 throw IllegalArgumentException. A blank query returns an
     * empty result for that page without a request. Results are never cached, and account changes
     * during the fetch throw.
     */
    suspend fun searchBook(slug: String, query: String, page: Int): BookSearchResult {
        require(SlugValidator.isValid(slug)) { if (LocaleSettings.prefersEnglish()) "Invalid book URL." else "书籍地址无效。" }
        require(page >= 1) { if (LocaleSettings.prefersEnglish()) "Invalid page number." else "页码无效。" }
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return BookSearchResult(page = page)
        reconcileFavorites()
        val generation = accountGeneration
        // URLEncoder form-encodes, turning spaces into "+" and a literal plus into "%2B".
        // Replacing "+" makes "heat stroke" become "heat%20stroke" and leaves real pluses intact.
        val encoded = URLEncoder.encode(trimmed, "UTF-8").replace("+", "%20")
        val path = "/api/living-reference-works/$slug/search?q=$encoded&page=$page"
        // No ETag is sent, so a NotModified reply can't be served and is treated as an invalid
        // response.
        val result = apiClient.fetch(path, null, userId)
        checkAccount(generation)
        return when (result) {
            NotModified -> throw IOException(
                if (LocaleSettings.prefersEnglish()) "Invalid search response" else "搜索结果校验失败",
            )
            is Fetched -> {
                val searchResult = readerJson.decodeFromString(BookSearchResult.serializer(), result.resource.json)
                val items = searchResult.items
                // Rejects replies whose page differs from the request or whose total is negative,
                // then duplicate entry slugs, invalid slugs or blank titles. Each failure throws
                // IllegalArgumentException.
                require(searchResult.page == page && searchResult.total >= 0)
                require(items.map { it.entrySlug }.distinct().size == items.size)
                require(items.all { SlugValidator.isValid(it.entrySlug) && !it.title.isBlank() })
                searchResult
            }
        }
    }

    /**
     * The current account is served from memory, and any other owner is read from preferences. A
     * missing or undecodable value gives an empty state.
     */
    fun readingStateFor(owner: String): LivingReferenceReadingState {
        if (owner == accountKey) return readingState.value
        val raw = preferences.prefs.getString("reading-v3-$owner", null) ?: return LivingReferenceReadingState()
        return runCatching { readerJson.decodeFromString(LivingReferenceReadingState.serializer(), raw) }
            .getOrDefault(LivingReferenceReadingState())
    }

    fun ensureReady() {
        reconcileFavorites()
    }

    /**
     * Runs the journal merge and returns true if it completes, showing the journal's error when
     * the outcome holds a value. On an exception it runs the rollback under the lock, unless the
     * migration was marked done, then sets a message and returns false. Callers such as
     * updateReadingState stop on false, while checkAccount ignores it.
     */
    fun reconcileFavorites(): Boolean {
        val rollback = RepositoryAction(this, 4)
        val outcome = CursorHolder(0)
        val migrated = ResultHolder()
        val failure = try {
            journal().mergeFrom(
                StateMachineTask(this, rollback, migrated, outcome, 7),
                DispatchProducer(14, outcome, this)::produce,
            )
            if (outcome.value != null) {
                errorState.value = journal().errorMessage ?: favoritesErrorMessage()
            }
            return true
        } catch (e: Exception) {
            e
        }
        if (!migrated.value) {
            synchronized(lock) {
                rollback()
            }
        }
        errorState.value = failure.message?.takeUnless { it.isBlank() }
            ?: if (LocaleSettings.prefersEnglish()) {
                "Chapter favorites ownership was not saved. Please retry."
            } else {
                "章节收藏归属尚未保存，可以重试。"
            }
        return false
    }

    /**
     * Does nothing when reconciliation fails, when generation is null or stale, or when either
     * slug is invalid. Owner and generation are read under the lock before the journal write.
     */
    fun toggleChapterFavorite(entryId: String, slug: String, generation: Long?) {
        if (!reconcileFavorites()) return
        val (owner, ownerGeneration) = synchronized(lock) {
            if (generation != accountGeneration) return
            if (!SlugValidator.isValid(entryId) || !SlugValidator.isValid(slug)) return
            accountKey to accountGeneration
        }
        val key = entryKey(slug, entryId)
        val failure = try {
            // Owner and generation are captured under the lock so the toggle applies to the
            // account that was current then.
            // The toggle step (FavoriteToggle kind 1) written at the caller: the chapter key goes in or
            // out, unless the account changed since the owner was taken.
            journal().updateSet(owner) { current: Any? ->
                val set = current as Set<*>
                // For example, if key K is in the set the result is the set without K, and if not
                // the set plus K. An account switch in between returns the set unchanged.
                if (ownerGeneration != accountGeneration) set else if (key in set) set - key else set + key
            }
            // A successful toggle replaces any earlier error with the journal's current message.
            errorState.value = journal().errorMessage ?: favoritesErrorMessage()
            return
        } catch (e: Exception) {
            e
        }
        errorState.value = failure.message?.takeUnless { it.isBlank() }
            ?: journal().errorMessage
            ?: if (LocaleSettings.prefersEnglish()) {
                "Chapter favorite was not saved. Please retry."
            } else {
                "章节收藏没有保存，可以重试。"
            }
    }

    /**
     * Adds a saved section and returns true, or removes a matching one and returns false. An
     * unusable anchor, invalid slugs, a stale or null generation, or a failed reconciliation also
     * return false.
     */
    fun toggleBookmark(
        slug: String,
        entryId: String,
        anchor: String,
        title: String,
        fallbackTitle: String,
        excerpt: String,
        generation: Long?,
    ): Boolean {
        // The anchor is normalized first, so "#x" and "x" find the same saved section if
        // extractAnchorId maps both to one id.
        val normalized = HeadingAnchors.extractAnchorId(anchor) ?: return false
        val current = readingState.value
        // The existing-bookmark test reads the in-memory state without the lock, so it may see a
        // value older than the one updateReadingState transforms.
        if (current.savedSections.any { it.workSlug == slug && it.entrySlug == entryId && it.sectionId == normalized }) {
            removeBookmark(slug, entryId, normalized, generation)
            return false
        }
        val anchorId = HeadingAnchors.extractAnchorId(normalized)
        if (anchorId == null || !SlugValidator.isValid(slug) || !SlugValidator.isValid(entryId)) return false
        // For example, title "  " with fallback "Heat" gives section "Heat" and entry "Heat". An
        // empty fallback makes the entry title the entryId.
        val sectionTitle = title.trim().ifEmpty { fallbackTitle.trim() }
        val entryTitle = fallbackTitle.trim().ifEmpty { entryId }
        // The chapter favorite is toggled before the section is inserted. It happens even when the
        // later insertion is skipped.
        if (!readingState.value.hasBookmark(entryId, slug)) {
            toggleChapterFavorite(entryId, slug, generation)
        }
        val added = ResultHolder()
        // The insertion step (SectionInsertion kind 1) written at the caller: the section goes first,
        // once, titled with its book; added records that the state took it.
        updateReadingState(generation) { state ->
            if (state.savedSections.any { it.sectionKey() == "$slug/$entryId#$anchorId" }) {
                state
            } else {
                added.value = true
                val bookTitle = snapshot.value.manifests[slug]?.work?.title.orEmpty()
                state.copy(savedSections = listOf(SavedBookSection(slug, entryId, anchorId, sectionTitle, entryTitle, bookTitle)) + state.savedSections)
            }
        }
        // Stays false when the transform never ran or found the section already saved.
        return added.value
    }

    /**
     * Applies transform only after a successful reconciliation and with a generation equal to
     * accountGeneration; a null one never matches. A result equal to the current state is neither
     * saved nor published.
     */
    fun updateReadingState(
        generation: Long?,
        transform: (LivingReferenceReadingState) -> LivingReferenceReadingState,
    ) {
        if (!reconcileFavorites()) return
        synchronized(lock) {
            if (generation == accountGeneration) {
                val updated = transform(readingState.value)
                if (updated != readingState.value) {
                    // The preference write comes before the flow update, both under the lock, so a
                    // published state has already been handed to storage.
                    preferences.putString(
                        "reading-v3-$accountKey",
                        readerJson.encodeToString(LivingReferenceReadingState.serializer(), updated),
                    )
                    readingState.value = updated
                }
            }
        }
    }

    /**
     * Throws IllegalStateException with a localized message when the account changed. The
     * reconciliation result is ignored here.
     */
    fun checkAccount(generation: Long) {
        reconcileFavorites()
        if (generation == accountGeneration) return
        error(if (LocaleSettings.prefersEnglish()) "Account changed" else "阅读账号已变化")
    }

    /**
     * Wipes guest favorites, the guest reading state and the guest disk cache, whichever account
     * is current. Only a current guest also has its in-memory reading state reset.
     */
    fun resetToGuest() {
        journal().removeLocal("guest")
        synchronized(lock) {
            ReadingStateStore.writeInitialState(preferences, "guest", "guest")
            bookCache.clearBook("guest")
            if (accountKey == "guest") readingState.value = LivingReferenceReadingState()
        }
    }

    /**
     * Clears the current owner's disk cache and every in-memory map and state field about works.
     * Reading state, favorites, language and selectedBookId are kept.
     */
    fun clearAll() {
        reconcileFavorites()
        synchronized(lock) {
            bookCache.clearBook(cacheOwner)
            resourceCache.clear()
            loadedAccounts.clear()
            shelvesByAccount.clear()
            summariesByAccount.clear()
            state.update {
                it.copy(
                    summaries = emptyList(),
                    manifests = emptyMap(),
                    entryContents = emptyMap(),
                    errorMessage = null,
                    isStale = false,
                    missingWorks = emptySet(),
                    unavailableWorks = emptySet(),
                )
            }
        }
    }

    fun journal(): ChapterFavoritesStore = journalLazy.value

    /**
     * Builds one language's shelf from disk alone and publishes the manifests that validate. It
     * returns the summaries and leaves the summaries in state to the caller. A Chinese shelf with
     * no cached file at all may first import the bundled legacy work.
     */
    fun loadAccountShelf(language: LocaleSettings): List<BookSummary> {
        val path = shelfPath(language)
        // The shelf comes from the disk cache only, and the memory map is filled from it.
        // Manifests below check memory first.
        val resource = bookCache.readResource(cacheOwner, path)
        val shelf = resource?.let {
            runCatching {
                readerJson.decodeFromString(BookShelf.serializer(), it.json).also { s -> s.validate() }
            }.getOrNull()
        }
        if (resource != null && shelf != null) {
            resourceCache[path] = resource
            val books = shelf.items.filter { it.toBookLocale() == language }
            summariesByAccount[language] = books
            val manifests = books.mapNotNull { summary ->
                val slug = summary.slug
                val manifestPath = manifestPath(slug)
                val manifestResource = resourceCache[manifestPath] ?: bookCache.readResource(cacheOwner, manifestPath)
                manifestResource?.let { stored ->
                    runCatching {
                        readerJson.decodeFromString(BookManifest.serializer(), stored.json)
                            .also { manifest -> manifest.validate(slug) }
                    }.getOrNull()?.let { manifest ->
                        resourceCache[manifestPath] = stored
                        slug to manifest
                    }
                }
            }.toMap()
            if (manifests.isNotEmpty()) {
                state.update { it.copy(manifests = it.manifests + manifests) }
            }
            return books
        }
        // The import runs only when no shelf resource exists. A present but corrupt shelf falls to
        // the empty return below.
        if (resource == null && language == LocaleSettings.ZH_HANS) {
            // One-time import of the bundled legacy work into the resource cache.
            if (preferences.prefs.getString("book-v2-migrated", null) != "yes" &&
                !accountKey.startsWith("unidentified:")
            ) {
                val bundleFile = aclBundle?.file
                if (bundleFile != null) {
                    val envelope = runCatching {
                        // Bundles that are missing or longer than 33554432 bytes are skipped
                        // without reading. Decode or validation failures also make the envelope
                        // null, which leaves the migrated flag unset so a later call retries.
                        if (!bundleFile.isFile || bundleFile.length() > 33554432L) {
                            null
                        } else {
                            readerJson.decodeFromString(
                                LivingReferenceCacheEnvelope.serializer(),
                                bundleFile.readText(Charsets.UTF_8),
                            ).also { it.bundle.validate() }
                        }
                    }.getOrNull()
                    val bundle = envelope?.bundle
                    if (bundle != null) {
                        val work = bundle.work
                        val entries = bundle.entries
                        // Manifest entries get "legacy-" revisions and node ids and empty bodies.
                        // For example, entry id "e1" at revision "7" becomes revision "legacy-7"
                        // and node "legacy-e1", while catalog nodes are numbered from 0 in order.
                        val legacyEntries = entries.map { entry ->
                            entry.copy(
                                contentRevision = "legacy-${entry.contentRevision}",
                                nodeId = "legacy-${entry.id}",
                                bodyMd = "",
                                bodyHtml = "",
                            )
                        }
                        val catalog = legacyEntries.mapIndexed { index, entry ->
                            BookCatalogNode(index, "legacy-${entry.id}", entry.title, entry.slug)
                        }
                        val legacyWork = work
                        val manifest = BookManifest(revision = "legacy", work = legacyWork, nodes = catalog, entries = legacyEntries)
                        manifest.validate(legacyWork.slug)
                        val slug = work.slug
                        val summary = BookSummary(
                            slug = slug,
                            title = work.title,
                            subtitle = work.subtitle,
                            entryCount = entries.size,
                            accessLevel = "public",
                        )
                        val shelfResult = BookShelf(listOf(summary))
                        // Stored contents keep each full entry but use the same "legacy-" revision
                        // as the manifest, so the revision checks in loadEntry and openWork match.
                        val contents = entries.associate { entry ->
                            val content = BookEntryContent(2, slug, "legacy-${entry.contentRevision}", entry)
                            val entryResourcePath = entryPath(slug, entry.slug)
                            val stored = BookResource(readerJson.encodeToString(BookEntryContent.serializer(), content))
                            bookCache.writeResource(cacheOwner, entryResourcePath, stored)
                            resourceCache[entryResourcePath] = stored
                            entryKey(slug, entry.slug) to content
                        }
                        val shelfResource = BookResource(readerJson.encodeToString(BookShelf.serializer(), shelfResult))
                        val manifestPath = manifestPath(slug)
                        val manifestResource = BookResource(readerJson.encodeToString(BookManifest.serializer(), manifest))
                        // The shelf is stored under the base path, which is the path shelfPath
                        // gives for any non-English language, so later Chinese loads find it on
                        // disk.
                        for ((storedPath, stored) in listOf(
                            "/api/living-reference-works" to shelfResource,
                            manifestPath to manifestResource,
                        )) {
                            bookCache.writeResource(cacheOwner, storedPath, stored)
                            resourceCache[storedPath] = stored
                        }
                        summariesByAccount[LocaleSettings.ZH_HANS] = shelfResult.items
                        state.update {
                            it.copy(
                                summaries = shelfResult.items,
                                manifests = it.manifests + (slug to manifest),
                                entryContents = it.entryContents + contents,
                            )
                        }
                        // The flag is set only after every resource is written and state is
                        // updated. A failure before this point leaves the import to run again.
                        preferences.putString("book-v2-migrated", "yes")
                    }
                }
            }
            // Gives the imported summaries, or whatever this language already had, or an empty
            // list when the import was skipped.
            return summariesByAccount[language] ?: emptyList()
        }
        return emptyList()
    }

    /**
     * Returns the saved "reading-v3" state if the owner has one. Otherwise it builds one from
     * older keys, saves it and returns it, holding ReadingStateStore.lock throughout so two
     * callers can't merge twice.
     */
    fun loadReadingState(): LivingReferenceReadingState {
        val owner = accountKey
        val cacheKey = cacheOwner
        synchronized(ReadingStateStore.lock) {
            ReadingStateStore.readState(preferences, "reading-v3-$owner")?.let { return it }
            // Unidentified accounts only read their v2 state and write nothing, so they never take
            // over guest or legacy state.
            if (owner.startsWith("unidentified:")) {
                return ReadingStateStore.readState(preferences, "reading-v2-$cacheKey") ?: LivingReferenceReadingState()
            }
            val legacyOwner = preferences.prefs.getString("book-reading-v3-legacy-owner", null)
            // The oldest state only covered the bundled work, so its keys get that work's prefix.
            val legacy = ReadingStateStore.readState(preferences, "reading")?.let { old ->
                old.copy(
                    positions = old.positions.mapKeys { entryKey("acl", it.key) },
                    bookmarks = old.bookmarks.map { entryKey("acl", it) }.toSet(),
                )
            } ?: LivingReferenceReadingState()
            val ownState = ReadingStateStore.readState(preferences, "reading-v2-$cacheKey") ?: LivingReferenceReadingState()
            // Guest and legacy state only pass to the owner that first took them, or from guest to a signed-in user.
            val inherits = legacyOwner == null || legacyOwner == owner ||
                (legacyOwner == "guest" && owner.startsWith("user:"))
            // Guest v3 state is read only for a non-guest owner that may inherit.
            val guestBase = if (owner != "guest" && inherits) {
                ReadingStateStore.readState(preferences, "reading-v3-guest")
            } else {
                null
            }
            // When the legacy marker is guest and guest v3 state exists, that state is used alone.
            // Otherwise the prefixed legacy state is merged with the v2 guest state, or with an
            // empty state when inheritance is not allowed.
            val guestState = if (legacyOwner == "guest" && guestBase != null) {
                guestBase
            } else {
                val fallback = guestBase ?: if (owner != "guest" && inherits) {
                    ReadingStateStore.readState(preferences, "reading-v2-guest") ?: LivingReferenceReadingState()
                } else {
                    LivingReferenceReadingState()
                }
                ReadingStateStore.mergeStates(legacy, fallback)
            }
            // For example, marker "guest" and owner "user:5" inherit, so guest and own state are
            // merged. Marker "user:5" and owner "user:7" don't, so only user 7's own state is
            // kept.
            val merged = if (inherits) ReadingStateStore.mergeStates(guestState, ownState) else ownState
            val serializer = LivingReferenceReadingState.serializer()
            val updates = linkedMapOf("reading-v3-$owner" to readerJson.encodeToString(serializer, merged))
            // Inheriting moves the legacy marker to this owner, so later owners cannot inherit
            // again, except the guest-to-user case. A signed-in user also empties both guest
            // states so they aren't merged twice.
            if (inherits) {
                updates["book-reading-v3-legacy-owner"] = owner
                if (owner.startsWith("user:")) {
                    updates["book-reading-v3-pending-bookmark-owner"] = owner
                    updates["reading-v3-guest"] = readerJson.encodeToString(serializer, LivingReferenceReadingState())
                    updates["reading-v2-guest"] = readerJson.encodeToString(serializer, LivingReferenceReadingState())
                }
            }
            // All keys are written in one putAll call after the merge, so a failure before it
            // saves nothing.
            preferences.putAll(updates)
            return merged
        }
    }

    /**
     * Wraps the injected loader so a failure, a null result or failed validation all yield null.
     * Only cancellation propagates.
     */
    suspend fun loadEntryContent(slug: String, entry: LivingReferenceEntry): BookEntryContent? {
        val content = try {
            contentLoader(slug, entry.slug)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        } ?: return null
        return try {
            content.validate(slug, entry)
            content
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Runs block on the repository scope behind requestGate, with the loading flag set while it
     * runs. await rethrows the block's failure to the caller. Because the async is not the
     * caller's child, cancelling the caller stops only the wait and not the block.
     */
    suspend fun runGated(block: suspend () -> Unit) {
        scope.async {
            requestGate.withLock {
                // The screens show a gated request as loading until it ends, however it ends.
                state.update { it.copy(loading = true) }
                try { block() } finally { state.update { it.copy(loading = false) } }
            }
        }.await()
    }

    fun favoritesErrorMessage(): String? {
        synchronized(lock) { }
        return null
    }

    /**
     * Invalid slugs return false before any request. Otherwise it returns true only if, after the
     * gated loads, the manifest is present and any requested entry has content at the manifest's
     * revision. Exceptions from the gated block propagate.
     */
    suspend fun openWork(slug: String, entryId: String? = null, force: Boolean = false): Boolean {
        if (!SlugValidator.isValid(slug) || entryId != null && !SlugValidator.isValid(entryId)) return false
        runGated {
            // The generation is read inside the gate, so it belongs to the account current when
            // this block starts, not when openWork was called.
            val generation = accountGeneration
            if (force || slug !in snapshot.value.manifests) refreshOrLoadKept(slug, generation)
            if (entryId != null) {
                snapshot.value.manifests[slug]?.entries
                    ?.firstOrNull { it.slug == entryId }
                    ?.let { loadEntry(slug, it, generation, force) }
            }
        }
        // For example, a manifest whose entry wants "r3" while only "r2" content was published
        // returns false.
        val manifest = snapshot.value.manifests[slug] ?: return false
        if (entryId != null) {
            val entry = manifest.entries.firstOrNull { it.slug == entryId } ?: return false
            val content = snapshot.value.entryContents[entryKey(slug, entryId)]
            if (content?.contentRevision != entry.contentRevision) return false
        }
        return true
    }

    /**
     * Gives an online address only for "acl-en" while that work is in missingWorks, and never for
     * an invalid entryId. A valid entryId selects the chapter page, and null selects the book
     * page.
     */
    fun findOnlineUrl(slug: String, entryId: String?): String? {
        if (slug != "acl-en" || slug !in snapshot.value.missingWorks || entryId != null && !SlugValidator.isValid(entryId)) {
            return null
        }
        val chapter = entryId?.trim()?.takeIf { SlugValidator.isValid(it) }
        if (chapter != null) return "https://en.reader.example/en/books/acl/chapters/$chapter"
        return "https://en.reader.example/en/books/acl/"
    }

    /**
     * Without force, the cached shelf is shown first, and only once per language. The fetched
     * shelf then replaces the summaries even when it was incomplete, because the completeness flag
     * is ignored here.
     */
    suspend fun refreshShelf(force: Boolean = false) {
        runGated {
            val generation = accountGeneration
            val language = currentAccount
            if (!force) showCachedShelf(generation)
            val (shelf, _) = fetchShelf(language, generation)
            withAccount(generation) {
                summariesByAccount[language] = shelf.items
                state.update { it.copy(summaries = shelf.items, language = language) }
            }
        }
    }

    /**
     * Revalidates the manifest, then every cached entry of the work, and publishes the result in
     * one state update. Per-entry failures don't stop the loop: the last one is rethrown after
     * publishing, and onManifestLoaded runs only if none occurred.
     */
    suspend fun refreshManifest(slug: String, generation: Long) {
        val path = manifestPath(slug)
        val manifest: BookManifest
        try {
            checkAccount(generation)
            val resource = withAccount(generation) { resourceCache[path] ?: bookCache.readResource(cacheOwner, path) }
            val cached = resource?.let {
                runCatching {
                    readerJson.decodeFromString(BookManifest.serializer(), it.json).also { m -> m.validate(slug) }
                }.getOrNull()
            }
            // The ETag is sent only with a cached manifest that still decodes and validates.
            val etag = resource?.etag?.takeIf { cached != null }
            val result = apiClient.fetch(path, etag, userId)
            checkAccount(generation)
            manifest = when (result) {
                NotModified -> requireNotNull(cached) {
                    if (LocaleSettings.current().isEnglish()) "Inconsistent cache state" else "缓存校验状态不一致"
                }
                is Fetched -> {
                    val fresh = readerJson.decodeFromString(BookManifest.serializer(), result.resource.json)
                    fresh.validate(slug)
                    withAccount(generation) {
                        bookCache.writeResource(cacheOwner, path, result.resource)
                        resourceCache[path] = result.resource
                    }
                    fresh
                }
            }
        } catch (e: HttpStatusException) {
            // Every gone status drops the work's cache and marks it unavailable. Only 404 also
            // puts it in missingWorks, while 401, 403 and 410 take it out. The error is then
            // rethrown.
            if (e.statusCode in GONE_STATUS_CODES) {
                withAccount(generation) {
                    val missing = if (e.statusCode == 404) {
                        snapshot.value.missingWorks + slug
                    } else {
                        snapshot.value.missingWorks - slug
                    }
                    clearBook(slug)
                    state.update { it.copy(missingWorks = missing, unavailableWorks = it.unavailableWorks + slug) }
                }
            }
            throw e
        }

        // Entries missing from the new manifest lose their stored files. This uses the manifest
        // still in state before it is replaced.
        val scopedContents = withAccount(generation) {
            val currentKeys = manifest.entries.map { it.slug }.toSet()
            snapshot.value.manifests[slug]?.entries
                ?.filter { it.slug !in currentKeys }
                ?.forEach { clearResource(entryPath(slug, it.slug)) }
            snapshot.value.entryContents.filter { it.key.startsWith("$slug/") }
        }
        val entriesByKey = manifest.entries.associateBy { it.slug }
        // Contents whose revision matches the new manifest are kept. For example, cached "r1"
        // against manifest "r2" is dropped here, and the loop below may put a fresh copy back.
        val validContents = scopedContents
            .filter { (_, content) -> content.contentRevision == entriesByKey[content.entry.slug]?.contentRevision }
            .toMutableMap()

        // Revalidate every cached entry of this work; the last failure is rethrown after the state update.
        var failure: Exception? = null
        for (content in scopedContents.values) {
            val entry = entriesByKey[content.entry.slug]
            // A cached entry the new manifest no longer lists is cleared from disk and memory and
            // skipped.
            if (entry == null) {
                withAccount(generation) { clearResource(entryPath(slug, content.entry.slug)) }
                continue
            }
            try {
                val entryResourcePath = entryPath(slug, entry.slug)
                checkAccount(generation)
                val resource = withAccount(generation) {
                    resourceCache[entryResourcePath] ?: bookCache.readResource(cacheOwner, entryResourcePath)
                }
                val cached = resource?.let {
                    runCatching {
                        readerJson.decodeFromString(BookEntryContent.serializer(), it.json)
                            .also { c -> c.validate(slug, entry) }
                    }.getOrNull()
                }
                val etag = resource?.etag?.takeIf { cached != null }
                // Each entry is fetched in turn. A slow entry delays the rest while the gate is
                // held.
                val result = apiClient.fetch(entryResourcePath, etag, userId)
                checkAccount(generation)
                val fresh = when (result) {
                    NotModified -> requireNotNull(cached) {
                        if (LocaleSettings.current().isEnglish()) "Inconsistent cache state" else "缓存校验状态不一致"
                    }
                    is Fetched -> {
                        val decoded = readerJson.decodeFromString(BookEntryContent.serializer(), result.resource.json)
                        decoded.validate(slug, entry)
                        withAccount(generation) {
                            bookCache.writeResource(cacheOwner, entryResourcePath, result.resource)
                            resourceCache[entryResourcePath] = result.resource
                        }
                        decoded
                    }
                }
                validContents[entryKey(slug, entry.slug)] = fresh
            } catch (e: Exception) {
                // Cancellation stops the loop at once, and any other failure is recorded and the
                // loop goes on.
                if (e is CancellationException) throw e
                failure = e
                // An account change throws here and replaces the recorded failure.
                checkAccount(generation)
                if (e is HttpStatusException && e.statusCode in GONE_STATUS_CODES) {
                    validContents.remove(entryKey(slug, entry.slug))
                    withAccount(generation) { clearResource(entryPath(slug, entry.slug)) }
                }
            }
        }

        // Works' summaries in every language, not only the shown one, get the chapter count if
        // they lack one.
        withAccount(generation) {
            val catalogCount = manifest.bodyEntries.size
            for (language in summariesByAccount.keys.toList()) {
                summariesByAccount[language] =
                    withCatalogCount(catalogCount, slug, summariesByAccount[language] ?: emptyList())
            }
            // The work's entry contents are replaced entirely by validContents, so contents that
            // were not revalidated and are stale disappear.
            state.update { current ->
                current.copy(
                    summaries = withCatalogCount(catalogCount, slug, current.summaries),
                    manifests = current.manifests + (slug to manifest),
                    entryContents = current.entryContents.filterNot { it.key.startsWith("$slug/") } + validContents,
                    missingWorks = current.missingWorks - slug,
                    unavailableWorks = current.unavailableWorks - slug,
                )
            }
        }
        val error = failure
        if (error == null) {
            // Unlike in loadBook, an exception from onManifestLoaded propagates here.
            onManifestLoaded(manifest)
            return
        }
        throw error
    }

    /**
     * Deletes a work's resources from the owner's disk folder and from memory and removes it from
     * summaries, manifests and contents. missingWorks and unavailableWorks stay as they are.
     */
    fun clearBook(slug: String) {
        if (selectedBookId == slug) selectedBookId = null
        val prefix = "/api/living-reference-works/$slug/"
        // A folder that is missing or unreadable gives null from listFiles and is treated as
        // empty.
        val files = File(bookCache.cacheDir, ownerHash(cacheOwner)).listFiles() ?: emptyArray()
        for (file in files) {
            // Non-files, files over 33554432 bytes and files that don't decode as a resource are
            // left alone.
            if (!file.isFile || file.length() > 33554432L) continue
            val resource = runCatching {
                readerJson.decodeFromString(BookResource.serializer(), file.readText(Charsets.UTF_8))
            }.getOrNull() ?: continue
            // Resources without a stored path are matched by the work slug inside their body.
            val belongs = resource.requestPath?.startsWith(prefix) ?: runCatching {
                // A body that is not a JSON object fails inside runCatching and counts as not
                // belonging.
                val root = readerJson.decodeFromString(JsonElement.serializer(), resource.json).jsonObject
                root["work_slug"]?.jsonPrimitive?.content == slug ||
                    root["work"]?.jsonObject?.get("slug")?.jsonPrimitive?.content == slug
            }.getOrDefault(false)
            // The trailing slash in the prefix keeps "acl" from matching "acl-en" files. The
            // manifest path has no trailing slash, so clearResource below removes it.
            if (belongs) file.delete()
        }
        // Uses the manifest still in state, so entries known only on disk are left to the folder
        // scan above.
        snapshot.value.manifests[slug]?.entries?.forEach { clearResource(entryPath(slug, it.slug)) }
        clearResource(manifestPath(slug))
        for (language in summariesByAccount.keys.toList()) {
            summariesByAccount[language] = (summariesByAccount[language] ?: emptyList()).filter { it.slug != slug }
        }
        state.update { current ->
            current.copy(
                summaries = current.summaries.filter { it.slug != slug },
                manifests = current.manifests - slug,
                entryContents = current.entryContents.filterNot { it.key.startsWith("$slug/") },
            )
        }
    }

    /**
     * Removes one path from memory and disk. A failed file delete is ignored.
     */
    fun clearResource(key: String) {
        resourceCache.remove(key)
        bookCache.resourceFile(cacheOwner, key).delete()
    }

    companion object {
        // Responses with these statuses drop the cached copy of a work or entry.
        val GONE_STATUS_CODES: Set<Int> = setOf(401, 403, 404, 410)

        /**
         * English asks for the language=en shelf, and every other language uses the base path.
         */
        fun shelfPath(language: LocaleSettings): String =
            if (language.isEnglish()) "/api/living-reference-works?language=en" else "/api/living-reference-works"

        fun manifestPath(slug: String): String = "/api/living-reference-works/$slug"

        fun entryPath(slug: String, entryId: String): String = "/api/living-reference-works/$slug/entries/$entryId"

        /**
         * Language and source-of-translation fields prefer the manifest's values over the work's.
         * The readable count is the number of body entries.
         */
        fun summaryOf(manifest: BookManifest): BookSummary {
            val work = manifest.work
            return BookSummary(
                slug = work.slug,
                title = work.title,
                subtitle = work.subtitle,
                entryCount = manifest.entries.size,
                accessLevel = work.accessLevel,
                coverImageUrl = work.coverImageUrl,
                language = manifest.language ?: work.language,
                translationOf = manifest.translationOf ?: work.translationOf,
                readableChapterCount = manifest.bodyEntries.size,
            )
        }

        /**
         * NaN and both infinities fail the bound and give null. Other values are clamped to 0..1
         * and rounded to three places with rint, so 0.12345 becomes 0.123 and 1.7 becomes 1.0.
         */
        fun roundProgress(value: Double): Double? {
            val finite = value.takeIf { Math.abs(it) <= Double.MAX_VALUE } ?: return null
            return Math.rint(finite.coerceIn(0.0, 1.0) * 1000.0) / 1000.0
        }

        /**
         * Sets the count only on this slug's summaries that have none, and keeps existing counts.
         * It returns a new list and leaves the input unchanged.
         */
        fun withCatalogCount(count: Int, slug: String, books: List<BookSummary>): ArrayList<BookSummary> =
            books.mapTo(ArrayList(books.size)) { summary ->
                if (summary.slug == slug && summary.readableChapterCount == null) {
                    summary.copy(readableChapterCount = count)
                } else {
                    summary
                }
            }
    }
}
