/*
 * Stores downloaded official books on disk as directory/owner/slug/revision-hash, where each
 * revision folder holds package.json plus entry and image files named by the SHA-256 of their own
 * bytes. Writes go through savePackage and writeVerifiedFile, which both end in
 * writeFileAtomically, a free-space and symbolic-link check followed by a temp-file move. Reads
 * follow active.json to a revision, cross-check the package against the path it came from in
 * loadValidPackage, and then confirm every manifest file in processBookFiles. Each directory on
 * those paths passes through ensureDirectory, which rejects symbolic links. pendingIds and
 * deletingIds live as long as the instance: once removeDownload marks an owner, bookDir refuses
 * it.
 */
package net.lorlavan.knee.data.official

import java.io.File
import java.io.FileOutputStream
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import net.lorlavan.knee.data.livingreference.BookEntryContent

import unnamed.JsonSerializerHolder
import unnamed.LocalizedException
import unnamed.OfflineFailure
import unnamed.SlugValidator

internal class OfficialBookStore(private val directory: File) {
  /**
   * Returns a directory's usable space; each write needs at least twice the body size plus
   * MINIMUM_FREE_BYTES.
   */
  private val storageProbe: (File) -> Long = { it.usableSpace }
  private val rootGuard: (File) -> Unit = { }
  private val sizeGuard: (Int) -> Unit = { }
  private val downloadLock = Mutex()
  /**
   * Filled by removeDownload, with pendingIds used when all is true and deletingIds otherwise;
   * bookDir treats both sets alike, and nothing in this class removes entries.
   */
  private val pendingIds = mutableSetOf<String>()
  private val deletingIds = mutableSetOf<String>()

  // Writes to a temporary file first, then moves it over the target.
  private fun writeFileAtomically(file: File, body: ByteArray) {
    val downloadDir = file.parentFile ?: throw unavailableError()
    // For a 1,000-byte body this needs 2,000 + 52,428,800 free bytes, leaving room for the
    // temporary copy and the old target to exist side by side.
    if (storageProbe(downloadDir) < body.size.toLong() * 2L + MINIMUM_FREE_BYTES) {
      OfflineFailure.fail(
        "设备空间不足，已完成的部分已保留，腾出空间后可继续下载。",
        "Not enough device storage. Completed progress is saved; free up space to resume.",
      )
    }
    // Refusing a linked folder or target keeps the write from landing outside the store.
    if (
      Files.isSymbolicLink(downloadDir.toPath()) ||
        (file.exists() && Files.isSymbolicLink(file.toPath()))
    ) {
      throw unavailableError()
    }
    // A random UUID keeps two writers of the same target from sharing a temporary file.
    val temporary = File(downloadDir, ".${file.name}.${UUID.randomUUID()}.part")
    try {
      FileOutputStream(temporary).use { output -> output.write(body) }
      try {
        Files.move(
          temporary.toPath(),
          file.toPath(),
          StandardCopyOption.ATOMIC_MOVE,
          StandardCopyOption.REPLACE_EXISTING,
        )
      } catch (atomicRenameError: AtomicMoveNotSupportedException) {
        // Used when the file system cannot rename atomically; replaceFile keeps a backup so the
        // old file can be restored.
        replaceFile(temporary, file)
      }
    } catch (error: LocalizedException) {
      temporary.delete()
      throw error
    } catch (error: Exception) {
      temporary.delete()
      throw unavailableError()
    }
  }

  fun bookDir(owner: String, slug: String): File {
    // An owner marked by removeDownload gets a CancellationException here, so every later call
    // that builds a path for that owner stops.
    if (pendingIds.contains(owner) || deletingIds.contains(owner)) {
      throw CancellationException()
    }
    // Owner must be "public" or 64 lowercase hex characters; the root, owner and slug folders are
    // created on demand, so even read paths create empty folders.
    if (SlugValidator.isValid(slug) && (owner == "public" || owner.matches(Regex("^[a-f0-9]{64}$")))) {
      ensureDirectory(directory)
      rootGuard(directory)
      val ownerDir = File(directory, owner)
      ensureDirectory(ownerDir)
      val bookDir = File(ownerDir, slug)
      ensureDirectory(bookDir)
      return bookDir
    }
    // bookDir must return a File, so this call can only end by throwing.
    OfflineFailure.fail("下载标识无效", "Invalid download identifier.")
  }

  fun hashedDir(owner: String, slug: String, revision: String): File {
    val book = bookDir(owner, slug)
    // Hex-encodes the SHA-256 of the revision's UTF-8 bytes into 64 lowercase characters, e.g. a
    // 0x0a byte becomes "0a", which is the form listPackages and isValidHash accept.
    val name = MessageDigest.getInstance("SHA-256")
      .digest(revision.toByteArray())
      .joinToString("") { "%02x".format(it) }
    return File(book, name).apply { ensureDirectory(this) }
  }

