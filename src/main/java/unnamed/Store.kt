package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import net.lorlavan.knee.data.livingreference.BookEntryContent
import net.lorlavan.knee.data.livingreference.BookManifest
import net.lorlavan.knee.data.official.JwtUtils
import net.lorlavan.knee.data.official.OfficialBookDisk
import net.lorlavan.knee.data.official.OfficialBookFile
import net.lorlavan.knee.data.official.OfficialBookPackage
import net.lorlavan.knee.data.official.OfficialBookStore

/**
 * Written from its callers (ServiceFactory2 case 24, the LivingReferenceRepository lambdas
 * ReferenceAction and AppAction, StateMachineTask cases 18 and 19, the books screen's download
 * row): the official books kept for offline reading in OfficialBookStore
 * (noBackupFilesDir/official-books). A public work is kept under the owner "public"; a member
 * work under the signed-in account (SHA-256 of "user:<id>") until its token expires, and only
 * with a token. The manifest and the chapters come from the reader server, as
 * LivingReferenceRepository reads them; each chapter is checked (EmbeddedResourceScanner) and its images, fetched
 * through downloadClient (ReaderWrapper kind 17), are kept with the book. textReader (FileTextReader) is kept as given.
 */
internal class Store(
    @JvmField val bookStore: OfficialBookStore,
    @JvmField val session: () -> String?,
    @JvmField val downloadClient: Any?,
    @JvmField val textReader: Any?,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField val reader = RemoteResourceClient(System.getProperty("knee.reader.url", "https://reader.example"))

    // Per book slug: the kept package, the running download and the status shown; guarded by this.
    @JvmField val packages = LinkedHashMap<String, OfficialBookPackage>()
    @JvmField val jobs = LinkedHashMap<String, Job>()
    @JvmField val statuses = LinkedHashMap<String, DownloadInfo>()
    @JvmField val deleting = LinkedHashSet<String>()
    @JvmField var attempt = 0
    @JvmField var generation = 0
    /** The signed-in account's owner, or "" signed out; read from the session at each use. */
    @JvmField var ownerKey = ""

    fun accountOwner(token: String?): String? {
        val id = AppContainer2.accountIdOf(token) ?: return null
        return MessageDigest.getInstance("SHA-256").digest("user:$id".toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /** The kept package of a book that may be read now: the account's first, then the public one. */
    fun readable(slug: String): OfficialBookPackage? {
        val now = clock()
        ownerKey = accountOwner(session()) ?: ""
        return listOf(ownerKey, "public").filter { it.isNotEmpty() }.firstNotNullOfOrNull { owner ->
            runCatching { bookStore.loadPackage(owner, slug, false) }.getOrNull()
                ?.takeIf { it.isValidAt(ownerKey, now) }
        }
    }

    /**
     * The status the books screen starts from (ReaderUtils2 seeds its download state with it). A book shown as downloaded
     * is so only while its package may be read now (the account's, within its token's time).
     */
    fun n(slug: String): DownloadInfo = synchronized(this) { statuses[slug] }?.takeIf { it.state != DownloadState.DOWNLOADED || readable(slug) != null } ?: run {
        val pkg = readable(slug)
        if (pkg == null) DownloadInfo(DownloadState.NOT_DOWNLOADED)
        else DownloadInfo(DownloadState.DOWNLOADED, pkg.entries.size, pkg.manifest.entries.size, pkg.totalBytes, null, true)
    }

    private suspend fun get(path: String, token: String?): String =
        (reader.fetch(path, null, token) as Fetched).resource.json

    /**
     * The download job that StateMachineTask case 19 starts for a book (after marking it
     * DOWNLOADING and registering the job): the manifest and every chapter into a new complete
     * package, made the active one. The status follows it; a failure is shown with its message (and answers null).
     */
    suspend fun fetch(slug: String): OfficialBookPackage? {
        val pkg = try {
            fetchPackage(slug)
        } catch (e: CancellationException) {
            synchronized(this) { statuses[slug] = DownloadInfo(DownloadState.PAUSED); jobs.remove(slug) }
            throw e
        } catch (e: Exception) {
            // A refusal by the server shows the app's text for its status (401: sign in first).
            val message = if (e is HttpStatusException) ErrorMessages.localize(null, e.statusCode, LocaleSettings.current()) else e.message
            synchronized(this) { statuses[slug] = DownloadInfo(DownloadState.UNAVAILABLE, error = message); jobs.remove(slug) }
            return null
        }
        synchronized(this) {
            statuses[slug] = DownloadInfo(DownloadState.DOWNLOADED, pkg.entries.size, pkg.manifest.entries.size, pkg.totalBytes, null, true)
            jobs.remove(slug)
        }
        return pkg
    }

    private suspend fun fetchPackage(slug: String): OfficialBookPackage {
        val token = session()
        val manifest = readerJson.decodeFromString(BookManifest.serializer(), get("/api/living-reference-works/$slug", token))
        manifest.validate(slug)
        val member = manifest.work.accessLevel == "member"
        // A member work is kept only for a signed-in account whose token tells when it expires (JwtUtils).
        val owner = if (!member) "public" else accountOwner(token) ?: OfflineFailure.fail("请先登录", "Please sign in first")
        val validUntil = if (!member) null else JwtUtils.parseExpiryMillis(token) ?: OfflineFailure.fail("请先登录", "Please sign in first")
        var pkg = OfficialBookPackage(owner = owner, manifest = manifest, validatedAt = clock(), validUntil = validUntil)
        for (entry in manifest.entries) {
            val body = get("/api/living-reference-works/$slug/entries/${entry.slug}", token)
            val content = readerJson.decodeFromString(BookEntryContent.serializer(), body)
            content.validate(slug, entry)
            // A chapter whose images or embedded resources can't be kept offline stops the download with its message.
            val images = EmbeddedResourceScanner.collectResources(DefaultInstances.scheduler, content.entry.bodyHtml)
                ?: OfflineFailure.fail("整本下载尚未完成", "Full-book download is not yet complete.")
            for (url in images.filter { it !in pkg.images }) {
                val image = fetchImage(url)
                ImageValidator.validateImage(image, DefaultInstances.scheduler) ?: continue
                val kept = bookStore.writeVerifiedFile(image.bytes, pkg, image.contentType) ?: continue
                pkg = pkg.copy(images = pkg.images + (url to kept))
            }
            val file = bookStore.writeVerifiedFile(body.toByteArray(), pkg, revision = entry.contentRevision)
                ?: OfflineFailure.fail("下载文件保存失败", "Failed to save downloaded package")
            pkg = pkg.copy(entries = pkg.entries + (entry.slug to file))
            synchronized(this) {
                statuses[slug] = DownloadInfo(DownloadState.DOWNLOADING, pkg.entries.size, manifest.entries.size, pkg.totalBytes)
            }
        }
        pkg = pkg.copy(complete = true)
        bookStore.savePackage(pkg)
        val pointer = readerJson.encodeToString(OfficialBookDisk.Pointer.serializer(), OfficialBookDisk.Pointer(manifest.revision))
        val active = File(bookStore.bookDir(owner, slug), "active.json")
        val temporary = File(active.parentFile, ".active.json.part")
        temporary.writeText(pointer)
        if (!temporary.renameTo(active)) OfflineFailure.fail("下载文件保存失败", "Failed to save downloaded package")
        synchronized(this) { packages[slug] = pkg }
        return pkg
    }

    /** A chapter's image through the download client (ReaderWrapper kind 17); a failed fetch fails the download. */
    private fun fetchImage(url: String): DownloadedImage =
        HttpCall((downloadClient as ReaderWrapper).value as HttpClient, HttpRequestBuilder().url(url).method("GET", null).build()).execute().use {
            val body = it.body
            if (!it.isSuccessful || body == null) throw ImageValidator.imageSaveFailure()
            DownloadedImage(body.contentType()?.let { type -> type.type + "/" + type.subtype }, body.bytes())
        }

    /** The books kept for the signed-in account and the public ones, complete and readable now. */
    suspend fun loadOfficialBooks(): List<OfficialBookPackage> {
        val now = clock()
        ownerKey = accountOwner(session()) ?: ""
        return listOf(ownerKey, "public").filter { it.isNotEmpty() }
            .flatMap { runCatching { bookStore.listBooks(it, false) }.getOrDefault(emptyList()) }
            .filter { it.isValidAt(ownerKey, now) }
    }

    /** Reads a kept file back, checked against its recorded size and SHA-256 (OfficialBookFileLoader). */
    inner class Files {
        fun load(file: OfficialBookFile, pkg: OfficialBookPackage): ByteArray = bookStore.readVerifiedFile(file, pkg)
    }

    @JvmField val files = Files()

    /** manifestLoader: the kept manifest of a book, read offline. */
    fun offlineManifest(slug: String): BookManifest? = readable(slug)?.manifest

    /** contentLoader: a chapter of a kept book by its id or slug, read offline and checked. */
    fun offlineEntry(slug: String, entryId: Any?): BookEntryContent? {
        val pkg = readable(slug) ?: return null
        val entry = pkg.manifest.entries.firstOrNull { it.id.toString() == "$entryId" || it.slug == "$entryId" } ?: return null
        val file = pkg.entries[entry.slug] ?: return null
        val content = readerJson.decodeFromString(BookEntryContent.serializer(), files.load(file, pkg).decodeToString())
        content.validate(slug, entry)
        return content
    }

    /** onManifestLoaded: a kept book whose revision the server has moved past shows an update. */
    fun onManifest(manifest: BookManifest) {
        val kept = readable(manifest.work.slug) ?: return
        if (kept.manifest.revision != manifest.revision) synchronized(this) {
            if (jobs[manifest.work.slug] == null) {
                statuses[manifest.work.slug] = DownloadInfo(DownloadState.UPDATE_AVAILABLE, bytes = kept.totalBytes, valid = true)
            }
        }
    }

    /**
     * The store's suspend calls as their decompiled frames re-enter them (ResultContinuation, ResultSuspendContinuation,
     * SaveStateContinuation, StoreContinuation): only resumed frames come back this way (Continuation3.resumed).
     */
    fun resolve(name: String?, tag: String?, frame: ResultContinuation): Any? = Continuation3.resumed(frame.label, frame.result)

    fun write(first: String?, second: String?, frame: ResultSuspendContinuation): Any? = Continuation3.resumed(frame.label, frame.result)

    fun saveState(first: String?, second: String?, frame: SaveStateContinuation): Any? = Continuation3.resumed(frame.label, frame.result)

    fun load(key: String?, other: Any?, frame: StoreContinuation): Any? = Continuation3.resumed(frame.label, frame.result)
}

/**
 * openWork's manifest step: the server's manifest, or, when the server can't be reached (a network failure, not
 * an HTTP status), the manifest of the book kept offline (loadBook through manifestLoader, Store.offlineManifest).
 */
suspend fun net.lorlavan.knee.data.livingreference.LivingReferenceRepository.refreshOrLoadKept(slug: String, generation: Long) {
    try {
        refreshManifest(slug, generation)
    } catch (e: java.io.IOException) {
        if (e is HttpStatusException || !loadBook(slug, generation)) throw e
    }
}
