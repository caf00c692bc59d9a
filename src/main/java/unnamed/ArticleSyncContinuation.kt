/*
 * Extension functions that clean an owner's local PDF storage, merge downloaded article details
 * into per-owner database rows, and persist key-value data. PDF cleanup deletes unreferenced
 * files, records the owner in a removed-owners list, then removes that owner's hashed directory.
 * Article imports run their writes inside repository.syncArticle, keyed by the article id. The
 * storage helpers recover a version on a read failure, and they write only when a transform
 * returns changed data.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.PubMedImportResponse

suspend fun AppContainer2.cleanLocalPdfs(ownerHash: String) {
    val pdfDir = File(appContext.filesDir, "pdfs")
    // Only favorites with a non-null pdfLocalPath add names, and only those names survive the
    // deletion pass below.
    val remainingFileNames = database.favoriteDao().getAll().mapNotNull { it.pdfLocalPath }.toSet()
    storedPdfNames.get()
        .filterNot { it in remainingFileNames }
        .forEach { name ->
            runCatching { StoragePaths.resolveWithin(pdfDir, File(appContext.filesDir, name)).delete() }
        }
    // Blank hashes and the "device" owner are never written to the removed-owners list.
    if (!ownerHash.isBlank() && ownerHash != "device") {
        val removedOwnersFile = File(pdfDir, "removed-owners.txt")
        val removedOwners = removedOwnersFile.readLineSet()
        // This check keeps the list free of duplicates, and mkdirs runs first because the list
        // file lives inside pdfDir.
        if (ownerHash !in removedOwners) {
            pdfDir.mkdirs()
            removedOwnersFile.writeText((removedOwners + ownerHash).joinToString("\n"))
        }
    }
    // Owner directories are named by the first 16 hex digits of the owner's SHA-256.
    val metadataOwnerHash = ownerHash.normalizeOwnerId().let { normalizedOwnerHash ->
        if (normalizedOwnerHash == "device") {
            // The device owner keeps its literal name as its directory name.
            normalizedOwnerHash
        } else {
            // Each byte formats as two hex characters, so taking 16 characters keeps the first 8
            // digest bytes.
            MessageDigest.getInstance("SHA-256")
                .digest(normalizedOwnerHash.toByteArray())
                .joinToString("") { byte -> "%02x".format(byte) }
                .take(16)
        }
    }
    val ownerDirectory = File(pdfDir, metadataOwnerHash)
    // A missing directory counts as already clean, but a partial recursive delete raises a
    // localized error.
    if (ownerDirectory.exists() && !ownerDirectory.deleteRecursively()) {
        error(
            if (LocaleSettings.prefersEnglish()) "Failed to clean up local PDFs."
            else "本地 PDF 清理失败",
        )
    }
}

suspend fun ArticleImporter.applyArticleDetail(
    detail: ArticleDetailDto,
    ownerHash: String,
    articleBeforeImport: ArticleEntity?,
) {
    // With no prior local row, the detail only creates or reuses the article and attaches the
    // owner. Otherwise the prior row is merged with a fresh entity that keeps its isImportant
    // flag.
    if (articleBeforeImport == null) {
        repository.syncArticle(detail.id) {
            repository.mergeArticleDetail(
                detail = detail,
                ownerHash = ownerHash,
            )
        }
        return
    }
    repository.syncArticle(detail.id) {
        repository.mergeArticle(articleBeforeImport, articleFromDetail(detail, articleBeforeImport.isImportant))
    }
}

private suspend fun ArticleRepository.mergeArticleDetail(detail: ArticleDetailDto, ownerHash: String) {
    // The lookup uses only the id, so an existing row from any owner is reused. A new row is
    // created as not important.
    var article = resolveArticle(detail.id, null, null)
    if (article == null) {
        article = prepareNew(articleFromDetail(detail, false))
        articleDao.upsert(article)
    }
    attachOwner(article.id, ownerHash)
}

/**
 * The order matters: the replacement row must exist before data moves onto it, and the device row
 * is deleted only after its data has moved.
 */
suspend fun ArticleRepository.replaceDeviceArticle(previous: ArticleEntity, replacement: ArticleEntity, ownerId: String) {
    articleDao.upsert(replacement)
    moveArticleData(previous.id, replacement.id, "device", ownerId)
    articleDao.delete(previous.id, "device")
}

suspend fun ArticleRepository.importArticleDetail(item: PubMedImportResponse): ArticleEntity {
    val detail = item.detail
    // With no current owner, the row is stored under "device".
    val ownerHash = currentOwnerId()?.normalizeOwnerId() ?: "device"
    val existing = articleDao.findByIdAndOwner(detail.id, ownerHash)
    val state = item.item?.state
    val favorite = state?.isImportant ?: existing?.isImportant ?: false
    val article = articleFromDetail(detail, favorite)
    val entity = prepareNew(article)
    // Each flag prefers the remote state, then the existing row, then a default. For example, a
    // null state.isRead with an existing isRead of true gives true, and both null gives false.
    // pdfLocalPath and readAt come only from the existing row.
    val updated = entity.copy(
        isRead = state?.isRead ?: existing?.isRead ?: false,
        pdfLocalPath = existing?.pdfLocalPath,
        addedAt = existing?.addedAt ?: Date(),
        readAt = existing?.readAt,
        isInReadingQueue = state?.isInReadingQueue ?: existing?.isInReadingQueue ?: false,
        userTagsJson = state?.tags?.let { encodeTags(it) } ?: existing?.userTagsJson,
        libraryUpdatedAt = existing?.libraryUpdatedAt ?: System.currentTimeMillis(),
    )
    articleDao.upsert(updated)
    return updated
}

suspend fun KeyValueStore.loadDataWithRecovery(data: CursorHolder, version: IntHolder) {
    try {
        data.value = readDataFromStorage()
        version.value = versionCounter().currentVersion()
    } catch (e: k51) {
        version.value = writeData(data.value, true)
    }
}

suspend fun KeyValueStore.transformAndWrite(context: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val current = readState(true)
    val newData = withContext(context) { transform(current.value) }
    // Comparing the stored hash after the transform detects in-place mutation of the read value,
    // and check then throws IllegalStateException.
    check((current.value?.hashCode() ?: 0) == current.storedHash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write entirely, but it is still returned.
    if (current.value != newData) {
        writeData(newData, true)
    }
    return newData
}

suspend fun FileStorage.writeToFile(data: Any?) {
    try {
        FileOutputStream(file).use { stream ->
            (serializer as l71).i(data, stream)
            // Syncing the descriptor forces the bytes to disk before the stream closes. A
            // FileNotFoundException is rethrown as missingDirectoryException naming the parent
            // directory.
            stream.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        throw missingDirectoryException(file.parent, e)
    }
}