  fun loadPackage(owner: String, slug: String, includePublicImages: Boolean): OfficialBookPackage? {
    val pointerFile = File(bookDir(owner, slug), "active.json")
    // A missing pointer means the book was never activated and yields null; an unreadable pointer
    // or revision throws instead.
    if (!pointerFile.isFile) {
      return null
    }
    val pointerText =
      readBoundedFile(pointerFile, BOOK_JSON_LIMIT).decodeToString()
    val pointer = JsonSerializerHolder.json.decodeFromString(OfficialBookDisk.Pointer.serializer(), pointerText)
    val pkg = loadValidPackage(owner, slug, pointer.revision)
    // Throws unless the package is complete and its files are present, so a non-null result is a
    // usable book.
    processBookFiles(pkg, includePublicImages)
    return pkg
  }

  fun savePackage(pkg: OfficialBookPackage) {
    val file = File(
      hashedDir(pkg.owner, pkg.manifest.work.slug, pkg.manifest.revision),
      "package.json",
    )
    val stringifiedBody =
      JsonSerializerHolder.json.encodeToString(OfficialBookPackage.serializer(), pkg).encodeToByteArray()
    // The JSON limit lets readBoundedFile read the file back later; e.g. totalBytes of 536,000,000
    // plus 1,000,000 bytes of JSON exceeds 536,870,912 and fails.
    if (
      stringifiedBody.size > BOOK_JSON_LIMIT.toInt() ||
        pkg.totalBytes + stringifiedBody.size > MAX_BOOK_BYTES
    ) {
      OfflineFailure.fail(
        "这本书超过 512 MB 离线保存上限",
        "This book exceeds the 512 MB offline storage limit.",
      )
    }
    writeFileAtomically(file, stringifiedBody)
  }

  /**
   * Unlike listBooks, ignores active.json and picks, per slug, the revision with the latest
   * validatedAt, without checking that the entry and image files exist.
   */
  fun listPackages(owner: String): List<OfficialBookPackage> {
    ensureDirectory(directory)
    val ownerDir = File(directory, owner)
    return ownerDir.takeIf { it.exists() && !Files.isSymbolicLink(it.toPath()) }
      ?.listFiles()
      .orEmpty()
      .filter { slugDir ->
        SlugValidator.isValid(slugDir.name) &&
          !Files.isSymbolicLink(slugDir.toPath())
      }
      .mapNotNull { slugDir ->
        slugDir.listFiles()
          .orEmpty()
          .filter { hashDir ->
            hashDir.name.matches(Regex("^[a-f0-9]{64}$")) &&
              !Files.isSymbolicLink(hashDir.toPath())
          }
          .mapNotNull { hashDir ->
            runCatching {
              // Unreadable or undecodable package.json files become null through runCatching and
              // are dropped.
              JsonSerializerHolder.json.decodeFromString(
                OfficialBookPackage.serializer(),
                readBoundedFile(File(hashDir, "package.json"), BOOK_JSON_LIMIT).decodeToString(),
              )
            }
              .getOrNull()
              ?.takeIf { pkg ->
                // Only trust a directory whose name is the hash of the package's revision.
                hashDir.name == MessageDigest.getInstance("SHA-256")
                  .digest(pkg.manifest.revision.toByteArray())
                  .joinToString("") { "%02x".format(it) }
              }
          }
          // A damaged revision is skipped instead of failing the whole book.
          .mapNotNull { pkg ->
            runCatching { loadValidPackage(owner, slugDir.name, pkg.manifest.revision) }.getOrNull()
          }
          .maxByOrNull { it.validatedAt }
      }
  }

  /**
   * runCatching also swallows the CancellationException bookDir throws, so a marked owner yields
   * an empty list rather than an error.
   */
  fun listBooks(owner: String, includePublicImages: Boolean): List<OfficialBookPackage> {
    ensureDirectory(directory)
    return File(directory, owner)
      .takeIf { it.exists() && !Files.isSymbolicLink(it.toPath()) }
      ?.listFiles()
      .orEmpty()
      .filter { SlugValidator.isValid(it.name) && !Files.isSymbolicLink(it.toPath()) }
      .mapNotNull { dir ->
        runCatching { loadPackage(owner, dir.name, includePublicImages) }.getOrNull()
      }
  }

  // Removes the local download of one book.
  fun deleteBook(owner: String, slug: String) {
    // bookDir has just ensured the folder exists, so false means some file or subfolder could not
    // be removed.
    if (!bookDir(owner, slug).deleteRecursively()) {
      OfflineFailure.fail(
        "下载未能删除，请稍后重试。",
        "Failed to delete download. Please try again later.",
      )
    }
  }

