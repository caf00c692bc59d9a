/*
 * Keeps a local shelf of book originals on disk: originals under books, per-document inspection
 * JSON under inspections, scratch files under staging, archived shelves under Recovery, and the
 * document list in index.json with an index.json.bak copy. Most operations synchronize on lock,
 * get the document list through loadIndex and its items cache, and publish changes to indexState,
 * with status in errorMessage and loadingFlag. Deletes and restores are staged through
 * FileTransaction: a PendingDelete from deleteItem goes to commitDelete, then finalizeDelete or
 * rollbackDelete. A PreparedRestore2 from restoreBackup goes to commitRestore, then
 * completeRestore or rollbackRestore. Failures surface as BackupException with English or Chinese
 * text chosen by LocaleSettings.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalLibrary {
    public static volatile LocalLibrary instance;
    public static final LocalLibraryHelper Companion = new LocalLibraryHelper();
    /**
     * Built from a regex that accepts exactly 64 lowercase hexadecimal characters, the same length
     * restoreBackup requires of a staged item's sha256.
     */
    public static final IdCodec SHA256_PATTERN = new IdCodec("^[a-f0-9]{64}$");

    public final File root;
    /**
     * Single monitor guarding the items cache, the index files and the folder layout. Java
     * monitors are reentrant, so a method such as exportOriginal can call findById and
     * resolveOriginal while it already holds the lock.
     */
    public final Object lock;
    public final File booksDir;
    public final File inspectionsDir;
    public final File stagingDir;
    public final File recoveryDir;
    public final File indexFile;
    /**
     * writeIndex, commitDelete and commitRestore copy index.json here just before replacing it, so
     * this file holds the shelf as it was before the latest such write.
     */
    public final File indexBackupFile;
    /**
     * Holds the list published to observers. It starts as ew1.l and is replaced after loads,
     * writes, commits and rollbacks; indexFlow exposes it read-only.
     */
    public final MutableState indexState;
    public final ReadOnlyState indexFlow;
    /**
     * Text of the last load failure shown to the user. It is cleared with reset(null) after a
     * successful load, index write or library reset.
     */
    public final MutableState errorMessage;
    /**
     * Set to FALSE after successful loads and writes, TRUE when index.json exists but can't be
     * read or parsed, and to getReadOnly() of a BackupException raised while parsing or validating
     * the index.
     */
    public final MutableState loadingFlag;
    /**
     * Cached document list in index order. Null means not loaded, which makes the next loadIndex
     * read index.json; rollbackDelete sets it back to null to force that reread.
     */
    public List items;

    public final File getRoot() {
        return root;
    }

    /**
     * Builds the fixed folder layout under root and points FileTransaction at root's parent; for
     * example, root /data/lib gives /data, and root itself is used when it has no parent. That
     * setting is stored on the shared FileTransaction.INSTANCE, not on this object.
     */
    public LocalLibrary(File root) {
        this.root = root;
        this.lock = new Object();
        this.booksDir = new File(root, "books");
        this.inspectionsDir = new File(root, "inspections");
        this.stagingDir = new File(root, "staging");
        this.recoveryDir = new File(root, "Recovery");
        this.indexFile = new File(root, "index.json");
        this.indexBackupFile = new File(root, "index.json.bak");
        this.indexState = MutableStateFlowFactory.create(ew1.l);
        this.indexFlow = new ReadOnlyState(indexState);
        this.errorMessage = MutableStateFlowFactory.create(null);
        this.loadingFlag = MutableStateFlowFactory.create(Boolean.FALSE);
        File parentRoot = root.getParentFile();
        if (parentRoot == null) {
            parentRoot = root;
        }
        FileTransaction.INSTANCE.setRootDirectory(parentRoot);
        try {
            synchronized (lock) {
                // Loading here fills items, indexState and the status flows at once, so observers
                // see the stored shelf before any other call is made.
                loadIndex();
            }
        } catch (Throwable t) {
            // load failures are ignored here
        }
    }

    public final ReadOnlyState getIndexFlow() {
        return indexFlow;
    }

    /**
     * Goes through loadIndex, so pending recovery runs and the cache is reused. It then applies
     * fr0.n1 with ListComparator(7), pushes that list to indexState and returns it. writeIndex and
     * rollbackDelete call this to republish the shelf.
     */
    public final List sortedItems() {
        List result;
        synchronized (lock) {
            result = fr0.n1(loadIndex(), new ListComparator(7));
            indexState.update(null, result);
        }
        return result;
    }

    /**
     * Normalizes the id with NoteCodec.normalizeUuid, then matches it against the stored ids via
     * ObjectUtils.f and returns the first match or null. loadIndex errors propagate; hasOriginal,
     * loadInspection and saveInspection catch them and treat the document as absent.
     */
    public final LocalDocument findById(String documentId) {
        synchronized (lock) {
            String normalized = NoteCodec.normalizeUuid(documentId);
            for (Object element : loadIndex()) {
                if (ObjectUtils.f(((LocalDocument) element).documentId, normalized)) {
                    return (LocalDocument) element;
                }
            }
            return null;
        }
    }

    public final LocalDocument findByHash(String sha256) {
        synchronized (lock) {
            Locale locale = Locale.US;
            // Lowercasing with Locale.US keeps the result independent of the device language.
            // Stored hashes are compared as they are; importFile and restoreBackup both store them
            // lowercased.
            String normalized = sha256.toLowerCase(locale);
            for (Object element : loadIndex()) {
                if (((LocalDocument) element).sha256.equals(normalized)) {
                    return (LocalDocument) element;
                }
            }
            return null;
        }
    }

    /**
     * Copies the original into a fresh staging/<UUID> folder under doc.safeFileName(), so the
     * caller gets a separate file. The folder is removed only when the copy fails. cleanupStaging
     * can later delete it once it is over a day old and not retained.
     */
    public final File exportOriginal(String documentId) throws BackupException {
        File destFile;
        synchronized (lock) {
            // Flags 3 have bit 0 set, so the folders are checked and recovery runs, but staging
            // cleanup is skipped.
            prepareLibrary(this, 3);
            LocalDocument doc = findById(documentId);
            if (doc == null) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish() ? "This item has been deleted" : "这份资料已删除";
                throw new BackupException(message, false, null, 6);
            }
            // resolveOriginal repeats the lookup and adds the symlink and regular-file checks,
            // throwing BackupException if the original is gone.
            File source = resolveOriginal(documentId);
            File stagingRoot = stagingDir;
            // A new random folder per export keeps two exports of the same document, both named
            // safeFileName(), from overwriting each other.
            File exportDir = new File(stagingRoot, NoteCodec.toUpperUuid(NoteCodec.randomUuid()));
            if (!exportDir.exists() && !exportDir.mkdirs()) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish() ? "Couldn't create the export directory" : "无法创建导出目录";
                throw new BackupException(message, false, null, 6);
            }
            try {
                try {
                    destFile = new File(exportDir, doc.safeFileName());
                    Files.copy(source.toPath(), destFile.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                } catch (Exception e) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "Couldn't export the original file. Check the free space."
                            : "原文件导出失败，请检查设备可用空间。";
                    throw new BackupException(message, false, e, 2);
                }
            } catch (Throwable e) {
                if (exportDir.exists()) {
                    FilesKt.deleteRecursively(exportDir);
                }
                throw e;
            }
        }
        return destFile;
    }

    /**
     * Only builds a new staging/<UUID>.<extension> path; no file is created. Flags 2 clear bit 0,
     * so prepareLibrary also runs cleanupStaging with no owned names, which prunes unlisted
     * staging entries older than a day before the caller writes there.
     */
    public final File newStagingFile(String extension) {
        synchronized (lock) {
            awaitIdle();
            prepareLibrary(this, 2);
            File destFile = new File(stagingDir, NoteCodec.toUpperUuid(NoteCodec.randomUuid()) + "." + extension);
            return destFile;
        }
    }

    /**
     * Returns the original only when the record exists, one of its two names is present in books,
     * the path passes checkNotSymlink and it is a regular file. Each failed condition raises a
     * BackupException, and errors from checkNotSymlink are wrapped with the cannot-be-read
     * message.
     */
    public final File resolveOriginal(String documentId) {
        try {
            synchronized (lock) {
                LocalDocument doc = findById(documentId);
                if (doc == null) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish() ? "This item has been deleted" : "这份资料已删除";
                    throw new BackupException(message, false, null, 6);
                }
                File path = findOriginalFile(doc);
                if (path == null) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The file is missing. Import the same file again to restore it, or remove it from the shelf."
                            : "文件缺失，请重新导入同一份文件以恢复，或从书架删除。";
                    throw new BackupException(message, false, null, 6);
                }
                try {
                    FileTransaction.checkNotSymlink(path);
                    if (!path.isFile()) {
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish()
                                ? "The file is missing. Import the same file again to restore it, or remove it from the shelf."
                                : "文件缺失，请重新导入同一份文件以恢复，或从书架删除。";
                        throw new BackupException(message, false, null, 6);
                    }
                    return path;
                } catch (BackupException backup) {
                    throw backup;
                } catch (Exception e) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The local file can't be read safely"
                            : "本地文件无法安全读取";
                    throw new BackupException(message, false, e, 2);
                }
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable unchanged, whether or not it is a
            // checked exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Answers without throwing. A failed lookup becomes a ReaderFailure and counts as no document.
     * A path that is missing, not a regular file, or a symlink gives false.
     */
    public final boolean hasOriginal(String documentId) {
        boolean result;
        synchronized (lock) {
            Object docResult;
            try {
                docResult = findById(documentId);
            } catch (Throwable t) {
                docResult = new ReaderFailure(t);
            }
            LocalDocument doc = (LocalDocument) (docResult instanceof ReaderFailure ? null : docResult);
            if (doc == null) return false;
            File path = findOriginalFile(doc);
            result = (path != null) ? (path.isFile() && !Files.isSymbolicLink(path.toPath())) : false;
        }
        return result;
    }

    public final List findOrphanFiles() {
        List result;
        synchronized (lock) {
            ArrayList candidates = new ArrayList();
            if (booksDir.exists()) {
                Iterable knownDocs = items;
                if (knownDocs != null) {
                    ArrayList expectedNames = new ArrayList();
                    for (Object item : knownDocs) {
                        LocalDocument doc = (LocalDocument) item;
                        CollectionUtils.addAll(expectedNames, ListFactory.listOf(doc.idFileName(), doc.encodedIdFileName()));
                    }
                    // fr0.w1 turns the expected names into the Set used for the lookups below.
                    // Both name forms are included, so a file stored under either form is
                    // recognized.
                    Set expectedSet = fr0.w1(expectedNames);
                    File[] listed = booksDir.listFiles();
                    if (listed != null) {
                        ArrayList notExpected = new ArrayList();
                        for (File f : listed) {
                            if (!expectedSet.contains(f.getName())) {
                                notExpected.add(f);
                            }
                        }
                        for (File f : (ArrayList<File>) notExpected) {
                            f.getClass();
                            candidates.add(f);
                        }
                    }
                } else {
                    File[] listed = booksDir.listFiles();
                    if (listed != null) {
                        for (File f : listed) {
                            f.getClass();
                            candidates.add(f);
                        }
                    }
                }
            }
            // Each level of Recovery/<dir>/files is checked for symlinks, so links are not
            // followed out of the library folder.
            if (recoveryDir.exists() && !Files.isSymbolicLink(recoveryDir.toPath())) {
                File[] roots = recoveryDir.listFiles();
                if (roots != null) {
                    for (File r : roots) {
                        if (r.isDirectory() && !Files.isSymbolicLink(r.toPath())) {
                            File recoveredDir = new File(r, "files");
                            if (recoveredDir.isDirectory() && !Files.isSymbolicLink(recoveredDir.toPath())) {
                                File[] files = recoveredDir.listFiles();
                                if (files != null) {
                                    for (File f : files) {
                                        f.getClass();
                                        candidates.add(f);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only regular, non-symlink files whose name doesn't start with a dot and whose
            // extension is pdf, epub or txt in any case are kept. For example, Book.PDF passes,
            // while .Book.pdf and notes.md are dropped.
            Set allowedExtensions = ArrayUtil.toSet(new String[]{"pdf", "epub", "txt"});
            ArrayList validCandidates = new ArrayList();
            for (Object cand : candidates) {
                File f = (File) cand;
                if (f.isFile() && !Files.isSymbolicLink(f.toPath())) {
                    String name = f.getName();
                    name.getClass();
                    if (!IntParser.startsWith(name, ".", false)) {
                        String ext = FilesKt.getExtension(f);
                        Locale locale = Locale.US;
                        String lowerExt = ext.toLowerCase(locale);
                        if (allowedExtensions.contains(lowerExt)) {
                            validCandidates.add(cand);
                        }
                    }
                }
            }
            // The kept files go through fr0.n1 with ListComparator(10) to form the returned list.
            result = fr0.n1(validCandidates, new ListComparator(10));
        }
        return result;
    }

    /**
     * Returns false instead of throwing when the orphan scan fails.
     */
    public final boolean hasOrphanFiles() {
        boolean result;
        synchronized (lock) {
            Object outcome;
            try {
                outcome = !findOrphanFiles().isEmpty();
            } catch (Throwable t) {
                outcome = new ReaderFailure(t);
            }
            result = (Boolean) (outcome instanceof ReaderFailure ? Boolean.FALSE : outcome);
        }
        return result;
    }

    /**
     * Moves the held book back into books under idFileName and the held inspection back under its
     * own name, then rolls back the index transaction. The first error is kept, and the
     * transaction rollback is still attempted after a failed move, so the index can be restored
     * even when the files are not.
     */
    public final Object rollbackDelete(PendingDelete pendingDelete) throws BackupException {
        Object result;
        synchronized (lock) {
            Throwable t = null;
            try {
                File book = pendingDelete.bookFile;
                if (book != null && book.exists()) {
                    File targetBook = new File(booksDir, pendingDelete.document.idFileName());
                    FileTransaction.moveFile(book, targetBook, false);
                }
                File ins = pendingDelete.inspectionFile;
                if (ins != null && ins.exists()) {
                    File targetIns = new File(inspectionsDir, ins.getName());
                    FileTransaction.moveFile(ins, targetIns, false);
                }
            } catch (Throwable e) {
                t = e;
            }
            try {
                FileTransaction.rollback(pendingDelete.transaction);
            } catch (Throwable e) {
                if (t == null) t = e;
            }
            // Clearing the cache makes the next loadIndex reread index.json after the rollback,
            // instead of reusing a list that may already omit the deleted document.
            items = null;
            if (t != null) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish() ? "Couldn't roll back the delete" : "回滚删除状态失败";
                throw new BackupException(message, false, t, 2);
            }
            // The holding folder is removed only after both steps succeeded; on failure the
            // exception above is thrown first, so the held files remain.
            if (pendingDelete.holdingDir.exists()) {
                FilesKt.deleteRecursively(pendingDelete.holdingDir);
            }
            // The return value is either the sorted list or a ReaderFailure wrapping the error from
            // sortedItems.
            try {
                result = sortedItems();
            } catch (Throwable e) {
                result = new ReaderFailure(e);
            }
        }
        return result;
    }

    /**
     * Copies index.json to index.json.bak, applies the transaction prepared by deleteItem so the
     * reduced index is written, and drops the deleted id from the cache. With no cached list,
     * items stays null so the next load rereads the file, and indexState receives ew1.l. The held
     * originals stay in the holding folder until finalizeDelete.
     */
    public final void commitDelete(PendingDelete pendingDelete) throws BackupException {
        synchronized (lock) {
            try {
                if (indexFile.exists()) {
                    FileTransaction.checkNotSymlink(indexFile);
                    Files.copy(indexFile.toPath(), indexBackupFile.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                }
                FileTransaction.applyTransaction(pendingDelete.transaction);
                Iterable currentItems = items;
                List remaining = null;
                if (currentItems != null) {
                    ArrayList newList = new ArrayList();
                    for (Object item : currentItems) {
                        if (!ObjectUtils.f(((LocalDocument) item).documentId, pendingDelete.document.documentId)) {
                            newList.add(item);
                        }
                    }
                    remaining = newList;
                }
                items = remaining;
                // The filtered cache is published through fr0.n1 with ListComparator(5).
                List sortedRemaining = remaining != null ? fr0.n1(remaining, new ListComparator(5)) : null;
                List actualRemaining = sortedRemaining == null ? ew1.l : sortedRemaining;
                indexState.update(null, actualRemaining);
            } catch (Exception e) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "The delete could not be saved. Restoring the original shelf."
                        : "删除未能保存，正在恢复原书架。";
                throw new BackupException(message, false, e, 2);
            }
        }
    }

    /**
     * Deletes the holding folder, then discards the transaction. A failed deletion throws before
     * the discard, so the transaction record remains. A holding folder that is a symlink is left
     * in place and the transaction is still discarded.
     */
    public final void finalizeDelete(PendingDelete pendingDelete) throws IOException, BackupException {
        synchronized (lock) {
            if (pendingDelete.holdingDir.exists() && !Files.isSymbolicLink(pendingDelete.holdingDir.toPath())
                    && !FilesKt.deleteRecursively(pendingDelete.holdingDir)) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "The delete was saved, but cleanup is not finished. Open the app again to finish."
                        : "删除已保存，但原件清理尚未完成。请重新打开 App 完成清理。";
                throw new BackupException(message, false, null, 6);
            }
            FileTransaction.discardTransaction(pendingDelete.transaction);
        }
    }

    /**
     * Validates every staged book and builds the next index without touching books. Each item is
     * either matched by hash to a shelf record or added as a new document, and the planned file
     * moves are collected as Pair3(source, target). The index bytes go into a FileTransaction
     * keyed by restoreId and the target names into a marker file. The returned PreparedRestore2
     * carries both snapshots for the later commit, completion or rollback.
     */
    public final PreparedRestore2 restoreBackup(String uuid, ArrayList items, boolean reassignDocumentId) throws IOException, BackupException {
        PreparedRestore2 result;
        synchronized (lock) {
            awaitIdle();
            prepareLibrary(this, 3);
            String restoreId = NoteCodec.normalizeUuid(uuid);
            List previousItems = loadIndex();
            // The shelf as it was before the restore is kept so rollbackRestore can republish it.
            LocalDocumentIndex previousSnapshot = new LocalDocumentIndex(2, previousItems);
            // newItems grows as documents are added, so later items in the same batch are checked
            // against earlier ones. For example, two staged books with one hash give one imported
            // document and one skip.
            ArrayList newItems = new ArrayList(previousItems);
            LinkedHashMap documentMap = new LinkedHashMap();
            ArrayList copiedDocs = new ArrayList();
            ArrayList deferredInspections = new ArrayList();
            // The trailing separator stops a sibling folder that shares the prefix from passing.
            // With staging at /r/staging the prefix is /r/staging/, which rejects
            // /r/stagingOld/a.pdf.
            String canonicalStagingPrefix = stagingDir.getCanonicalPath() + File.separator;
            int imported = 0;
            int skipped = 0;

            // Any failing check throws before anything is written, so one bad item aborts the
            // whole restore and leaves the shelf unchanged.
            for (StagedBook item : (ArrayList<StagedBook>) items) {
                File sourceFile = item.source;
                // Existence, regular-file and symlink checks come first, so getCanonicalPath below
                // resolves a real staged file.
                if (!sourceFile.exists() || !sourceFile.isFile() || Files.isSymbolicLink(sourceFile.toPath())) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "Items in the backup are not fully verified. The shelf was not changed."
                            : "备份中的资料尚未完整校验，未修改书架。";
                    throw new BackupException(message, false, null, 6);
                }
                String canonicalSource = sourceFile.getCanonicalPath();
                canonicalSource.getClass();
                // The checks, in order: the path lies inside staging, the size equals the declared
                // byteCount and is above zero, the hash has 64 characters, TXT carries text
                // settings, the text extension is supported, and kinds other than TXT carry no
                // text extension.
                if (!IntParser.startsWith(canonicalSource, canonicalStagingPrefix, false)
                        || sourceFile.length() != item.document.byteCount
                        || item.document.byteCount <= 0
                        || item.document.sha256.length() != 64
                        || (item.document.kind == BookFormat2.TXT && item.document.textSettings == null)
                        || !BookJsonParser.isSupportedExtension(item.document.originalTextExtension)
                        || (item.document.kind != BookFormat2.TXT && item.document.originalTextExtension != null)
                ) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "Items in the backup are not fully verified. The shelf was not changed."
                            : "备份中的资料尚未完整校验，未修改书架。";
                    throw new BackupException(message, false, null, 6);
                }
                // The hash is recomputed from the staged bytes and compared with the lowercased
                // declared hash, so a file with the right size but different content is refused.
                String backupHash = LocalLibraryHelper.computeFileChecksum(sourceFile);
                String expectedHash = item.document.sha256.toLowerCase(Locale.US);
                expectedHash.getClass();
                if (!backupHash.equals(expectedHash)) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "Items in the backup are not fully verified. The shelf was not changed."
                            : "备份中的资料尚未完整校验，未修改书架。";
                    throw new BackupException(message, false, null, 6);
                }

                String normalizedHash = item.document.sha256.toLowerCase(Locale.US);
                normalizedHash.getClass();
                LocalDocument existing = null;
                for (Object candidate : newItems) {
                    if (((LocalDocument) candidate).sha256.equals(normalizedHash)) {
                        existing = (LocalDocument) candidate;
                        break;
                    }
                }
                // A hash already on the shelf maps the backup's id to the existing shelf id in
                // documentMap and counts as skipped. The shelf record itself is not replaced.
                if (existing != null) {
                    File existingFile = findOriginalFile(existing);
                    if (existingFile != null && existingFile.exists()) {
                        // an original already on the shelf is kept only if it still matches its record
                        if (!existingFile.isFile() || Files.isSymbolicLink(existingFile.toPath())
                                || existingFile.length() != existing.byteCount
                                || !LocalLibraryHelper.computeFileChecksum(existingFile).equals(existing.sha256)
                        ) {
                            LocaleSettings.Companion.getClass();
                            LocaleSettings locale = LocaleSettings.current();
                            locale.getClass();
                            String message = locale.isEnglish()
                                    ? "An existing original does not match its record. Export and check it. Restore did not overwrite it."
                                    : "本机已有原件与记录不一致，请先导出检查；恢复未覆盖原件。";
                            throw new BackupException(message, false, null, 6);
                        }
                    } else {
                        // The shelf already knows this hash, but neither of its file names exists
                        // in books. The backup copy is scheduled to fill that gap under the
                        // existing record's id name, unless a move onto that name is already
                        // scheduled, and the record itself is left as it is.
                        File booksDirPath = booksDir;
                        String idName = existing.idFileName();
                        File targetFile = new File(booksDirPath, idName);
                        boolean alreadyScheduled = false;
                        for (Pair3 pair : (ArrayList<Pair3>) copiedDocs) {
                            if (targetFile.equals(pair.second)) {
                                alreadyScheduled = true;
                                break;
                            }
                        }
                        if (!alreadyScheduled) {
                            copiedDocs.add(new Pair3(sourceFile, targetFile));
                        }
                    }
                    // documentMap keys are the backup's normalized ids and its values are the ids
                    // the shelf uses after the restore.
                    documentMap.put(NoteCodec.normalizeUuid(item.document.documentId), existing.documentId);
                    skipped++;
                } else {
                    LocalDocument docCopy = item.document;
                    String importedId = NoteCodec.normalizeUuid(docCopy.documentId);
                    String restoredDocId;
                    // With reassignDocumentId true, the backup id is kept unless a shelf document
                    // or an earlier one in this batch already uses it, in which case a random id
                    // is drawn. With false, every new document gets a random id.
                    if (reassignDocumentId) {
                        boolean conflict = false;
                        if (!newItems.isEmpty()) {
                            for (Object candidate : newItems) {
                                if (ObjectUtils.f(((LocalDocument) candidate).documentId, importedId)) {
                                    conflict = true;
                                    break;
                                }
                            }
                        }
                        if (conflict) {
                            restoredDocId = NoteCodec.randomUuid();
                        } else {
                            restoredDocId = importedId;
                        }
                    } else {
                        restoredDocId = NoteCodec.randomUuid();
                    }

                    EpubPreferences prefs = docCopy.preferences;
                    // Documents that are not PDF and have no saved position get their preferences
                    // copied with PageMode.SCROLLING. PDFs and documents with a position keep
                    // their own preferences.
                    if (docCopy.position == null && docCopy.kind != BookFormat2.PDF) {
                        EpubPreferences copy = EpubPreferences.copy(prefs,
                                0.0,
                                null,
                                null,
                                PageMode.SCROLLING,
                                null,
                                false,
                                0.0,
                                119);
                        prefs = copy;
                    }

                    String trimmedTitle = LocalLibraryHelper.normalizeTitle(docCopy.title);

                    // The copy carries the chosen id, the normalized title, the lowercased hash
                    // and the preferences picked above.
                    LocalDocument restoredDoc = LocalDocument.copyWithDefaults(
                            docCopy,
                            restoredDocId,
                            trimmedTitle,
                            normalizedHash,
                            null,
                            null,
                            prefs,
                            null,
                            false,
                            15860);

                    File booksDirPath = booksDir;
                    String idName = restoredDoc.idFileName();
                    File targetFile = new File(booksDirPath, idName);
                    File encodedFile = new File(booksDirPath, restoredDoc.encodedIdFileName());

                    // A file already present under either name of the new id means it clashes with
                    // something in books, so the restore stops instead of overwriting that file.
                    if (targetFile.exists() || encodedFile.exists()) {
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish()
                                ? "A book id collided. The original file was kept."
                                : "书籍编号发生冲突，原文件已保留。";
                        throw new BackupException(message, false, null, 6);
                    }

                    copiedDocs.add(new Pair3(sourceFile, targetFile));
                    newItems.add(restoredDoc);
                    imported++;

                    documentMap.put(importedId, restoredDocId);

                    // Inspections are only queued here. completeRestore saves them once the new
                    // ids are in the committed index.
                    EpubInspection inspection = item.inspection;
                    if (inspection != null) {
                        deferredInspections.add(new Pair3(restoredDocId, inspection));
                    }
                }
            }

            // validateShelfIndex runs on the full next list, so a restore that breaks the index
            // rules fails before any transaction begins.
            LocalDocumentIndex nextSnapshot = new LocalDocumentIndex(2, newItems);
            LocalLibraryHelper.validateShelfIndex(nextSnapshot);
            byte[] nextIndexBytes = buildIndexBytes(nextSnapshot);

            Transaction preparedFile;
            try {
                File rootPath = root;
                String indexName = indexFile.getName();
                indexName.getClass();
                // beginTransaction receives the root, the index file name, the serialized index
                // and restoreId. No live file is replaced until commitRestore applies the
                // transaction.
                preparedFile = FileTransaction.beginTransaction(rootPath, indexName, nextIndexBytes, restoreId);
            } catch (Exception e) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't prepare shelf restore. The original shelf is unchanged."
                        : "书架恢复准备失败，原书架未改动。";
                throw new BackupException(message, false, e, 2);
            }

            // The marker is a JSON array of the file names the restore will add to books.
            // rollbackRestore and completeRestore delete it.
            File markerFile = new File(root, ".restore-added-" + restoreId + ".json");
            JSONArray addedFileNames = new JSONArray();
            for (Pair3 pair : (ArrayList<Pair3>) copiedDocs) {
                addedFileNames.put(((File) pair.second).getName());
            }
            try {
                String jsonString = addedFileNames.toString();
                jsonString.getClass();
                byte[] jsonBytes = jsonString.getBytes(mm0.a);
                jsonBytes.getClass();
                FileTransaction.writeAtomically(markerFile, jsonBytes);
            } catch (Exception e) {
                try {
                    FileTransaction.rollback(preparedFile);
                } catch (Throwable ignored) {
                }
                FileTransaction.releaseTransactions(restoreId, ListFactory.listOfFile(root));
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't prepare shelf restore. The original shelf is unchanged."
                        : "书架恢复准备失败，原书架未改动。";
                throw new BackupException(message, false, e, 2);
            }

            // RestoreCommit bundles the id map with the counts of imported and skipped items for
            // the caller.
            RestoreCommit summary = new RestoreCommit(documentMap, imported, skipped);
            result = new PreparedRestore2(
                    restoreId,
                    preparedFile,
                    nextSnapshot,
                    previousSnapshot,
                    copiedDocs,
                    deferredInspections,
                    summary);
        }
        return result;
    }

    /**
     * Performs the planned moves from staging into books and records each target once it is moved.
     * It then copies index.json to .bak and applies the prepared index. On any failure the targets
     * moved so far are deleted and errors other than BackupException are wrapped. The index
     * transaction is not rolled back here; rollbackRestore does that.
     */
    public final void commitRestore(PreparedRestore2 preparedRestore) throws IOException, BackupException {
        synchronized (lock) {
            ArrayList copiedForRollback = new ArrayList();
            try {
                // copiedForRollback holds only targets this commit already moved. restoreBackup
                // checked that new targets were absent, so the cleanup below only removes files
                // this commit placed.
                for (Pair3 pair : (ArrayList<Pair3>) preparedRestore.moves) {
                    File source = (File) pair.first;
                    File target = (File) pair.second;
                    FileTransaction.moveFile(source, target, false);
                    copiedForRollback.add(target);
                }
                if (indexFile.exists()) {
                    FileTransaction.checkNotSymlink(indexFile);
                    Files.copy(indexFile.toPath(), indexBackupFile.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                }
                FileTransaction.applyTransaction(preparedRestore.preparedFile);
                // Once the new index is in place, the cache and indexState switch to the next
                // snapshot, published through fr0.n1 with ListComparator(6).
                items = preparedRestore.next.documents;
                List sortedUpdated = fr0.n1(items, new ListComparator(6));
                indexState.update(null, sortedUpdated);
            } catch (Exception e) {
                for (File copied : (ArrayList<File>) copiedForRollback) {
                    if (copied.exists()) {
                        copied.delete();
                    }
                }
                if (e instanceof BackupException) {
                    throw e;
                }
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't write the shelf index. Restoring the original shelf."
                        : "书架索引未能写入，正在恢复原书架。";
                throw new BackupException(message, false, e, 2);
            }
        }
    }

    /**
     * Deletes every planned move target that exists and is not a symlink, removes the marker,
     * rolls back the index transaction and republishes the previous snapshot. A failed transaction
     * rollback throws before items and indexState change.
     */
    public final void rollbackRestore(PreparedRestore2 preparedRestore) throws BackupException {
        synchronized (lock) {
            for (Pair3 pair : (ArrayList<Pair3>) preparedRestore.moves) {
                File target = (File) pair.second;
                if (target.exists() && !Files.isSymbolicLink(target.toPath())) {
                    target.delete();
                }
            }
            File marker = new File(root, ".restore-added-" + preparedRestore.id + ".json");
            if (marker.exists() && !Files.isSymbolicLink(marker.toPath())) {
                marker.delete();
            }
            try {
                FileTransaction.rollback(preparedRestore.preparedFile);
            } catch (Exception e) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't roll back the shelf index"
                        : "回滚书架索引失败";
                throw new BackupException(message, false, e, 2);
            }
            items = preparedRestore.previous.documents;
            List sortedOld = fr0.n1(items, new ListComparator(11));
            indexState.update(null, sortedOld);
        }
    }

    /**
     * Finishes a committed restore: the marker is deleted, the transaction discarded and the next
     * snapshot published again. The deferred inspections are then saved one by one, and a failure
     * on one is ignored so the rest are still written.
     */
    public final void completeRestore(PreparedRestore2 preparedRestore) throws IOException {
        synchronized (lock) {
            File marker = new File(root, ".restore-added-" + preparedRestore.id + ".json");
            if (marker.exists() && !Files.isSymbolicLink(marker.toPath())) {
                marker.delete();
            }
            FileTransaction.discardTransaction(preparedRestore.preparedFile);
            items = preparedRestore.next.documents;
            List sortedFinal = fr0.n1(items, new ListComparator(8));
            indexState.update(null, sortedFinal);
            for (Pair3 inspPair : (ArrayList<Pair3>) preparedRestore.inspections) {
                String docId = (String) inspPair.first;
                EpubInspection inspection = (EpubInspection) inspPair.second;
                try {
                    saveInspection(docId, inspection);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns null when the document is unknown, no inspection file exists, or parsing fails. The
     * upper-case id name is tried before the normalized-id name. A file lacking either the
     * inspection or the sha256 key is parsed whole, which is the form saveInspection writes for
     * unknown documents. A wrapped file is used only at revision 1 and with a hash equal to the
     * document's, so an inspection left over from different bytes is ignored.
     */
    public final EpubInspection loadInspection(String documentId) {
        synchronized (lock) {
            Object docResult;
            try {
                docResult = findById(documentId);
            } catch (Throwable t) {
                docResult = new ReaderFailure(t);
            }
            LocalDocument doc = (LocalDocument) (docResult instanceof ReaderFailure ? null : docResult);
            if (doc == null) return null;

            File newLocation = new File(inspectionsDir,
                    NoteCodec.toUpperUuid(documentId) + ".json");
            File oldLocation = new File(inspectionsDir,
                    NoteCodec.normalizeUuid(documentId) + ".json");

            File inspectionFile;
            if (newLocation.exists()) {
                inspectionFile = newLocation;
            } else if (oldLocation.exists()) {
                inspectionFile = oldLocation;
            } else {
                return null;
            }

            // This check sits outside the try, so a symlinked inspection file raises its error to
            // the caller instead of returning null.
            FileTransaction.checkNotSymlink(inspectionFile);
            try {
                String jsonStr = FilesKt.readText(inspectionFile, mm0.a);
                JSONObject obj = new JSONObject(jsonStr);
                if (!obj.has("inspection") || !obj.has("sha256")) {
                    return EpubInspection.Companion.parse(obj);
                }
                if (obj.optInt("revision", 0) != 1
                        || !ObjectUtils.f(obj.optString("sha256"), doc.sha256)) {
                    return null;
                }
                JSONObject inspJson = obj.getJSONObject("inspection");
                inspJson.getClass();
                return EpubInspection.Companion.parse(inspJson);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Writes inspections/<UPPER UUID>.json atomically. For a known document the payload is wrapped
     * with revision 1 and the document's sha256, which loadInspection checks. For an unknown id
     * the bare inspection JSON is written.
     */
    public final void saveInspection(String documentId, EpubInspection inspection) throws JSONException {
        synchronized (lock) {
            awaitIdle();
            prepareLibrary(this, 3);
            Object docResult;
            try {
                docResult = findById(documentId);
            } catch (Throwable t) {
                docResult = new ReaderFailure(t);
            }
            LocalDocument doc = (LocalDocument) (docResult instanceof ReaderFailure ? null : docResult);
            File inspectionFile = new File(inspectionsDir,
                    NoteCodec.toUpperUuid(documentId) + ".json");
            JSONObject payload;
            if (doc != null) {
                JSONObject wrapped = new JSONObject();
                wrapped.put("revision", 1);
                wrapped.put("sha256", doc.sha256);
                wrapped.put("inspection", inspection.toJson());
                payload = wrapped;
            } else {
                payload = inspection.toJson();
            }
            String jsonString = payload.toString();
            jsonString.getClass();
            byte[] bytes = jsonString.getBytes(mm0.a);
            bytes.getClass();
            FileTransaction.writeAtomically(inspectionFile, bytes);
        }
    }

    /**
     * Replaces only the reading position through updateItem. updateItem takes no lock itself, so
     * the lock is held here.
     */
    public final LocalDocument updateDocument(String documentId, ReadingPosition reading) {
        LocalDocument result;
        synchronized (lock) {
            result = updateItem(documentId, (SuspendStep) doc -> LocalDocument.copyWithDefaults((LocalDocument) doc, null, null, null, null, reading, null, null, false, 32639)); // LambdaDispatcher case 1, written here
        }
        return result;
    }

    /**
     * Checks the size limits, resolves and verifies every original, then copies them all into
     * staging/backup-<UUID>. It returns a BackupSnapshot with the document list, a map from
     * document id to copied file, and the folder. A failed copy removes the folder before the
     * error is raised.
     */
    public final BackupSnapshot prepareBackup() throws BackupException {
        BackupSnapshot snapshot;
        synchronized (lock) {
            prepareLibrary(this, 3);
            List documents = sortedItems();
            long copiedBytes = 0L;
            long declaredBytes = 0L;
            for (Object document : documents) {
                // Each declared size is clamped to 0..3221225472 (3 GiB) before summing, so a
                // negative count adds nothing. For example, three records declaring 1 GiB each sum
                // to 3221225472, which is above the 2147483648 (2 GiB) limit, so the backup is
                // refused.
                declaredBytes += RangesKt.coerceIn(((LocalDocument) document).byteCount, 0L, 3221225472L);
            }
            if (documents.size() > 500 || declaredBytes > 2147483648L) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "One backup can include at most 500 items and 2 GB. Export some originals in batches first."
                        : "单次备份最多支持 500 份、合计 2 GB 资料。请先分批导出部分原文件。";
                throw new BackupException(message, false, null, 6);
            }
            // sources keeps document order and holds the verified path for each id; the copy loop
            // below reads it.
            LinkedHashMap sources = new LinkedHashMap(documents.size());
            for (LocalDocument document : (List<LocalDocument>) documents) {
                File source;
                try {
                    source = resolveOriginal(document.documentId);
                } catch (Exception e) {
                    String zh = "《" + StringUtils.P0(document.title, 80)
                            + "》的原文件暂时读不到，请先检查这份资料。";
                    String en = "The original file for \"" + StringUtils.P0(document.title, 80)
                            + "\" can't be read. Check this item first.";
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish() ? en : zh;
                    throw new BackupException(message, false, null, 6);
                }
                // The original must be a regular non-symlink file whose length equals the recorded
                // byteCount. The running total of actual lengths is checked against the same 2 GiB
                // limit, and the first document that pushes it over stops the backup.
                if (source.isFile() && !Files.isSymbolicLink(source.toPath()) && source.length() == document.byteCount) {
                    copiedBytes += source.length();
                    if (copiedBytes <= 2147483648L) {
                        sources.put(document.documentId, source);
                        continue;
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "One backup can include at most 2 GB."
                            : "单次备份最多支持合计 2 GB 资料。";
                    throw new BackupException(message, false, null, 6);
                }
                String zh = "《" + StringUtils.P0(document.title, 80)
                        + "》的原文件与书架记录不一致，请先导出检查。";
                String en = "The original file for \"" + StringUtils.P0(document.title, 80)
                        + "\" does not match the shelf record. Export it and check.";
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish() ? en : zh;
                throw new BackupException(message, false, null, 6);
            }
            File backupDir = new File(stagingDir, "backup-" + NoteCodec.toUpperUuid(NoteCodec.randomUuid()));
            if (!backupDir.exists() && !backupDir.mkdirs()) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't create the backup staging directory"
                        : "无法创建备份暂存目录";
                throw new BackupException(message, false, null, 6);
            }
            LinkedHashMap staged = new LinkedHashMap(documents.size());
            try {
                for (LocalDocument document : (List<LocalDocument>) documents) {
                    File source = (File) sources.get(document.documentId);
                    if (source != null) {
                        File target = new File(backupDir, document.idFileName());
                        try {
                            Files.copy(source.toPath(), target.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                        } catch (Exception e) {
                            String zh = "《" + StringUtils.P0(document.title, 80)
                                    + "》的原文件未能复制，请检查可用空间后重试。";
                            String en = "Couldn't copy the original file for \"" + StringUtils.P0(document.title, 80)
                                    + "\". Check the free space and try again.";
                            LocaleSettings.Companion.getClass();
                            LocaleSettings locale = LocaleSettings.current();
                            locale.getClass();
                            String message = locale.isEnglish() ? en : zh;
                            throw new BackupException(message, false, e, 2);
                        }
                        staged.put(document.documentId, target);
                        continue;
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The original file is not available"
                            : "原文件暂不可用";
                    throw new BackupException(message, false, null, 6);
                }
                snapshot = new BackupSnapshot(documents, staged, backupDir);
            } catch (Exception e) {
                if (backupDir.exists()) {
                    FilesKt.deleteRecursively(backupDir);
                }
                // A BackupException keeps its per-title message; other errors are wrapped with a
                // free-space hint.
                if (e instanceof BackupException) {
                    throw e;
                }
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "Couldn't prepare the backup snapshot. Check the free space."
                        : "备份快照准备失败，请检查设备可用空间。";
                throw new BackupException(message, false, e, 2);
            }
        }
        return snapshot;
    }

    /**
     * Replaces the shelf with an empty index while keeping the old data. index.json is copied to
     * Recovery/<UUID>/index.json and to an index-corrupt-<millis>-<uuid>.json file. A non-empty
     * books folder is moved whole to Recovery/<UUID>/files and recreated, and those archived files
     * then show up in findOrphanFiles. The new index has schemaVersion 2 and an empty documents
     * array, built with the NoteCodec.sortedCopy and toString(2) steps buildIndexBytes uses.
     */
    public final void resetLibrary() throws IOException, BackupException {
        synchronized (lock) {
            awaitIdle();
            // Unlike prepareFolders, this list includes Recovery, which the archive step below
            // needs.
            List<File> requiredDirs = ListFactory.listOf(root, booksDir, recoveryDir, inspectionsDir, stagingDir);
            for (File dir : requiredDirs) {
                if (!dir.exists() && !dir.mkdirs()) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The library folder can't be restored right now"
                            : "资料目录暂时无法恢复";
                    throw new BackupException(message, false, null, 6);
                }
                FileTransaction.checkNotSymlink(dir);
            }

            // A fresh Recovery/<UUID> folder per reset keeps earlier archives intact.
            File archiveDir = new File(recoveryDir, NoteCodec.toUpperUuid(NoteCodec.randomUuid()));
            if (!archiveDir.exists() && !archiveDir.mkdirs()) {
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "The library folder can't be restored right now"
                        : "资料目录暂时无法恢复";
                throw new BackupException(message, false, null, 6);
            }
            File archivedFiles = new File(archiveDir, "files");

            if (indexFile.exists()) {
                FileTransaction.checkNotSymlink(indexFile);
                Files.copy(indexFile.toPath(), new File(archiveDir, "index.json").toPath(),
                        new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                Files.copy(indexFile.toPath(), new File(root, "index-corrupt-" + System.currentTimeMillis()
                        + "-" + NoteCodec.randomUuid() + ".json").toPath(),
                        new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
            }

            if (booksDir.exists()) {
                File[] existingBooks = booksDir.listFiles();
                if (existingBooks != null && existingBooks.length != 0) {
                    FileTransaction.moveFile(booksDir, archivedFiles, true);
                    // If books can't be recreated after the move, the archive is moved back so the
                    // shelf keeps its files before the error is raised.
                    if (!booksDir.exists() && !booksDir.mkdirs()) {
                        FileTransaction.moveFile(archivedFiles, booksDir, true);
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish()
                                ? "The shelf was not restored. The originals are still kept. Try again later."
                                : "书架未能恢复，原件仍已保留，请稍后重试。";
                        throw new BackupException(message, false, null, 6);
                    }
                }
            }

            try {
                List cleared = ew1.l;
                File indexTarget = indexFile;

                JSONObject clearIndex = new JSONObject();
                clearIndex.put("schemaVersion", 2);
                JSONArray clearedDocs = new JSONArray();
                clearIndex.put("documents", clearedDocs);

                clearIndex = NoteCodec.sortedCopy(clearIndex);
                String clearJson = clearIndex.toString(2);
                clearJson.getClass();
                byte[] clearBytes = clearJson.getBytes(mm0.a);
                clearBytes.getClass();

                FileTransaction.writeAtomically(indexTarget, clearBytes);
                items = cleared;
                // On success the cache, indexState and status flows are reset to match the empty
                // index.
                indexState.update(null, cleared);
                errorMessage.reset(null);
                loadingFlag.update(null, Boolean.FALSE);
            } catch (Exception ex) {
                // If the index write failed and books is still empty, the new books folder is
                // removed and the archived files are moved back. A failure of that move is
                // ignored, and the BackupException below is still raised.
                if (archivedFiles.exists()) {
                    File[] booksArr = booksDir.listFiles();
                    if (booksArr == null || booksArr.length == 0) {
                        booksDir.delete();
                        try {
                            FileTransaction.moveFile(archivedFiles, booksDir, true);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                LocaleSettings.Companion.getClass();
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String message = locale.isEnglish()
                        ? "The shelf was not restored. The originals are still kept. Try again later."
                        : "书架未能恢复，原件仍已保留，请稍后重试。";
                throw new BackupException(message, false, ex, 2);
            }
        }
    }

    /**
     * Prepares a delete without committing it. It returns null when the id is unknown. Otherwise
     * it returns a PendingDelete holding the index transaction for the shelf without the document,
     * plus the files moved aside into a .removal-<uuid> folder. The live index stays unchanged
     * until commitDelete applies the transaction, and uuid keys both the transaction and the
     * holding folder.
     */
    public final PendingDelete deleteItem(String documentId, String uuid) throws BackupException {
        try {
            synchronized (lock) {
                awaitIdle();
                prepareLibrary(this, 3);
                String normalizedId = NoteCodec.normalizeUuid(documentId);
                List currentItems = loadIndex();
                ArrayList mutableItems = new ArrayList(currentItems);
                int documentIndex = -1;
                for (int i = 0; i < mutableItems.size(); i++) {
                    if (ObjectUtils.f(((LocalDocument) mutableItems.get(i)).documentId, normalizedId)) {
                        documentIndex = i;
                        break;
                    }
                }
                if (documentIndex < 0) return null;

                LocalDocument removedDoc = (LocalDocument) mutableItems.remove(documentIndex);
                LocalDocumentIndex nextSnapshot = new LocalDocumentIndex(2, mutableItems);
                // The reduced shelf is validated and serialized before beginTransaction, so an
                // invalid result fails with the original record untouched.
                LocalLibraryHelper.validateShelfIndex(nextSnapshot);
                byte[] nextIndexBytes = buildIndexBytes(nextSnapshot);

                Transaction txn;
                try {
                    String indexName = indexFile.getName();
                    indexName.getClass();
                    txn = FileTransaction.beginTransaction(root, indexName, nextIndexBytes, uuid);
                } catch (Exception e) {
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "Couldn't prepare the delete. The original record is unchanged."
                            : "删除准备失败，原记录未改动。";
                    throw new BackupException(message, false, e, 2);
                }

                String folderName = NoteCodec.normalizeUuid(uuid);
                File targetDir = new File(root, ".removal-" + folderName);
                File heldBook = null;
                File heldInsp = null;
                try {
                    if (!targetDir.exists() && targetDir.mkdirs() == false) {
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish()
                                ? "Couldn't create the delete holding directory"
                                : "无法创建删除隔离目录";
                        throw new BackupException(message, false, null, 6);
                    }
                    FileTransaction.checkNotSymlink(targetDir);

                    // originals are held aside so the delete can still be rolled back
                    File origin = findOriginalFile(removedDoc);
                    if (origin != null && origin.exists()) {
                        File dest = new File(targetDir, removedDoc.idFileName());
                        FileTransaction.moveFile(origin, dest, true);
                        heldBook = dest;
                    }
                    // The inspection is looked up only under the upper-case id name that
                    // saveInspection writes.
                    String inspName = NoteCodec.toUpperUuid(removedDoc.documentId) + ".json";
                    File inspOrigin = new File(inspectionsDir, inspName);
                    if (inspOrigin.exists()) {
                        File dest = new File(targetDir, inspName);
                        FileTransaction.moveFile(inspOrigin, dest, true);
                        heldInsp = dest;
                    }
                    return new PendingDelete(txn, removedDoc, heldBook, heldInsp, targetDir);
                } catch (Exception e) {
                    PendingDelete pending = new PendingDelete(txn, removedDoc, heldBook, heldInsp, targetDir);
                    try {
                        rollbackDelete(pending);
                    } catch (Throwable ignored) {
                    }
                    if (e instanceof BackupException) throw e;
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The delete did not finish. The original book was kept."
                            : "删除未完成，原书籍已保留。";
                    throw new BackupException(message, false, e, 2);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Finds the document by normalized id, replaces it in a copy of the list with the updater's
     * result, saves the list through writeIndex and returns the new record. It takes no lock;
     * updateDocument calls it while holding lock. An unknown id throws BackupException.
     */
    public final LocalDocument updateItem(String id, SuspendStep updater) {
        try {
            awaitIdle();
            String normalizedId = NoteCodec.normalizeUuid(id);
            List items = loadIndex();
            ArrayList mutableItems = new ArrayList(items);
            int itemIndex = -1;
            for (int i = 0; i < mutableItems.size(); i++) {
                if (ObjectUtils.f(((LocalDocument) mutableItems.get(i)).documentId, normalizedId)) {
                    itemIndex = i;
                    break;
                }
            }
            if (itemIndex < 0) {
                throw new BackupException(
                        LocaleSettings.prefersEnglish() ? "This item was not found" : "未找到这本资料",
                        false, null, 6);
            }
            LocalDocument updated = (LocalDocument) updater.invoke(mutableItems.get(itemIndex));
            mutableItems.set(itemIndex, updated);
            writeIndex(mutableItems);
            return updated;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Deletes expired staging entries, except names the caller owns or import-queue.json lists.
     * Queue names must be plain single file names; anything else, or an unreadable queue, stops
     * the cleanup before any deletion so pending originals stay. Entries that are not retained are
     * deleted recursively when older than a day and not symlinks, and a failed deletion throws.
     */
    public final void cleanupStaging(Set expectedStagedFileNames) throws JSONException, BackupException {
        // fr0.v1 gives the set that the queue names are added to below.
        Set retainedNames = fr0.v1(expectedStagedFileNames);
        File queueFile = new File(root, "import-queue.json");

        // The symlink test also catches a dangling link, for which exists() is false, so
        // checkNotSymlink gets the chance to reject it.
        if (queueFile.exists() || Files.isSymbolicLink(queueFile.toPath())) {
            FileTransaction.checkNotSymlink(queueFile);
            if (!queueFile.isFile()) {
                String message = !LocaleSettings.prefersEnglish()
                        ? "导入队列无法读取，待导入原文件已保留。"
                        : "The import queue can't be read. Pending originals were kept.";
                throw new BackupException(message, false, null, 6);
            }

            try {
                String queueJson = FilesKt.readText(queueFile, mm0.a);
                JSONArray array = new JSONArray(queueJson);
                int i = 0;
                while (i < array.length()) {
                    JSONObject obj = array.getJSONObject(i);
                    // getString throws on a missing or non-string key, and the catch below reports
                    // that as an unreadable queue.
                    String stagedName = obj.getString("stagedFileName");
                    stagedName.getClass();

                    // A name is refused if StringUtils.t0 flags it, if it is . or .., if it
                    // contains a slash or backslash, or if it changes when reduced by
                    // File.getName(). A queue entry can therefore only name a direct child of
                    // staging.
                    boolean isInvalid = StringUtils.t0(stagedName)
                            || stagedName.equals(".")
                            || stagedName.equals("..")
                            || StringUtils.containsChar(stagedName, '/')
                            || StringUtils.containsChar(stagedName, '\\')
                            || !ObjectUtils.f(new File(stagedName).getName(), stagedName);

                    if (isInvalid) {
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish()
                                ? "An import-queue file name is invalid. Pending originals were kept."
                                : "导入队列文件名异常，待导入原文件已保留。";
                        throw new BackupException(message, false, null, 6);
                    }
                    retainedNames.add(stagedName);
                    i++;
                }
            } catch (Exception e) {
                if (e instanceof BackupException) throw e;
                String message = !LocaleSettings.prefersEnglish()
                        ? "导入队列无法读取，待导入原文件已保留。"
                        : "The import queue can't be read. Pending originals were kept.";
                throw new BackupException(message, false, e, 2);
            }
        }

        // 86400000 ms is 24 hours. With the clock at 90000000 the threshold is 3600000, so an
        // entry last modified at 3599999 is deleted and one modified at 3600000 is kept.
        long expiryThreshold = System.currentTimeMillis() - 86400000L;
        File[] stagedFiles = stagingDir.listFiles();
        if (stagedFiles == null) {
            String message = LocaleSettings.prefersEnglish()
                    ? "The staging folder can't be read. Pending originals were kept."
                    : "无法读取暂存目录，待导入原文件已保留。";
            throw new BackupException(message, false, null, 6);
        }

        for (File staged : stagedFiles) {
            if (!retainedNames.contains(staged.getName())) {
                long lastModified = staged.lastModified();
                // File.lastModified reports 0 when the time can't be read, so such entries are
                // kept rather than treated as expired.
                if (lastModified >= 1L && lastModified < expiryThreshold
                        && !Files.isSymbolicLink(staged.toPath())
                        && !FilesKt.deleteRecursively(staged)) {
                    String message = LocaleSettings.prefersEnglish()
                            ? "Couldn't clear an expired staging file. Try again."
                            : "过期暂存文件未能清理，请重试。";
                    throw new BackupException(message, false, null, 6);
                }
            }
        }
    }

    /**
     * Makes sure root, books, inspections and staging exist and are not symlinks. It then runs
     * FileTransaction.recover on root with RecoveryCallback 0 and 1, and optionally prunes
     * staging. Errors other than BackupException become one generic BackupException.
     */
    public final void prepareFolders(Set ownedStagingNames, boolean cleanupStaging) {
        try {
            try {
                File[] dirs = {root, booksDir, inspectionsDir, stagingDir};
                for (File dir : ListFactory.listOf(dirs)) {
                    if (!dir.exists()) {
                        // Another job may make the folder at the same moment.
                        if (!dir.mkdirs() && !dir.isDirectory()) {
                            LocaleSettings.Companion.getClass();
                            LocaleSettings locale = LocaleSettings.current();
                            locale.getClass();
                            String message = locale.isEnglish()
                                    ? "Couldn't create the local library folder"
                                    : "无法创建本地书库目录";
                            throw new BackupException(message, false, null, 6);
                        }
                    }
                    FileTransaction.checkNotSymlink(dir);
                }
                FileTransaction.recover(root,
                        new RecoveryCallback(this, 0),
                        new RecoveryCallback(this, 1));
                if (cleanupStaging) {
                    cleanupStaging(ownedStagingNames);
                }
            } catch (BackupException backup) {
                throw backup;
            } catch (Exception e) {
                String message = LocaleSettings.prefersEnglish()
                        ? "The local library folder can't be prepared safely"
                        : "本地书库目录无法安全准备";
                throw new BackupException(message, false, e, 2);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Moves a staged original into books as a new document, or attaches it to the existing record
     * with the same hash. Validation failures delete the incoming file before throwing. A
     * duplicate TXT with a different encoding is refused; any other duplicate either supplies the
     * existing record's missing original or is deleted, and the existing record is returned. New
     * documents are capped at 500 and get a random id.
     */
    public static LocalDocument importFile(
            LocalLibrary self,
            File originalFile,
            BookFormat2 kind,
            String originalFileName,
            String sha256,
            long byteCount,
            EpubInspection epubInspection,
            ItemFormat itemFormat,
            String originalTextExtension,
            String userTitle,
            int flags) {
        try {
            // The flag bit with value 32 drops the passed inspection; for example, flags 33
            // imports with no inspection.
            EpubInspection inspection = (flags & 32) != 0 ? null : epubInspection;
            // The time is taken before waiting for lock and is passed to the new LocalDocument.
            long currentTimeMillis = System.currentTimeMillis();
            originalFile.getClass();
            kind.getClass();
            originalFileName.getClass();
            sha256.getClass();
            synchronized (self.lock) {
                self.awaitIdle();
                // The incoming file's own name is passed as owned, so the staging cleanup run here
                // can't delete it even when it is over a day old.
                self.prepareFolders(java.util.Collections.singleton(originalFile.getName()), true);
                List items = self.loadIndex();
                ArrayList mutableItems = new ArrayList(items);
                // TXT needs an encoding choice before it can be stored; the staged file is removed
                // so it doesn't linger in staging.
                if (kind == BookFormat2.TXT && itemFormat == null) {
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish() ? "Confirm the TXT encoding first" : "请先确认 TXT 编码";
                    throw new BackupException(message, false, null, 6);
                }
                LocalDocument.Companion.getClass();
                // The extension must pass BookJsonParser.isSupportedExtension, and any kind other
                // than TXT must have none.
                boolean supportedExt = BookJsonParser.isSupportedExtension(originalTextExtension);
                if (!supportedExt || (kind != BookFormat2.TXT && originalTextExtension != null)) {
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish() ? "The original file extension is invalid" : "原文件扩展名无效";
                    throw new BackupException(message, false, null, 6);
                }
                Locale usLocale = Locale.US;
                String normalizedHash = sha256.toLowerCase(usLocale);
                int existingIndex = -1;
                for (int i = 0; i < mutableItems.size(); i++) {
                    if (((LocalDocument) mutableItems.get(i)).sha256.equals(normalizedHash)) {
                        existingIndex = i;
                        break;
                    }
                }
                if (existingIndex >= 0) {
                    LocalDocument existing = (LocalDocument) mutableItems.get(existingIndex);
                    // A duplicate TXT with a different chosen encoding is refused, because the
                    // existing record keeps its own text settings. The message tells the user how
                    // to switch encodings.
                    if (existing.kind == BookFormat2.TXT
                            && existing.textSettings != null
                            && itemFormat != null
                            && existing.textSettings.encoding != itemFormat.encoding) {
                        if (originalFile.exists()) {
                            originalFile.delete();
                        }
                        String zh = "这份文本已在书架中，采用 "
                                + existing.textSettings.encoding.name
                                + "。如需改用 "
                                + itemFormat.encoding.name
                                + "，请先导出原文并删除旧条目，再重新导入。原有阅读位置和书签已保留。";
                        String en = "This text is already on the shelf as "
                                + existing.textSettings.encoding.name
                                + ". To use "
                                + itemFormat.encoding.name
                                + " instead, export the original, delete the old entry, and import it again. The reading position and bookmarks are kept.";
                        LocaleSettings.Companion.getClass();
                        LocaleSettings locale = LocaleSettings.current();
                        locale.getClass();
                        String message = locale.isEnglish() ? en : zh;
                        throw new BackupException(message, false, null, 6);
                    }
                    // If neither file name of the existing record is present, the incoming bytes
                    // become its original. If one is present and the incoming file is elsewhere,
                    // the incoming copy is deleted.
                    File copiedOriginal = self.findOriginalFile(existing);
                    if (copiedOriginal == null) {
                        File booksDirectory = self.booksDir;
                        String idName = existing.idFileName();
                        File copySource = new File(booksDirectory, idName);
                        FileTransaction.moveFile(originalFile, copySource, true);
                    } else if (originalFile.exists() && !ObjectUtils.f(originalFile.getAbsolutePath(), copiedOriginal.getAbsolutePath())) {
                        originalFile.delete();
                    }
                    if (inspection != null) {
                        try {
                            self.saveInspection(existing.documentId, inspection);
                        } catch (Throwable ignored) {
                        }
                    }
                    return existing;
                }
                // The 500 limit applies only to new documents; re-importing a known hash has
                // already returned above, even on a full shelf.
                if (mutableItems.size() >= 500) {
                    if (originalFile.exists()) {
                        originalFile.delete();
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish() ? "This shelf holds at most 500 items" : "本机书架最多保存 500 份资料";
                    throw new BackupException(message, false, null, 6);
                }
                String newDocId = NoteCodec.randomUuid();
                String trimmed = LocalLibraryHelper.normalizeTitle(originalFileName);
                String displayTitle = null;
                // A supplied title goes through StringUtils.R0, then runs of whitespace become
                // single spaces, so a\t\tb becomes a b. An empty result leaves displayTitle null;
                // otherwise StringUtils.P0 with 200 gives the stored value.
                if (userTitle != null) {
                    String stripped = StringUtils.R0(userTitle).toString();
                    Pattern whitespace = Pattern.compile("\\s+");
                    String collapsed = whitespace.matcher(stripped).replaceAll(" ");
                    if (collapsed.length() <= 0) {
                        collapsed = null;
                    }
                    if (collapsed != null) {
                        displayTitle = StringUtils.P0(collapsed, 200);
                    }
                }
                // The text extension is stored lowercased with Locale.US only for TXT documents
                // with a supported extension; other kinds store null.
                LocalDocument localDocument = new LocalDocument(
                        newDocId,
                        trimmed,
                        kind,
                        normalizedHash,
                        byteCount,
                        currentTimeMillis,
                        null,
                        null,
                        ew1.l,
                        new EpubPreferences(null, null, false, 127),
                        itemFormat,
                        (kind == BookFormat2.TXT && originalTextExtension != null && BookJsonParser.isSupportedExtension(originalTextExtension))
                                ? originalTextExtension.toLowerCase(usLocale)
                                : null,
                        displayTitle,
                        false,
                        1);
                File targetFile = new File(self.booksDir, localDocument.idFileName());
                File inspectionFile = new File(self.inspectionsDir, NoteCodec.toUpperUuid(newDocId) + ".json");
                try {
                    // A leftover file under the new id's name is deleted before the move.
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    FileTransaction.moveFile(originalFile, targetFile, true);
                    if (inspection != null) {
                        JSONObject json = inspection.toJson();
                        String jsonStr = json.toString();
                        jsonStr.getClass();
                        byte[] bytes = jsonStr.getBytes(mm0.a);
                        bytes.getClass();
                        FileTransaction.writeAtomically(inspectionFile, bytes);
                    }
                    mutableItems.add(localDocument);
                    self.writeIndex(mutableItems);
                    return localDocument;
                } catch (Exception original) {
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    if (inspectionFile.exists()) {
                        inspectionFile.delete();
                    }
                    if (original instanceof BackupException) {
                        throw original;
                    }
                    LocaleSettings.Companion.getClass();
                    LocaleSettings locale = LocaleSettings.current();
                    locale.getClass();
                    String message = locale.isEnglish()
                            ? "The item could not be saved. Try again later."
                            : "资料未能保存，请稍后再试。";
                    throw new BackupException(message, false, original, 2);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Serializes a snapshot as a JSON object with schemaVersion and a documents array built from
     * each document's toJson. The object goes through NoteCodec.sortedCopy and toString(2) and is
     * encoded with mm0.a. resetLibrary writes its empty index with the same steps, so both writers
     * produce one layout.
     */
    public static byte[] buildIndexBytes(LocalDocumentIndex snapshot) {
        try {
            JSONObject index = new JSONObject();
            index.put("schemaVersion", snapshot.schemaVersion);
            JSONArray documents = new JSONArray();
            for (Object document : snapshot.documents) {
                documents.put(((LocalDocument) document).toJson());
            }
            index.put("documents", documents);
            String json = NoteCodec.sortedCopy(index).toString(2);
            json.getClass();
            byte[] bytes = json.getBytes(mm0.a);
            bytes.getClass();
            return bytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void prepareLibrary(LocalLibrary library, int flags) {
        // bit 0 of flags skips the staging cleanup
        boolean cleanupStaging = (flags & 1) == 0;
        // For example, flags 3 (binary 11) skips the cleanup and flags 2 (binary 10) runs it. The
        // owned-name set passed here is empty.
        library.prepareFolders(java.util.Collections.emptySet(), cleanupStaging);
    }

    /**
     * Validates and serializes the full list, copies the current index.json to index.json.bak, and
     * writes the new bytes atomically. It then updates the cache and status and republishes
     * through sortedItems. It takes no lock; importFile, and updateDocument through updateItem,
     * call it while holding lock.
     */
    public final void writeIndex(ArrayList docs) {
        try {
            File targetFile = indexFile;
            awaitIdle();
            prepareLibrary(this, 3);
            LocalDocumentIndex snapshot = new LocalDocumentIndex(2, docs);
            LocalLibraryHelper.validateShelfIndex(snapshot);
            byte[] bytes = buildIndexBytes(snapshot);
            try {
                // backup old index
                if (targetFile.exists()) {
                    FileTransaction.checkNotSymlink(targetFile);
                    Files.copy(targetFile.toPath(), indexBackupFile.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                }
                // The .bak copy is made before the write, so it holds the shelf as it stood before
                // this change.
                FileTransaction.writeAtomically(targetFile, bytes);
                items = docs;
                errorMessage.reset(null);
                loadingFlag.update(null, Boolean.FALSE);
                // sortedItems runs loadIndex, which now returns the freshly cached list, and
                // pushes it to indexState.
                sortedItems();
            } catch (Exception e) {
                String message = LocaleSettings.prefersEnglish()
                        ? "Couldn't save the shelf index. Check the free space."
                        : "书架索引未能保存，请检查剩余空间。";
                throw new BackupException(message, false, e, 2);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs FileTransaction.recover on every call, then returns the cached list if there is one.
     * Otherwise a missing index.json yields ew1.l. An existing file is read, parsed, validated and
     * cached, and indexState gets the fr0.n1 result with ListComparator(9). Parse and validation
     * failures set errorMessage and loadingFlag before rethrowing.
     */
    public final List loadIndex() {
        try {
            File libraryRoot = root;
            try {
                FileTransaction.recover(libraryRoot,
                        new RecoveryCallback(this, 0),
                        new RecoveryCallback(this, 1));
            } catch (Exception recoveryError) {
                loadingFlag.update(null, Boolean.FALSE);
                String shown = LocaleSettings.prefersEnglish()
                        ? "The last restore or delete is not finished. The original files were kept."
                        : "上次恢复或删除尚未完成，原文件已保留。";
                errorMessage.update(null, shown);
                LocaleSettings locale = LocaleSettings.current();
                locale.getClass();
                String msg = !locale.isEnglish()
                        ? "上次恢复或删除尚未完成，原文件已保留。"
                        : "The last restore or delete is not finished. The original files were kept.";
                throw new BackupException(msg, false, recoveryError, 2);
            }
            // A cache hit returns without rereading disk, so changes to index.json made outside
            // this class are not seen until items is cleared.
            List cached = items;
            if (cached != null) {
                return cached;
            }
            File indexPath = indexFile;
            boolean exists = indexPath.exists();
            if (!exists) {
                List emptyResult = ew1.l;
                items = emptyResult;
                indexState.update(null, emptyResult);
                errorMessage.reset(null);
                loadingFlag.update(null, Boolean.FALSE);
                return emptyResult;
            }
            try {
                // Both the library root and index.json are checked for symlinks before the index
                // is read.
                FileTransaction.checkNotSymlink(libraryRoot);
                FileTransaction.checkNotSymlink(indexPath);

                String jsonStr = FilesKt.readText(indexPath, mm0.a);
                JSONObject obj = new JSONObject(jsonStr);
                LocalDocumentIndex source = LocalDocumentIndex.Companion.parse(obj);
                List docs = source.documents;

                // Validation runs before items is assigned, so an index that fails it is never
                // cached and the next call tries the file again.
                LocalLibraryHelper.validateShelfIndex(source);
                items = docs;
                indexState.update(null, fr0.n1(docs, new ListComparator(9)));
                errorMessage.reset(null);
                loadingFlag.update(null, Boolean.FALSE);
                return docs;
            } catch (BackupException structural) {
                loadingFlag.update(null, structural.getReadOnly());
                errorMessage.update(null, structural.getMessage());
                throw structural;
            } catch (Exception e) {
                // A timestamped index-corrupt copy of the damaged file is saved. A failure to save
                // it is ignored, so the damaged-index error below still reaches the caller, and
                // items stays null so later calls retry the read.
                try {
                    if (indexPath.exists()) {
                        File backupIndex = new File(libraryRoot, "index-corrupt-"
                                + System.currentTimeMillis() + "-" + NoteCodec.randomUuid() + ".json");
                        Files.copy(indexPath.toPath(), backupIndex.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                    }
                } catch (Exception ignored) {
                }
                String message = LocaleSettings.prefersEnglish()
                        ? "The shelf index is damaged. The book files were kept. Export them or add them again, then rebuild the index."
                        : "书架索引已损坏，原有书籍文件已保留。可先导出原文件或重新加入书架，再重建索引。";
                BackupException backup = new BackupException(message, true, e);
                loadingFlag.update(null, Boolean.TRUE);
                errorMessage.update(null, backup.getMessage());
                throw backup;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks idFileName first and encodedIdFileName second, and returns the first that exists even
     * if it is a folder. resolveOriginal and hasOriginal add the isFile check themselves.
     */
    public final File findOriginalFile(LocalDocument doc) {
        File primary = new File(booksDir, doc.idFileName());
        if (primary.exists()) return primary;
        File secondary = new File(booksDir, doc.encodedIdFileName());
        if (secondary.exists()) return secondary;
        return null;
    }

    /**
     * Asks FileTransaction.ensureNotBusy about root and turns any failure into a try-again-later
     * BackupException. Write paths call this before touching the shelf.
     */
    public final void awaitIdle() {
        try {
            try {
                FileTransaction.ensureNotBusy(root);
            } catch (Exception e) {
                String message = LocaleSettings.prefersEnglish()
                        ? "The item is still saving. Try again later."
                        : "资料正在保存，请稍后重试。";
                throw new BackupException(message, false, e, 2);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave a method that has no
     * throws clause for it. The declared RuntimeException return type lets callers write throw
     * sneakyThrow(t), even though this method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
