/*
 * Stages files picked for import into the library's staging area, keeps the pending queue as a
 * JSON array on disk, and builds book records for items awaiting confirmation. importFile copies a
 * source through copyAndHash, appends an ImportItem to the caller's list and persists it with
 * saveQueue, which also publishes queueState. On construction, stale cache files are removed and
 * restoreQueue reloads the queue, requeues items left PROCESSING, and calls refreshAwaiting, which
 * runs createRecord per awaiting item, caches results in importedBooks and publishes
 * confirmedState and resultState. restoreQueue runs under lock, and awaitResult runs one caller at
 * a time under importMutex.
 */
package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile

/**
 * 导入队列：把待导入文件暂存进书库目录，持久化队列状态，并为待确认的条目生成导入记录。
 */
class ImportQueue(
    @JvmField val storage: LocalLibrary,
    val cacheDir: File? = null,
) {

    /**
     * The queue file sits in the library root; an empty queue deletes it rather than writing an
     * empty array.
     */
    val queueFile = File(storage.root, "import-queue.json")
    /**
     * Keyed by ImportItem id in insertion order; refreshAwaiting prunes ids that are no longer
     * awaiting and reuses an entry only while its staged file still exists.
     */
    @JvmField val importedBooks = linkedMapOf<String, BookRecord>()
    /**
     * Each entry pairs a display name (or the queue title) with a user-facing message; both
     * importFile failures and a failed restore during construction append here.
     */
    @JvmField val errors = arrayListOf<Pair<String, String?>>()
    /**
     * Holds the list most recently saved or restored; saveQueue sets it only after the file write
     * succeeds.
     */
    @JvmField val queueState = MutableStateFlow<List<ImportItem>>(emptyList())
    /**
     * Replaced as a whole by refreshAwaiting, in the same order as the awaiting items in the
     * queue.
     */
    val confirmedState = MutableStateFlow<List<BookRecord>>(emptyList())
    /** 待确认导入记录的只读视图 */
    val confirmedFlow = confirmedState.asStateFlow()
    /**
     * The first awaiting record, or null when nothing awaits confirmation.
     */
    @JvmField val resultState = MutableStateFlow<BookRecord?>(null)
    /**
     * Held for the whole of awaitResult, so concurrent callers run one after another.
     */
    val importMutex = Mutex()
    /**
     * Monitor for restoreQueue, so two restores cannot interleave their read, rewrite and record
     * rebuild.
     */
    @JvmField val lock = Any()
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Cleanup runs before the restore. A restore failure is recorded in errors instead of failing
     * construction, except cancellation, which is rethrown.
     */
    init {
        // 清理缓存目录中超过一天的旧文件
        val now = System.currentTimeMillis()
        val dir = cacheDir
        if (dir != null && dir.exists() && dir.isDirectory && !Files.isSymbolicLink(dir.toPath())) {
            // A day in milliseconds; a file last modified 25 hours ago falls below the cutoff and
            // is deleted, while one from 23 hours ago is kept.
            val cutoff = now - 86400000L
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Only a regular, non-symlink file whose canonical parent is the canonical
                    // cache directory counts; a link, or a name resolving elsewhere, is left
                    // alone, and any error during the check counts as outside.
                    val insideCache = try {
                        if (dir.exists() && !Files.isSymbolicLink(dir.toPath()) && file.exists() &&
                            !Files.isSymbolicLink(file.toPath()) && file.isFile
                        ) {
                            val canonicalDir = dir.canonicalFile
                            file.canonicalFile.parentFile == canonicalDir
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                    if (insideCache) {
                        val lastModified = file.lastModified()
                        // java.io.File reports 0 when the time is unknown or unreadable, so the
                        // range starts at 1 to skip such files.
                        if (lastModified in 1 until cutoff) {
                            try {
                                // A failed delete is ignored; the file is considered again the
                                // next time the queue is constructed.
                                file.delete()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
            }
        }
        try {
            restoreQueue()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.add(toQueueError(e))
        }
    }

    /**
     * 把文件复制进暂存目录并加入队列；失败时记录错误信息
     */
    fun importFile(
        file: File,
        fileName: String?,
        mimeType: String?,
        queue: ArrayList<ImportItem>,
        win: ArrayList<ImportItem>,
        faile: ArrayList<Pair<String, String?>>,
    ) {
        // A null name falls back to the file's own name; a non-null one is trimmed, and if blank
        // also falls back. Example: "  notes.txt " becomes "notes.txt", "   " becomes file.name,
        // and an empty file.name gives the fixed placeholder.
        val displayName = fileName?.trim()?.ifEmpty { file.name.ifEmpty { "未命名资料" } } ?: file.name.ifEmpty { "未命名资料" }
        var stagedFile: File? = null
        var item: ImportItem? = null
        try {
            // A symbolic link is refused even when it points at a regular file.
            if (!file.exists() || !file.isFile || Files.isSymbolicLink(file.toPath())) {
                throw BackupException(
                    if (LocaleSettings.current().isEnglish()) "The chosen file is missing or can't be read safely: $displayName"
                    else "所选文件不存在或无法安全读取：$displayName",
                )
            }
            // 显示名里没有扩展名时，改用文件本身的扩展名
            val ext = extensionOf(displayName)
                .ifEmpty { file.extension.lowercase(Locale.US) }
            // Example: "Book.EPUB" gives "epub"; with no extension in either name, the staging
            // file gets "import".
            val staged = storage.newStagingFile(ext.ifEmpty { "import" })
            stagedFile = staged

            // copyAndHash rejects empty input and anything over 100 MB with a BackupException; the
            // catch below then removes the partly written staged copy.
            FileInputStream(file).use { stream ->
                copyAndHash(staged, stream)
            }
            val newItem = ImportItem(
                id = NoteCodec.randomUuid(),
                stagedFileName = staged.name,
                displayName = displayName,
                mimeType = mimeType,
            )
            // The item joins the caller's list before the save, because saveQueue persists the
            // entire list it is given.
            queue.add(newItem)
            // Set only after the add, so the catch removes the item only when it actually entered
            // the list.
            item = newItem
            saveQueue(queue)
            // 原文件位于缓存目录时，导入后删除
            cacheDir?.let { catalog ->
                var insideCache = false
                try {
                    if (catalog.exists() && !Files.isSymbolicLink(catalog.toPath()) && file.exists() &&
                        !Files.isSymbolicLink(file.toPath()) && file.isFile
                    ) {
                        val canonicalCatalog = catalog.canonicalFile
                        insideCache = file.canonicalFile.parentFile == canonicalCatalog
                    }
                } catch (e: Exception) {
                }
                // The link and file checks are repeated just before deleting; any failure here is
                // swallowed and does not undo the import.
                runCatching { if (insideCache && !Files.isSymbolicLink(file.toPath()) && file.isFile) file.delete() }
            }
            // The caller's success list receives the item only when every step above has
            // completed.
            win.add(newItem)
        } catch (e: Exception) {
            // Rollback covers the in-memory list and the staged copy.
            item?.let(queue::remove)
            if (stagedFile != null && stagedFile.exists()) stagedFile.delete()
            // Exceptions that aren't BackupException get a generic message; their own text
            // is never shown.
            val message = when (e) {
                is BackupException -> e.message
                else -> if (LocaleSettings.current().isEnglish()) "Couldn't read this file. Choose it again, or share it once more from the original app."
                else "无法读取这份文件，请重新选择或从原来的 App 再分享一次。"
            }
            // The same pair goes to the caller's failure list and to the shared errors list.
            val error = Pair(displayName, message)
            faile.add(error)
            errors.add(error)
        }
    }

    /**
     * 按指定编码重新把待确认记录写入书库
     */
    fun reloadWithEncoding(book: BookRecord, encodingOverride: TextCharset?): LocalDocument? {
        // PDF and EPUB are re-imported with their stored metadata and the encoding argument is
        // ignored; only TXT uses it.
        val uri = book.file
        val existingAuth = book.encodingSettings
        return when (book.format) {
            BookFormat2.PDF, BookFormat2.EPUB ->
                LocalLibrary.importFile(storage, uri, book.format, book.title, book.fingerprint, book.size, book.epubMetadata, null, null, book.author, 0)
            BookFormat2.TXT -> {
                // Priority is the override, then the stored setting, then the charset found at
                // decode time, then UTF-8. Example: no override and no stored setting with a
                // decode result of GB18030 gives GB18030.
                val encoding = encodingOverride ?: existingAuth?.encoding ?: book.decodeResult?.charset ?: TextCharset.UTF8
                // Automatic chapter detection defaults to on when there is no stored setting.
                val auth2 = ItemFormat(encoding, existingAuth?.automaticChapters ?: true)

                try {
                    // A trial read of the whole file in the chosen encoding; the text is discarded
                    // and only a CharsetException is turned into a message, while other exceptions
                    // propagate.
                    FileTextReader.readFileText(uri, encoding)
                } catch (e: CharsetException) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This encoding can't read the whole file. Choose another encoding."
                        else "这种编码无法完整读取文件，请选择其他编码。",
                    )
                }

                LocalLibrary.importFile(
                    storage,
                    uri,
                    BookFormat2.TXT,
                    book.title,
                    book.fingerprint,
                    book.size,
                    null,
                    auth2,
                    book.extension,
                    book.author,
                    0,
                )
            }
        }
    }

    /**
     * 识别暂存文件的格式并读取标题、作者、页数或文本编码，生成待确认的导入记录
     */
    fun createRecord(
        file: File,
        displayName: String,
        extension: String,
        mimeType: String?,
        fingerprint: String,
        size: Long,
        id: String,
    ): BookRecord {
        // size comes from the caller and is not measured again here; the upper bound is 100 × 1024
        // × 1024 bytes, the same as copyAndHash.
        if (size <= 0L) {
            throw BackupException(
                if (LocaleSettings.current().isEnglish()) "The file is empty and can't be imported" else "文件为空，无法导入",
            )
        }
        if (size > 104857600L) {
            throw BackupException(
                if (LocaleSettings.current().isEnglish()) "A single file can't be over 100 MB" else "单个文件不能超过 100 MB",
            )
        }
        val ext = extension.lowercase(Locale.US)
        val mime = mimeType?.lowercase(Locale.US) ?: ""
        val unsupportedMessage = "This format is not supported. Import a PDF, EPUB, or TXT/Markdown text."
        // Checks run in order: extension, the explicit unsupported list, MIME type, then file
        // content. Example: "report.docx" with MIME "application/pdf" is rejected because the
        // extension wins; a name without extension and MIME "application/octet-stream" falls
        // through to content sniffing.
        val format = when {
            ext == "pdf" -> BookFormat2.PDF
            ext == "epub" -> BookFormat2.EPUB
            // The non-empty guard keeps a missing extension from counting as text even if
            // TEXT_EXTENSIONS contains an empty string.
            ext.isNotEmpty() && ext in LocalDocument.TEXT_EXTENSIONS -> BookFormat2.TXT
            ext in unsupportedExtensions -> throw BackupException(
                if (!LocaleSettings.current().isEnglish()) "暂不支持这种格式，请导入 PDF、EPUB 或 TXT/Markdown 文本。" else unsupportedMessage,
            )
            mime == "application/pdf" -> BookFormat2.PDF
            mime == "application/epub+zip" -> BookFormat2.EPUB
            mime.startsWith("text/") -> BookFormat2.TXT
            else -> {
                // 扩展名和 MIME 都无法判断时，按文件头识别
                val head = ByteArray(1024)
                // A failed read yields -1, which matches neither test and ends in the
                // unsupported-format error.
                val headerSize = runCatching { FileInputStream(file).use { it.read(head) } }.getOrDefault(-1)
                // The "%PDF-" marker may appear anywhere in the bytes read, not only at offset 0.
                if (headerSize >= 5 && indexOfPdfHeader(headerSize, head) >= 0) {
                    BookFormat2.PDF
                } else if (headerSize >= 4 && head[0] == 80.toByte() && head[1] == 75.toByte() &&
                    head[2] == 3.toByte() && head[3] == 4.toByte() &&
                    runCatching { ZipFile(file).use { it.getEntry("META-INF/container.xml") != null } }.getOrDefault(false)
                ) {
                    BookFormat2.EPUB
                } else {
                    throw BackupException(
                        if (!LocaleSettings.current().isEnglish()) "暂不支持这种格式，请导入 PDF、EPUB 或 TXT/Markdown 文本。" else unsupportedMessage,
                    )
                }
            }
        }

        // Strips both kinds of path separator, then drops only the last extension. Example:
        // "dir/My.Book.pdf" gives "My.Book"; ".hidden" has its dot at index 0, so the whole name
        // is kept.
        val baseName = displayName.substringAfterLast('/').substringAfterLast('\\')
        val dot = baseName.lastIndexOf('.')
        val nameWithoutExtension = if (dot > 0) baseName.substring(0, dot) else baseName
        val baseTitle = LocalLibraryHelper.normalizeTitle(nameWithoutExtension)

        return when (format) {
            BookFormat2.PDF -> {
                val damagedMessage = "The PDF is damaged or can't be opened"
                val encryptedMessage = "This PDF is password-protected and can't be imported."

                // 读取文件头，确认含有 PDF 标记
                val head = ByteArray(1024)
                // The header is checked again for every PDF, however the format was chosen, so a
                // file named ".pdf" without the marker in the bytes read is rejected; only
                // headerSize bytes are searched.
                val headerSize = FileInputStream(file).use { it.read(head) }
                if (headerSize < 5 || indexOfPdfHeader(headerSize, head) < 0) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This is not a valid PDF file" else "这不是有效的 PDF 文件",
                    )
                }

                var documentOpened = false
                var pdfTitle: String? = null
                var pdfAuthor: String? = null
                // Inside the use block the document counts as opened, and a blank title or author
                // in the document information becomes null.
                val pageCount: Int = try {
                    loadPdfDocument(file, checkNotNull(file.parentFile)).use { document ->
                        documentOpened = true
                        val count = document.numberOfPages
                        val info = document.documentInformation
                        pdfTitle = info?.title?.trim()?.ifEmpty { null }
                        pdfAuthor = info?.author?.trim()?.ifEmpty { null }
                        count
                    }
                } catch (e: InvalidPasswordException) {
                    throw BackupException(
                        if (!LocaleSettings.current().isEnglish()) "这份 PDF 受密码保护，暂不支持导入。" else encryptedMessage,
                        cause = e,
                    )
                } catch (e: OutOfMemoryError) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "There isn't enough memory. This PDF was not imported. Try again later."
                        else "可用内存不足，这份 PDF 尚未导入，请稍后重试。",
                        cause = e,
                    )
                } catch (e: Throwable) {
                    // 文档库打不开时，改用系统 PdfRenderer 读取页数
                    val rendererPageCount: Int? = try {
                        // Android's PdfRenderer throws SecurityException for password-protected
                        // documents, so that case is reported as encrypted.
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)?.use { descriptor ->
                            PdfRenderer(descriptor).use { renderer ->
                                renderer.pageCount
                            }
                        }
                    } catch (securityError: SecurityException) {
                        throw BackupException(
                            if (!LocaleSettings.current().isEnglish()) "这份 PDF 受密码保护，暂不支持导入。" else encryptedMessage,
                            cause = securityError,
                        )
                    } catch (other: Throwable) {
                        // Any other renderer failure gives null, which leaves the original PDFBox
                        // error to decide the message.
                        null
                    }
                    if (rendererPageCount != null) {
                        rendererPageCount
                    } else {
                        // With no page count from either reader, the original error text picks the
                        // message. Example: "Cannot decrypt PDF, the password is incorrect"
                        // contains "password" and yields the encrypted message; anything else
                        // yields the damaged message.
                        val reason = e.message?.lowercase(Locale.US) ?: ""
                        if (!reason.contains("password") && !reason.contains("encrypt")) {
                            throw BackupException(
                                if (!LocaleSettings.current().isEnglish()) "PDF 已损坏或无法打开" else damagedMessage,
                                cause = e,
                            )
                        }
                        throw BackupException(
                            if (!LocaleSettings.current().isEnglish()) "这份 PDF 受密码保护，暂不支持导入。" else encryptedMessage,
                            cause = e,
                        )
                    }
                }
                if (!documentOpened && pageCount < 0) {
                    throw BackupException(
                        if (!LocaleSettings.current().isEnglish()) "PDF 已损坏或无法打开" else damagedMessage,
                    )
                }
                // Accepted page counts are 1 through 3000.
                if (pageCount <= 0) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This PDF has no readable pages" else "这份 PDF 没有可读取的页面",
                    )
                }
                if (pageCount > 3000) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This PDF has too many pages (over 3000) and can't be imported."
                        else "这份 PDF 页数过多（超过 3000 页），暂不支持导入。",
                    )
                }

                // The PDF's own title wins over the file name.
                val finalTitle = LocalLibraryHelper.normalizeTitle(pdfTitle ?: baseTitle)
                // An author is kept only if it stays non-empty after normalizing and differs from
                // the placeholder name.
                val finalAuthor = pdfAuthor?.let { LocalLibraryHelper.normalizeTitle(it) }
                    ?.takeIf { it.isNotEmpty() && it != "未命名资料" }
                BookRecord(id, file, BookFormat2.PDF, finalTitle, fingerprint, size, author = finalAuthor)
            }
            BookFormat2.EPUB -> {
                // Metadata from this inspection takes priority over the OPF values parsed below.
                val epubMetadata = runBlocking(Dispatchers.IO, EpubImporter(file, null, 8) as suspend CoroutineScope.() -> EpubInspection)
                // 从 container.xml 找到 OPF 文件，读取其中的标题和作者
                val parsed: Pair<String, String?> = try {
                    ZipFile(file).use { zip ->
                        val containerEntry = zip.getEntry("META-INF/container.xml")
                            ?: return@use Pair(LocalLibraryHelper.normalizeTitle(baseTitle), null)
                        val containerXml = zip.getInputStream(containerEntry).use { String(it.readBytes(), Charsets.UTF_8) }
                        val rootfile = Jsoup.parse(containerXml, Parser.xmlParser())
                            .select("rootfile[full-path]")
                            .firstOrNull()
                        val opfPath = rootfile?.attr("full-path")?.trim()?.ifEmpty { null }
                            ?: return@use Pair(LocalLibraryHelper.normalizeTitle(baseTitle), null)
                        val opfEntry = zip.getEntry(opfPath)
                            ?: return@use Pair(LocalLibraryHelper.normalizeTitle(baseTitle), null)
                        val opfXml = zip.getInputStream(opfEntry).use { String(it.readBytes(), Charsets.UTF_8) }
                        val opf = Jsoup.parse(opfXml, Parser.xmlParser())
                        // The selectors match the namespaced dc:title as well as a plain title
                        // element, so an OPF without the prefix still yields a title; creator is
                        // handled the same way below.
                        val epubTitle = opf.select("metadata > dc|title, dc|title, title").firstOrNull()
                            ?.text()?.trim()?.ifEmpty { null }
                        val epubAuthor = opf.select("metadata > dc|creator, dc|creator, creator").firstOrNull()
                            ?.text()?.trim()?.ifEmpty { null }
                        val normalizedAuthor = epubAuthor?.let { LocalLibraryHelper.normalizeTitle(it) }
                            ?.takeIf { it.isNotEmpty() && it != "未命名资料" }
                        Pair(LocalLibraryHelper.normalizeTitle(epubTitle ?: baseTitle), normalizedAuthor)
                    }
                } catch (e: Exception) {
                    Pair(LocalLibraryHelper.normalizeTitle(baseTitle), null)
                }
                // Example: inspection gives no title and the OPF gives "Moby Dick", so the OPF
                // title is used.
                val title = epubMetadata.title?.let { LocalLibraryHelper.normalizeTitle(it) } ?: parsed.first
                val author = epubMetadata.author?.let { LocalLibraryHelper.normalizeTitle(it) } ?: parsed.second
                BookRecord(id, file, BookFormat2.EPUB, title, fingerprint, size, epubMetadata, author = author)
            }
            BookFormat2.TXT -> {
                // Plain text is capped at 10 × 1024 × 1024 bytes, tighter than the 100 MB limit
                // for every format.
                if (size > 10485760L) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "TXT files are limited to 10 MB" else "TXT 暂支持 10 MB 以内的文件",
                    )
                }
                if (!file.isFile) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This text can't be read right now" else "文本暂时无法读取",
                    )
                }
                // 读取前 4 个字节，识别 BOM
                val head = ByteArray(4)
                var headerSize = 0
                // A single read may return fewer bytes than asked, so it loops until four bytes
                // are read or the stream ends; a 2-byte file leaves headerSize at 2.
                FileInputStream(file).use { input ->
                    while (headerSize < head.size) {
                        val read = input.read(head, headerSize, head.size - headerSize)
                        if (read <= 0) break
                        headerSize += read
                    }
                }
                if (headerSize >= 4) {
                    val b0 = head[0].toInt() and 0xff
                    val b1 = head[1].toInt() and 0xff
                    val b2 = head[2].toInt() and 0xff
                    val b3 = head[3].toInt() and 0xff
                    // FF FE 00 00 and 00 00 FE FF are the UTF-32 LE and BE byte order marks. This
                    // check has to come first, because FF FE 00 00 also starts with the UTF-16 LE
                    // mark tested below.
                    if (b0 == 255 && b1 == 254 && b2 == 0 && b3 == 0 ||
                        b0 == 0 && b1 == 0 && b2 == 254 && b3 == 255
                    ) {
                        throw BackupException(
                            if (LocaleSettings.current().isEnglish()) "UTF-32 text is not supported. Save it as UTF-8 and import it again."
                            else "暂不支持 UTF-32 文本，请另存为 UTF-8 后导入。",
                        )
                    }
                }
                // With a BOM, the file is read in full in that encoding and a decoding failure
                // propagates without trying others. Without a BOM, a UTF-8 failure gives null and
                // leads to the fallback list.
                val detectedCharset: TextCharset? = when {
                    headerSize >= 3 &&
                        head[0].toInt() and 0xff == 0xef &&
                        head[1].toInt() and 0xff == 0xbb &&
                        head[2].toInt() and 0xff == 0xbf -> {
                        FileTextReader.readFileText(file, TextCharset.UTF8)
                        TextCharset.UTF8
                    }
                    headerSize >= 2 &&
                        head[0].toInt() and 0xff == 0xff &&
                        head[1].toInt() and 0xff == 0xfe -> {
                        FileTextReader.readFileText(file, TextCharset.UTF16_LE)
                        TextCharset.UTF16_LE
                    }
                    headerSize >= 2 &&
                        head[0].toInt() and 0xff == 0xfe &&
                        head[1].toInt() and 0xff == 0xff -> {
                        FileTextReader.readFileText(file, TextCharset.UTF16_BE)
                        TextCharset.UTF16_BE
                    }
                    else -> try {
                        FileTextReader.readFileText(file, TextCharset.UTF8)
                        TextCharset.UTF8
                    } catch (e: CharsetException) {
                        null
                    }
                }
                // The file is read once more to keep the text. The BOM or UTF-8 path passes the
                // charset twice with false; the fallback passes null, the charset that worked, and
                // true.
                val decode = if (detectedCharset != null) {
                    DecodeResult(detectedCharset, detectedCharset, false, FileTextReader.readFileText(file, detectedCharset))
                } else {
                    // 没有 BOM 且不是合法 UTF-8 时，依次尝试常见编码
                    listOf(
                        TextCharset.GB18030,
                        TextCharset.UTF8,
                        TextCharset.UTF16_LE,
                        TextCharset.UTF16_BE,
                    ).firstNotNullOfOrNull { charset ->
                        runCatching { FileTextReader.readFileText(file, charset) }.getOrNull()
                            ?.let { text -> DecodeResult(null, charset, true, text) }
                    } ?: throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "This file can't be read as UTF-8, UTF-16, or GB18030. Check the original file."
                        else "这份文件无法按常见文本编码（UTF-8 / UTF-16 / GB18030）读取，请检查原文件。",
                    )
                }

                // 同一文件再次导入时沿用之前的编码设置和标题
                val previous = storage.findByHash(fingerprint)
                // A stored record with the same fingerprint keeps its text settings and title over
                // the freshly detected ones and marks the record as a reimport.
                val encodingAuthority = previous?.textSettings
                    ?: ItemFormat(decode.charset, true)
                // Any extension outside TEXT_EXTENSIONS becomes "txt", including one for a file
                // recognized only through a text/ MIME type.
                val safeExtension = extension.lowercase(Locale.US)
                    .takeIf { it in LocalDocument.TEXT_EXTENSIONS }
                    ?.ifEmpty { null } ?: "txt"

                BookRecord(
                    id,
                    file,
                    BookFormat2.TXT,
                    previous?.title ?: baseTitle,
                    fingerprint,
                    size,
                    encodingSettings = encodingAuthority,
                    extension = safeExtension,
                    decodeResult = decode,
                    previous = previous,
                    isReimport = previous != null,
                )
            }
        }
    }

    /**
     * Reads the persisted queue into a list, or returns an empty list when no file exists. A
     * dangling symbolic link does not count as missing and reaches the symlink check. Any bad
     * entry fails the whole read instead of returning a partial list, and every failure surfaces
     * as a BackupException.
     */
    fun readQueue(): List<ImportItem> {
        val failed = "The import queue can't be read. Pending originals were kept."
        if (!queueFile.exists() && !Files.isSymbolicLink(queueFile.toPath())) {
            return emptyList()
        }
        return try {
            FileTransaction.checkNotSymlink(queueFile)
            if (!queueFile.isFile) {
                throw BackupException(
                    if (LocaleSettings.current().isEnglish()) "The import queue can't be read. Pending originals were kept."
                    else "导入队列无法读取，待导入原文件已保留。",
                )
            }
            val text = queueFile.readText(Charsets.UTF_8)
            val array = JSONArray(text)
            List(array.length()) { index ->
                ImportItem.fromJson(array.getJSONObject(index))
                    ?: throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "The import queue contents are invalid. Pending originals were kept."
                        else "导入队列内容异常，待导入原文件已保留。",
                    )
            }
        } catch (e: Exception) {
            // A BackupException is passed through so its specific message survives; anything else
            // is wrapped in the generic message.
            if (e is BackupException) throw e
            throw BackupException(
                if (!LocaleSettings.current().isEnglish()) "导入队列无法读取，待导入原文件已保留。" else failed,
                cause = e,
            )
        }
    }

    /**
     * Holds importMutex while the work runs on the I/O dispatcher.
     */
    suspend fun awaitResult(): ImportResult = importMutex.withLock {
        withContext(ioDispatcher) {
            (EpubImporter(this@ImportQueue, null, 17) as suspend CoroutineScope.() -> ImportResult).invoke(this)
        }
    }

    /**
     * 读取持久化的队列；上次中断时仍在处理中的条目恢复为排队状态
     */
    fun restoreQueue() = synchronized(lock) {
        val existing = readQueue()
        var recovered = false
        val restored = existing.mapTo(ArrayList(existing.size)) { item ->
            if (item.state == ImportState.PROCESSING) {
                recovered = true
                item.copy(state = ImportState.QUEUED)
            } else {
                item
            }
        }
        if (recovered) {
            saveQueue(restored)
        } else {
            queueState.value = restored
        }
        refreshAwaiting(restored)
    }

    /**
     * Writes the whole list as indented JSON through FileTransaction.writeAtomically, or deletes
     * the file for an empty list. queueState changes only after the write or delete returns, so a
     * failure leaves the published list as it was. mimeType is omitted when null, and state is
     * stored by its key.
     */
    fun saveQueue(queue: List<ImportItem>) {
        if (queue.isEmpty()) {
            FileTransaction.checkNotSymlink(queueFile)
            Files.deleteIfExists(queueFile.toPath())
            queueState.value = emptyList()
            return
        }
        val array = JSONArray()
        queue.forEach { item ->
            array.put(
                JSONObject().apply {
                    put("id", item.id)
                    put("stagedFileName", item.stagedFileName)
                    put("displayName", item.displayName)
                    item.mimeType?.let { put("mimeType", it) }
                    put("queuedAt", item.queuedAt)
                    put("state", item.state.key)
                },
            )
        }
        FileTransaction.writeAtomically(
            queueFile,
            array.toString(2).toByteArray(Charsets.UTF_8),
        )
        queueState.value = queue
    }

    /**
     * 为等待确认的条目生成（或复用已缓存的）导入记录
     */
    fun refreshAwaiting(items: List<ImportItem>) {
        // Rebuilds records for every AWAITING_CONFIRMATION item. Cached records are reused while
        // their staged file exists; otherwise the staged file is checksummed, measured and passed
        // through createRecord. A missing staged file or a createRecord failure throws before
        // either flow is updated, though importedBooks may already hold entries added earlier in
        // the loop.
        val awaiting = items.filter { it.state == ImportState.AWAITING_CONFIRMATION }
        val ids = awaiting.mapTo(HashSet()) { it.id }
        importedBooks.keys.retainAll(ids)
        val records = ArrayList<BookRecord>(awaiting.size)
        for (item in awaiting) {
            val cached = importedBooks[item.id]
            if (cached != null && cached.file.exists()) {
                records.add(cached)
                continue
            }
            val file = File(storage.stagingDir, item.stagedFileName)
            if (!file.exists() || !file.isFile) {
                throw BackupException(
                    if (LocaleSettings.current().isEnglish()) "The text waiting for confirmation, \"${item.displayName}\", can't be read right now. The import queue was kept."
                    else "待确认文本《${item.displayName}》暂时无法读取，导入队列已保留。",
                )
            }
            val fingerprint = LocalLibraryHelper.computeFileChecksum(file)
            val size = file.length()
            val extension = extensionOf(item.displayName)
                .ifEmpty { file.extension.lowercase(Locale.US) }
            val record = createRecord(file, item.displayName, extension, item.mimeType, fingerprint, size, item.id)
            importedBooks[item.id] = record
            records.add(record)
        }
        // Both flows are set only after every record has been built.
        confirmedState.value = records
        resultState.value = records.firstOrNull()
    }

    companion object {
        /** 明确不支持导入的扩展名 */
        @JvmField
        val unsupportedExtensions: Set<String> = setOf(
            "doc", "docx",
            "ppt", "pptx",
            "xls", "xlsx",
            "pages", "key", "numbers",
            "rtf", "rtfd",
            "mobi", "azw", "azw3", "fb2",
            "djvu", "chm", "cbz", "cbr",
        )

        /** 取文件名的小写扩展名，没有时返回空字符串 */
        fun extensionOf(name: String): String {
            // Examples: "a/b.TXT" gives "txt", while ".bashrc", "file." and "noext" all give an
            // empty string.
            val baseName = name.substringAfterLast('/').substringAfterLast('\\')
            val dot = baseName.lastIndexOf('.')
            if (dot <= 0 || dot == baseName.lastIndex) return ""
            return baseName.substring(dot + 1).lowercase(Locale.US)
        }

        /** 在文件头的前 length 个字节中查找 "%PDF-" 标记，找不到时返回 -1 */
        fun indexOfPdfHeader(length: Int, bytes: ByteArray): Int {
            val marker = "%PDF-".toByteArray(Charsets.US_ASCII)
            // Example: with length 1024 the last start tested is 1019; when fewer than 5 bytes are
            // available the range is empty and the result is -1.
            val limit = minOf(length, bytes.size) - marker.size
            for (start in 0..limit) {
                if (marker.indices.all { bytes[start + it] == marker[it] }) return start
            }
            return -1
        }

        /**
         * 把输入流复制到暂存文件，同时计算 SHA-256，并限制大小不超过 100 MB
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class, BackupException::class)
        fun copyAndHash(target: File, input: InputStream) {
            // Copies in 64 KiB chunks and updates the digest and the output only after the size
            // check, so the write stops as soon as the total passes 104857600 bytes. Reads that
            // return 0 are skipped. Data is flushed and synced to disk before the stream closes.
            // Empty input still creates the target file and then throws.
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(65536)
            var total = 0L
            FileOutputStream(target).use { output ->
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    if (read == 0) continue
                    total += read
                    if (total > 104857600L) {
                        throw BackupException(
                            if (LocaleSettings.current().isEnglish()) "A single file can't be over 100 MB" else "单个文件不能超过 100 MB",
                        )
                    }
                    digest.update(buffer, 0, read)
                    output.write(buffer, 0, read)
                }
                output.flush()
                output.fd.sync()
            }
            if (total <= 0L) {
                throw BackupException(
                    if (LocaleSettings.current().isEnglish()) "The file is empty and can't be imported" else "文件为空，无法导入",
                )
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        }

        /** 把读取队列时的异常转换成可显示的错误信息 */
        @JvmStatic
        fun toQueueError(e: Exception): Pair<String, String?> {
            // Cancellation is rethrown; an exception with no message gets the generic
            // queue-unreadable text.
            if (e is CancellationException) throw e
            val title = if (LocaleSettings.current().isEnglish()) "Import queue" else "待导入队列"
            val message = e.message
                ?: if (LocaleSettings.current().isEnglish()) "The import queue can't be read. Pending originals were kept."
                else "导入队列无法读取，待导入原文件已保留。"
            return Pair(title, message)
        }
    }
}