  fun writeVerifiedFile(
    body: ByteArray,
    pkg: OfficialBookPackage,
    contentType: String? = null,
    revision: String? = null,
  ): OfficialBookFile? {
    // Uses totalBytes from pkg as passed in; this method does not add the new file to it.
    if (pkg.totalBytes + body.size > MAX_BOOK_BYTES) {
      OfflineFailure.fail(
        "这本书超过 512 MB 离线保存上限",
        "This book exceeds the 512 MB offline storage limit.",
      )
    }
    val target = hashedDir(pkg.owner, pkg.manifest.work.slug, pkg.manifest.revision)
    if (storageProbe(target) < body.size.toLong() * 2L + MINIMUM_FREE_BYTES) {
      OfflineFailure.fail(
        "设备空间不足，已完成的部分已保留，腾出空间后可继续下载。",
        "Not enough device storage. Completed progress is saved; free up space to resume.",
      )
    }
    val sha256 = MessageDigest.getInstance("SHA-256")
      .digest(body)
      .joinToString("") { "%02x".format(it) }
    // The file name is the content hash plus extension: ".bin" when a content type is given,
    // ".json" otherwise.
    val suffix = if (contentType != null) ".bin" else ".json"
    val file = OfficialBookFile(
      sha256 + suffix,
      sha256,
      body.size.toLong(),
      contentType,
      revision,
    )
    // Because the name is the hash, writing identical bytes again replaces a file with the same
    // content.
    writeFileAtomically(File(target, file.name), body)
    return file
  }

  /**
   * action does not suspend, so the lock is held only for its synchronous run and two callers
   * never run actions at the same time.
   */
  suspend fun <T> withDownloadLock(action: () -> T): T =
    downloadLock.withLock { action() }

  fun readVerifiedFile(file: OfficialBookFile, pkg: OfficialBookPackage): ByteArray {
    // The recorded size is both validated and used as the read limit, so a larger file on disk
    // fails before its bytes are loaded.
    if (file.bytes !in 0..BOOK_JSON_LIMIT) {
      OfflineFailure.fail("下载文件大小无效", "Invalid downloaded file size.")
    }
    val body = readBoundedFile(checkedFile(file, pkg), file.bytes)
    sizeGuard(body.size)
    // Both the length and the SHA-256 must match the record, so a truncated or altered file is
    // rejected.
    if (
      body.size.toLong() != file.bytes ||
        MessageDigest.getInstance("SHA-256")
          .digest(body)
          .joinToString("") { "%02x".format(it) } != file.sha256
    ) {
      OfflineFailure.fail(
        "下载文件校验未通过，请重新下载这本书。",
        "Downloaded file verification failed. Please re-download this book.",
      )
    }
    return body
  }

  fun removeDownload(owner: String, all: Boolean) {
    // Only hex owners are accepted, so the "public" tree is never removed here.
    if (!owner.matches(Regex("^[a-f0-9]{64}$"))) return
    (if (all) pendingIds else deletingIds).add(owner)
    if (directory.exists()) {
      if (Files.isSymbolicLink(directory.toPath())) {
        throw unavailableError()
      }
      val target = File(directory, owner)
      if (target.exists() && !target.deleteRecursively()) {
        OfflineFailure.fail(
          "下载未能删除，请稍后重试。",
          "Failed to delete download. Please try again later.",
        )
      }
    }
  }

  private fun checkedFile(file: OfficialBookFile, pkg: OfficialBookPackage): File {
    // The strict pattern rules out separators and "..", keeping the path inside the revision
    // folder.
    if (!file.name.matches(Regex("^[a-f0-9]{64}\\.(json|bin)$"))) {
      OfflineFailure.fail("下载文件名无效", "Invalid downloaded file name.")
    }
    return File(
      hashedDir(pkg.owner, pkg.manifest.work.slug, pkg.manifest.revision),
      file.name,
    )
  }

  private fun processBookFiles(pkg: OfficialBookPackage, includePublicImages: Boolean) {
    val finalEntryIds = pkg.manifest.entries.map { it.slug }.toSet()
    // The entry keys must equal the manifest slugs exactly; one extra or missing key fails the
    // book.
    if (!pkg.complete || pkg.entries.keys != finalEntryIds) {
      OfflineFailure.fail("整本下载尚未完成", "Full-book download is not yet complete.")
    }
    pkg.manifest.entries.forEach { entry ->
      val file = pkg.entries[entry.slug]
      // An entry saved for another content revision counts as not downloaded.
      if (file == null || file.revision != entry.contentRevision) {
        OfflineFailure.fail(
          "章节版本尚未下载完整",
          "Chapter version download is incomplete.",
        )
      }
      // When includePublicImages is true, every file is read, hashed and, for entries, parsed and
      // validated; otherwise only presence and size are checked.
      if (includePublicImages) {
        val body = readVerifiedFile(file, pkg)
        JsonSerializerHolder.json.decodeFromString(BookEntryContent.serializer(), body.decodeToString())
          .validate(pkg.manifest.work.slug, entry)
      } else {
        checkFilePresent(file, pkg)
      }
    }
    pkg.images.values.forEach { file ->
      if (includePublicImages) readVerifiedFile(file, pkg) else checkFilePresent(file, pkg)
    }
  }

