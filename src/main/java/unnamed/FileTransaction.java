/*
 * Replaces a named file inside a directory in a way that can be recovered after a crash.
 * beginTransaction writes the new bytes to a staged file, copies any existing target to a backup
 * and then writes a per-directory journal. applyTransaction moves the staged file over the target.
 * On recovery, a commit marker kept under the transaction root decides whether recover rolls
 * forward from the staged file or back from the backup. A PathState map keyed by canonical path
 * gives each directory one lock and one active Transaction, which releaseTransactions, rollback
 * and discardTransaction clear. Files are checked for symbolic links before they are touched.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileTransaction {

    /**
     * Shared instance through which the static code reaches hasCommitted and committedFile.
     */
    public static final FileTransaction INSTANCE = new FileTransaction();

    /**
     * Directory that holds commit markers; while it is null, committedFile derives one from the
     * parent of the directory it is given.
     */
    public static File transactionRoot;
    /**
     * Maps canonical directory paths to PathState objects; nothing in this class removes entries,
     * so a directory keeps the same lock object once it has one.
     */
    public static final ConcurrentHashMap stateByPath = new ConcurrentHashMap();

    public final synchronized void setRootDirectory(File file) {
        // Synchronized on the instance, the same lock committedFile takes when it reads the root.
        transactionRoot = new File(file, "ReadingRestoreTransactions");
    }

    /**
     * Stages the new content next to the target, backs up the current target and records
     * both in a journal so that an interrupted write can be recovered.
     */
    public static Transaction beginTransaction(File file, String str, byte[] bArr, String str2) throws IOException, JSONException {
        Transaction transaction;
        // Locks the per-directory state so that a begin and a recovery for the same directory
        // cannot interleave; recoverPending takes the same monitor again, which Java allows on the
        // same thread.
        synchronized (getState(file)) {
            // Fails with an IOException while another transaction is still active in this
            // directory.
            ensureNotBusy(file);
            String normalizeUuid = NoteCodec.normalizeUuid(str2);
            // Resolves any journal left by an earlier crash before a new journal overwrites it;
            // this works only because active is still null here, since recover skips busy
            // directories.
            recoverPending(file);
            if (!file.exists() && !file.mkdirs()) {
                throw new IOException(Localizer.localize("无法创建存储目录: %s", "Unable to create storage directory: %s", new Object[]{file.getAbsolutePath()}));
            }
            checkNotSymlink(file);
            // If the normalized id is abc and the target is notes.json, the backup is
            // .notes.json.restore-backup-abc and the staged file is
            // .notes.json.restore-staged-abc.
            String str3 = "." + str + ".restore-backup-" + normalizeUuid;
            // targetExisted is captured before anything is written; recovery and rollback use it
            // to choose between restoring the backup and deleting a newly created target.
            TransactionJournal journal = new TransactionJournal(normalizeUuid, str, str3, "." + str + ".restore-staged-" + normalizeUuid, new File(file, str).exists());
            File file2 = new File(file, str);
            File file3 = new File(file, journal.stagedName);
            if (journal.targetExisted) {
                checkNotSymlink(file2);
            }
            // The staged content is written before the journal exists, so a crash at this point
            // leaves no journal and recovery ignores these leftovers.
            writeAtomically(file3, bArr);
            if (journal.targetExisted) {
                File file4 = new File(file, journal.backupName);
                if (file4.exists()) {
                    checkNotSymlink(file4);
                    // Removes a backup left from an earlier attempt with the same id.
                    file4.delete();
                }
                // Copies rather than moves, so the current target stays in place until
                // applyTransaction replaces it.
                Files.copy(file2.toPath(), file4.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // The journal is written last, after the staged file and the backup are complete, so
            // any journal that recovery finds refers to files that were fully written.
            writeAtomically(new File(file, ".reading-restore.json"), journal.toJson().toString().getBytes(mm0.a));
            transaction = new Transaction(file, journal);
            // Marks the directory busy; ensureNotBusy rejects further begins until the transaction
            // is released.
            getState(file).active = transaction;
        }
        return transaction;
    }

    public static void recoverPending(File file) {
        // Both callbacks return without acting on the journal, so only the file moves and
        // deletions in recover take effect.
        recover(file, j -> { ((TransactionJournal) j).getClass(); return UnitObject.INSTANCE; }, j -> { ((TransactionJournal) j).getClass(); return UnitObject.INSTANCE; }); // MultiFunction cases 25/26
    }

    /**
     * Finishes or undoes a transaction left behind in the given directory, depending on
     * whether its commit marker exists.
     */
    public static void recover(File file, SuspendStep suspendStep, SuspendStep suspendStep2) {
        try {
            synchronized (getState(file)) {
                // Skips recovery while this process holds an active transaction for the directory,
                // because the files on disk belong to that live transaction.
                if (getState(file).active == null) {
                    File file2 = new File(file, ".reading-restore.json");
                    if (file2.exists()) {
                        checkNotSymlink(file);
                        checkNotSymlink(file2);
                        TransactionJournal fromJson;
                        try {
                            // Any failure to read or parse the journal becomes an IOException,
                            // which stops the write instead of guessing at the state on disk.
                            fromJson = StagedFileJsonParser.fromJson(new JSONObject(new String(Files.readAllBytes(file2.toPath()), java.nio.charset.StandardCharsets.UTF_8)));
                        } catch (Exception e) {
                            LocaleSettings settings = LocaleSettings.current();
                            throw new IOException(settings.isEnglish() ? "Unable to read recovery journal; write aborted to protect your data" : "恢复日志无法读取，为保护数据已中止写入", e);
                        }
                        // Names from the journal must each be a single plain path segment, so that
                        // the moves and deletions below stay inside this directory.
                        if (!isSafeFileName(fromJson.targetName) || !isSafeFileName(fromJson.backupName) || !isSafeFileName(fromJson.stagedName)) {
                            LocaleSettings settings = LocaleSettings.current();
                            throw new IOException(settings.isEnglish() ? "Invalid filename in recovery journal" : "恢复日志文件名不合法");
                        }
                        File file3 = new File(file, fromJson.targetName);
                        File file4 = new File(file, fromJson.backupName);
                        File file5 = new File(file, fromJson.stagedName);
                        for (File file6 : (List<File>) ListFactory.arrayToList(new File[]{file3, file4, file5})) {
                            if (file6.exists()) {
                                checkNotSymlink(file6);
                            }
                        }
                        // The commit marker is found by the journal id, so it is unaffected by the
                        // file names inside the directory.
                        if (INSTANCE.hasCommitted(file, fromJson.id)) {
                            // Committed: make sure the new content ends up in place.
                            if (file5.exists()) {
                                // A staged file that still exists means the apply step never ran,
                                // so it is moved into place now.
                                moveFile(file5, file3, true);
                            } else if (!file3.exists() && file4.exists()) {
                                // With neither a staged file nor a target, the backup is moved
                                // back so the target is not left missing.
                                moveFile(file4, file3, true);
                            } else if (fromJson.targetExisted && !file3.exists()) {
                                throw new IOException(Localizer.localize("已提交的事务缺少目标文件: %s", "Committed transaction missing target file: %s", new Object[]{fromJson.targetName}));
                            }
                            // Runs after the target has settled and before cleanup, so the
                            // callback sees the final files.
                            suspendStep.accept(fromJson);
                            if (file4.exists()) {
                                file4.delete();
                            }
                            if (file5.exists()) {
                                file5.delete();
                            }
                            // The journal is deleted last; a crash during cleanup leaves it behind
                            // and recovery runs again.
                            file2.delete();
                        } else {
                            // Not committed: restore the original state.
                            if (fromJson.targetExisted) {
                                if (file4.exists()) {
                                    moveFile(file4, file3, true);
                                } else if (!file3.exists()) {
                                    throw new IOException(Localizer.localize("未完成事务缺少原备份文件: %s", "Uncommitted transaction missing backup file: %s", new Object[]{fromJson.backupName}));
                                }
                            } else if (file3.exists()) {
                                // Nothing existed at this name before the transaction, so whatever
                                // is there now is removed.
                                file3.delete();
                            }
                            suspendStep2.accept(fromJson);
                            if (file5.exists()) {
                                file5.delete();
                            }
                            file2.delete();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as IOException leave a method that does not declare
            // them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Canonical paths make different spellings of the same directory share one PathState; when two
     * threads race, putIfAbsent returns the winner's object to the loser.
     */
    public static PathState getState(File file) throws IOException {
        ConcurrentHashMap concurrentHashMap = stateByPath;
        String canonicalPath = file.getCanonicalPath();
        Object obj = concurrentHashMap.get(canonicalPath);
        if (obj == null) {
            obj = new PathState();
            Object putIfAbsent = concurrentHashMap.putIfAbsent(canonicalPath, obj);
            if (putIfAbsent != null) {
                return (PathState) putIfAbsent;
            }
        }
        return (PathState) obj;
    }

    public final void removeStaleCommit(String str, List list) {
        // Keep the commit marker while any directory still has a pending journal.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (new File((File) it.next(), ".reading-restore.json").exists()) {
                return;
            }
        }
        File file = committedFile((File) fr0.P0(list), str);
        // A missing marker or a symbolic link at the marker path is left alone.
        if (!file.exists() || Files.isSymbolicLink(file.toPath())) {
            return;
        }
        file.delete();
    }

    public final boolean hasCommitted(File file, String str) {
        File file2 = committedFile(file, str);
        // A symbolic link at the marker path does not count as a commit.
        return file2.exists() && !Files.isSymbolicLink(file2.toPath());
    }

    /**
     * The marker is an empty file written atomically; its existence alone signals the commit.
     */
    public final void createCommitMarker(File file, String str) {
        try {
            File file2 = committedFile(file, str);
            File parentFile = file2.getParentFile();
            if (parentFile == null) {
                throw new IOException(LocaleSettings.prefersEnglish() ? "Missing transaction directory" : "缺少事务目录");
            }
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                ExceptionThrower.throwIoException(Localizer.localize("无法创建事务目录: %s", "Unable to create transaction directory: %s", new Object[]{parentFile.getAbsolutePath()}));
                return;
            }
            checkNotSymlink(parentFile);
            writeAtomically(file2, new byte[0]);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * With no root set and file /data/notes, the marker becomes
     * /data/ReadingRestoreTransactions/<normalized id>.committed; the temp directory is used when
     * file is null or has no parent.
     */
    public final File committedFile(File file, String str) {
        File file2;
        synchronized (this) {
            file2 = transactionRoot;
            if (file2 == null) {
                if (file != null) {
                    file = file.getParentFile();
                }
                if (file == null) {
                    String property = System.getProperty("java.io.tmpdir", "/tmp");
                    file = new File(property);
                }
                file2 = new File(file, "ReadingRestoreTransactions");
            }
        }
        return new File(file2, NoteCodec.normalizeUuid(str).concat(".committed"));
    }

    /** Writes to a synced temporary file first, then moves it over the target. */
    public static void writeAtomically(File file, byte[] bArr) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                throw new IOException(LocaleSettings.prefersEnglish() ? "Target path has no parent directory" : "目标路径缺少父目录");
            }
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                ExceptionThrower.throwIoException(Localizer.localize("无法创建目录: %s", "Unable to create directory: %s", new Object[]{parentFile.getAbsolutePath()}));
                return;
            }
            checkNotSymlink(parentFile);
            if (file.exists()) {
                checkNotSymlink(file);
            }
            // A random suffix keeps concurrent writers of the same target from sharing a temp
            // file.
            File file2 = new File(parentFile, "." + file.getName() + ".tmp-" + NoteCodec.randomUuid());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    fileOutputStream.write(bArr);
                    // Syncs to the device before the rename, so the file that appears under the
                    // target name already has its bytes on disk.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    ObjectUtils.j(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                try {
                    Files.move(file2.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                } catch (Exception unused) {
                    // Used when the file system refuses an atomic move; this replacement is not
                    // atomic.
                    Files.move(file2.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } finally {
                // The temp file remains only if writing or moving failed, so only a failed attempt
                // deletes it here.
                if (file2.exists()) {
                    file2.delete();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void applyTransaction(Transaction transaction) {
        // Makes the new content visible by moving the staged file over the target; it neither
        // writes the commit marker nor removes the journal.
        File file = new File(transaction.directory, transaction.journal.stagedName);
        File file2 = new File(transaction.directory, transaction.journal.targetName);
        checkNotSymlink(file);
        if (file2.exists()) {
            checkNotSymlink(file2);
        }
        moveFile(file, file2, true);
    }

    /**
     * In each listed directory, active is cleared only after comparing the active journal id (or
     * null) with the normalized id.
     */
    public static void releaseTransactions(String str, List list) throws IOException {
        String normalizeUuid = NoteCodec.normalizeUuid(str);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            PathState state = getState(file);
            synchronized (state) {
                Transaction transaction = state.active;
                if (ObjectUtils.f(transaction != null ? transaction.journal.id : null, normalizeUuid)) {
                    state.active = null;
                }
            }
        }
    }

    /**
     * Removes the backup, the staged file and the journal but keeps the target; the journal goes
     * last, and the release in finally runs even if a deletion throws.
     */
    public static void discardTransaction(Transaction transaction) throws IOException {
        TransactionJournal transactionJournal = transaction.journal;
        String str = transactionJournal.id;
        File file = transaction.directory;
        try {
            deleteSafely(new File(file, transactionJournal.backupName));
            deleteSafely(new File(file, transactionJournal.stagedName));
            deleteSafely(new File(file, ".reading-restore.json"));
        } finally {
            releaseTransactions(str, ListFactory.listOf(file));
        }
    }

    /**
     * Restores the files and releases the transaction, even when the restore throws.
     */
    public static void rollback(Transaction transaction) throws IOException {
        File file = transaction.directory;
        String str = transaction.journal.id;
        try {
            rollbackFiles(transaction);
        } finally {
            releaseTransactions(str, ListFactory.listOf(file));
        }
    }

    /**
     * Follows the uncommitted branch of recover but does not throw when the backup is missing, and
     * it leaves a symbolic link at the staged or journal path in place.
     */
    public static void rollbackFiles(Transaction transaction) {
        TransactionJournal transactionJournal = transaction.journal;
        File file = transaction.directory;
        File file2 = new File(file, transactionJournal.targetName);
        File file3 = new File(file, transactionJournal.backupName);
        File file4 = new File(file, transactionJournal.stagedName);
        File file5 = new File(file, ".reading-restore.json");
        if (transactionJournal.targetExisted) {
            if (file3.exists()) {
                checkNotSymlink(file3);
                moveFile(file3, file2, true);
            }
        } else if (file2.exists()) {
            checkNotSymlink(file2);
            file2.delete();
        }
        if (file4.exists() && !Files.isSymbolicLink(file4.toPath())) {
            file4.delete();
        }
        if (file5.exists() && !Files.isSymbolicLink(file5.toPath())) {
            file5.delete();
        }
    }

    /**
     * A symbolic link is rejected even when its target does not exist; a missing file counts as
     * deleted.
     */
    public static void deleteSafely(File file) {
        checkNotSymlink(file);
        if (file.exists() && !file.delete()) {
            ExceptionThrower.throwIoException(Localizer.localize("事务收尾未完成: %s", "Transaction cleanup incomplete: %s", new Object[]{file.getName()}));
        }
    }

    /**
     * z allows an existing destination to be replaced; when it is false, an existing destination
     * makes the move fail.
     */
    public static void moveFile(File file, File file2, boolean z) {
        try {
            checkNotSymlink(file);
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                checkNotSymlink(parentFile);
            }
            if (file2.exists()) {
                checkNotSymlink(file2);
                if (!z) {
                    ExceptionThrower.throwIoException(Localizer.localize("目标文件已存在: %s", "Target file already exists: %s", new Object[]{file2.getName()}));
                    return;
                }
            }
            StandardCopyOption[] standardCopyOptionArr = z ? new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE} : new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE};
            try {
                Files.move(file.toPath(), file2.toPath(), Arrays.copyOf(standardCopyOptionArr, standardCopyOptionArr.length));
            } catch (Exception unused) {
                // Used when the atomic move fails; the retry keeps the overwrite choice but drops
                // atomicity.
                StandardCopyOption[] standardCopyOptionArr2 = z ? new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING} : new StandardCopyOption[0];
                Files.move(file.toPath(), file2.toPath(), Arrays.copyOf(standardCopyOptionArr2, standardCopyOptionArr2.length));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void checkNotSymlink(File file) {
        if (Files.isSymbolicLink(file.toPath())) {
            ExceptionThrower.throwIoException(Localizer.localize("安全检查拒绝符号链接: %s", "Security check rejected symbolic link: %s", new Object[]{file.getName()}));
        }
    }

    /**
     * Rejects "", ".", "..", and names containing '/' or a backslash (char 92); "a/b" fails on the
     * slash check.
     */
    public static boolean isSafeFileName(String str) {
        return str.length() > 0 && !str.equals(".") && !str.equals("..") && !StringUtils.containsChar(str, '/') && !StringUtils.containsChar(str, (char) 92) && ObjectUtils.f(new File(str).getName(), str);
    }

    public static void ensureNotBusy(File file) {
        try {
            PathState state = getState(file);
            synchronized (state) {
                if (state.active != null) {
                    LocaleSettings settings = LocaleSettings.current();
                    throw new IOException(settings.isEnglish() ? "Data is currently being saved. Please try again shortly." : "资料正在保存，请稍后重试。");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