  private fun checkFilePresent(file: OfficialBookFile, pkg: OfficialBookPackage) {
    if (file.bytes !in 0..BOOK_JSON_LIMIT) {
      OfflineFailure.fail("下载文件大小无效", "Invalid downloaded file size.")
    }
    val path = checkedFile(file, pkg)
    // Compares length only, with no hash, which makes listing cheaper than a full read.
    if (Files.isSymbolicLink(path.toPath()) || !path.isFile || path.length() != file.bytes) {
      OfflineFailure.fail(
        "下载文件缺失或已损坏",
        "Downloaded file is missing or corrupted.",
      )
    }
  }

  /**
   * Checks the package's own owner, slug and revision against the folder it was read from, so a
   * package.json placed under another path fails.
   */
  fun loadValidPackage(owner: String, slug: String, revision: String): OfficialBookPackage {
    val pkg = JsonSerializerHolder.json.decodeFromString(
      OfficialBookPackage.serializer(),
      readBoundedFile(File(hashedDir(owner, slug, revision), "package.json"), BOOK_JSON_LIMIT).decodeToString(),
    )
    // Any exception from manifest validation becomes false and is reported through the shared
    // verification failure.
    val coherent = runCatching { pkg.manifest.validate(slug) }.isSuccess
    if (
      pkg.schemaVersion != 1 ||
        pkg.owner != owner ||
        pkg.manifest.work.slug != slug ||
        pkg.manifest.revision != revision ||
        !coherent ||
        pkg.entries.size > 10_000 ||
        pkg.images.size > 10_000 ||
        pkg.totalBytes > MAX_BOOK_BYTES
    ) {
      OfflineFailure.fail("下载目录校验未通过", "Download package verification failed.")
    }
    return pkg
  }

  companion object {
    private const val BOOK_JSON_LIMIT = 33_554_432L
    /**
     * 536,870,912 bytes is 512 × 1,048,576, the 512 MB limit named in the messages.
     */
    private const val MAX_BOOK_BYTES = 536_870_912L
    private const val MINIMUM_FREE_BYTES = 52_428_800L

    private fun unavailableError(): LocalizedException =
      LocalizedException("下载目录暂时不可用", "Download directory is temporarily unavailable.")

    // Creates the directory if needed and rejects symbolic links.
    private fun ensureDirectory(target: File) {
      // Links are checked both before and after mkdirs, and a failed mkdirs shows up as the
      // not-a-directory error.
      if (
        target.exists() &&
          Files.isSymbolicLink(target.toPath())
      ) {
        throw unavailableError()
      }
      if (!target.exists()) {
        target.mkdirs()
      }
      if (!target.isDirectory || Files.isSymbolicLink(target.toPath())) {
        throw unavailableError()
      }
    }

    @JvmStatic
    fun readBoundedFile(file: File, limit: Long): ByteArray {
      // Checks the size before reading, so an oversize file is never loaded into memory.
      if (Files.isSymbolicLink(file.toPath()) || !file.isFile || file.length() > limit) {
        OfflineFailure.fail("下载文件无效", "Invalid downloaded file.")
      }
      return file.readBytes()
    }

    /** A revision folder's name: the SHA-256 hex of the revision, as hashedDir makes it. */
    @JvmStatic
    fun isValidHash(name: String): Boolean = name.matches(Regex("^[a-f0-9]{64}$"))

    /**
     * Moves the old target to a .bak name, puts the temporary file in place by rename or copy,
     * then deletes the backup and temporary file.
     */
    private fun replaceFile(temporary: File, target: File) {
      val rollback = File(
        target.parentFile ?: throw unavailableError(),
        ".${target.name}.${UUID.randomUUID()}.bak",
      )
      val hadTarget = target.isFile
      try {
        if (hadTarget && !target.renameTo(rollback)) {
          throw unavailableError()
        }
        if (!temporary.renameTo(target)) {
          // The old target was already renamed away, so copyTo finds no existing file to collide
          // with.
          temporary.copyTo(target)
        }
        if (hadTarget) rollback.delete()
        temporary.delete()
      } catch (error: Exception) {
        // Restores the backup only if it still exists, first deleting any partly written target.
        if (hadTarget && rollback.isFile) {
          if (target.exists()) {
            target.delete()
          }
          rollback.renameTo(target)
        }
        temporary.delete()
        // Localized errors keep their message; anything else is reported as the directory being
        // unavailable.
        throw if (error is LocalizedException) error else unavailableError()
      }
    }
  }
}
