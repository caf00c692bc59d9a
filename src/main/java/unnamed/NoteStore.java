/*
 * Keeps reading notes as a snapshot of committed records, drafts and per-account deletion times,
 * persisted as notes.json beside a notes.json.bak copy and guarded by one lock object. Most
 * changes copy the current snapshot, validate it, write it through FileTransaction and then
 * publish it, bumping the revision flow and clearing the error flows. Draft saves carry per-note
 * sequence numbers, so a save drawn before a newer recorded write is dropped, and saveAsync leaves
 * the file write to a single-thread executor that awaitPersistence and awaitIoThread can drain.
 * Restores and exports are staged as prepared transactions that replaceState applies or
 * restoreSnapshot rolls back.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlinx.coroutines.ExecutorsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class NoteStore implements BookState {

    /**
     * Static shared reference to a store; volatile so a value written by one thread is visible to
     * readers on other threads without locking.
     */
    public static volatile NoteStore instance;

    /**
     * Validator passed as the first argument to the static NoteValidator checks; snapshots are
     * validated through it before they are published or written.
     */
    public static final NoteValidator Companion = new NoteValidator();

    /**
     * Built from a pattern that accepts exactly 64 lowercase hexadecimal characters, the text
     * length of a SHA-256 digest.
     */
    public static final IdCodec SHA256_PATTERN = new IdCodec("^[a-f0-9]{64}$");

    /**
     * Folder holding notes.json, notes.json.bak and any notes-corrupt-*.json copies; the
     * FileTransaction calls also take it as their working folder.
     */
    public final File directory;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Guards state, writeSequences and pendingNotes. The entry points synchronize on it, and
     * writeNote, mergeNotes, buildSnapshotFor and commitState are reached here only from code that
     * already holds it.
     */
    public final Object lock;

    public final File notesFile;
    /**
     * Previous copy of the notes file; writeStateFile refreshes it before each ordinary write.
     */
    public final File backupFile;

    /**
     * Store-wide counter drawn to order draft saves and also bumped on each commit or replace, so
     * a number drawn after a commit is larger than one drawn before it.
     */
    public final AtomicLong sequence;
    /**
     * Maps a normalized note id to the highest sequence recorded for it. saveIfNewer and saveAsync
     * drop a draft with a lower number, e.g. an entry of 12 drops a save carrying 9; upsertNote
     * and recordOpen stamp a fresh value so drafts drawn before them lose.
     */
    public final LinkedHashMap writeSequences;

    /**
     * Sequence handed to saveIfNewer on the same thread; when present it is used once and removed,
     * otherwise saveIfNewer draws a new one from sequence.
     */
    public final ThreadLocal pendingSequence;

    /**
     * Single worker thread, so tasks run one at a time in submission order; that order is what
     * lets a barrier task mark all earlier queued writes as finished.
     */
    public final ExecutorService executor;
    /**
     * Coroutine view of the executor, so the record and save lambdas run on the same worker as the
     * queued file writes.
     */
    public final ExecutorCoroutineDispatcher dispatcher;

    /**
     * Current snapshot. Changes build a new snapshot from copied lists and assign it, so a reader
     * holding the old reference keeps a consistent set.
     */
    public ReadingNotesSnapshot state;

    /**
     * Normalized id to the note as it was before recordOpen changed it; editNote uses and removes
     * the entry, upsertNote drops it, and removeLocalNotes prunes entries matched for the device
     * owner.
     */
    public final LinkedHashMap pendingNotes;

    /**
     * Change counter starting at 0 and incremented by bumpRevision after each published state, so
     * observers of revisionFlow see every change.
     */
    public final StateHolder revision;
    public final ReadOnlyState revisionFlow;

    /**
     * Holds the first load problem; failures use compareAndSet(null, ...) so a later error does
     * not overwrite an earlier one until a successful load or commit clears it.
     */
    public final StateHolder loadError;
    public final ReadOnlyState loadErrorFlow;

    /**
     * Same first-message-wins rule for save failures; writeNote, commitState and clearSaveError
     * reset it.
     */
    public final StateHolder saveError;
    public final ReadOnlyState saveErrorFlow;

    /**
     * Copy-on-write so flushListeners can iterate while listeners are added or removed on other
     * threads.
     */
    public final CopyOnWriteArrayList listeners;

    /**
     * Builds the store and loads existing notes at once; the FileTransaction root is set first
     * because loading starts with recoverPending on the notes folder.
     */
    public NoteStore(File file, kotlin.jvm.functions.Function0 supplier) {
        this.directory = file;
        this.callback = supplier;
        this.lock = new Object();
        this.notesFile = new File(file, "notes.json");
        this.backupFile = new File(file, "notes.json.bak");
        this.sequence = new AtomicLong(0L);
        this.writeSequences = new LinkedHashMap();
        this.pendingSequence = new ThreadLocal();
        this.executor = Executors.newSingleThreadExecutor(new ReadingNotesThreadFactory());
        final ExecutorService executor = this.executor;
        // Null check on the executor before it is wrapped as a dispatcher.
        executor.getClass();
        this.dispatcher = ExecutorsKt.from(executor);
        // Default snapshot that stays in place when loading fails, so the store is usable even
        // without a readable file.
        this.state = new ReadingNotesSnapshot(null, null, 31);
        this.pendingNotes = new LinkedHashMap();
        StateHolder create = MutableStateFlowFactory.create(0);
        this.revision = create;
        this.revisionFlow = new ReadOnlyState(create);
        StateHolder create2 = MutableStateFlowFactory.create(null);
        this.loadError = create2;
        this.loadErrorFlow = new ReadOnlyState(create2);
        StateHolder create3 = MutableStateFlowFactory.create(null);
        this.saveError = create3;
        this.saveErrorFlow = new ReadOnlyState(create3);
        this.listeners = new CopyOnWriteArrayList();
        FileTransaction fileTransaction = FileTransaction.INSTANCE;
        // The transaction root is the notes folder's parent, or the folder itself when it has no
        // parent, as with a bare relative name.
        File parentFile = file.getParentFile();
        fileTransaction.setRootDirectory(parentFile != null ? parentFile : file);
        // Runs under the lock; on failure it keeps the default snapshot and reports through
        // loadError instead of throwing.
        loadFromDisk();
    }

    /**
     * Captures the current time and a new random id on the calling thread, then runs lambda
     * variant 0 on the store's dispatcher. Its value is discarded and Unit returned, unless the
     * call suspended, in which case the suspension marker goes back to the coroutine machinery.
     */
    public static Object recordEvent(NoteStore store, String str, Continuation suspendLambdaBase) {
        long currentTimeMillis = System.currentTimeMillis();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        String uuid = NoteCodec.randomUuid();
        Object result = BlockingRunner.runWith(store.dispatcher, new RecordEventLambda(store, str, currentTimeMillis, uuid, null, 0), suspendLambdaBase);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Same as recordEvent but with lambda variant 1, and passes back whatever runWith returns,
     * including the suspension marker.
     */
    public static Object recordEventAndReturn(NoteStore store, String str, Continuation suspendLambdaBase) {
        long currentTimeMillis = System.currentTimeMillis();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        String uuid = NoteCodec.randomUuid();
        return BlockingRunner.runWith(store.dispatcher, new RecordEventLambda(store, str, currentTimeMillis, uuid, null, 1), suspendLambdaBase);
    }

    /**
     * Runs the note-taking form of the lambda on the dispatcher with the save time and a new
     * random id drawn here on the caller's thread.
     */
    public static Object saveNote(NoteStore store, ReadingNote note, Continuation continuation2) {
        long currentTimeMillis = System.currentTimeMillis();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        String uuid = NoteCodec.randomUuid();
        return BlockingRunner.runWith(store.dispatcher, new RecordEventLambda(store, note, currentTimeMillis, uuid, null), continuation2);
    }

    // Adds a copy of the note under an id derived from the conflicting note id and the revision,
    // unless a note with that id already exists.
    public static ReadingNote forkConflictCopy(ReadingNote note, ReadingNote conflict, ArrayList used) throws NoSuchAlgorithmException {
        NoteValidator validator = Companion;
        Object[] objArr = new Object[16];
        String id = conflict.id;
        String revisionID = note.revisionID;
        validator.getClass();
        id.getClass();
        revisionID.getClass();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        String uuid = NoteCodec.toUpperUuid(id);
        String uuid2 = NoteCodec.toUpperUuid(revisionID);
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        // The hash input is the converted conflicting id, a slash and the converted revision id in
        // UTF-8; the same pair yields the same copy id, so merging one conflict twice finds the
        // first copy and adds nothing.
        byte[] bytes = HashCombiner.concat(uuid, "/", uuid2).getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] digest = instance.digest(bytes);
        digest.getClass();
        // Keeps the first 16 of the 32 digest bytes, enough for one UUID-shaped id.
        byte[] copyRange = ArrayUtil.copyRange(digest, 0, 16);
        Locale locale = Locale.US;
        objArr[0] = Byte.valueOf(copyRange[0]);
        objArr[1] = Byte.valueOf(copyRange[1]);
        objArr[2] = Byte.valueOf(copyRange[2]);
        objArr[3] = Byte.valueOf(copyRange[3]);
        objArr[4] = Byte.valueOf(copyRange[4]);
        objArr[5] = Byte.valueOf(copyRange[5]);
        objArr[6] = Byte.valueOf(copyRange[6]);
        objArr[7] = Byte.valueOf(copyRange[7]);
        objArr[8] = Byte.valueOf(copyRange[8]);
        objArr[9] = Byte.valueOf(copyRange[9]);
        objArr[10] = Byte.valueOf(copyRange[10]);
        objArr[11] = Byte.valueOf(copyRange[11]);
        objArr[12] = Byte.valueOf(copyRange[12]);
        objArr[13] = Byte.valueOf(copyRange[13]);
        objArr[14] = Byte.valueOf(copyRange[14]);
        objArr[15] = Byte.valueOf(copyRange[15]);
        // Formats the 16 bytes as 32 lowercase hex digits grouped 8-4-4-4-12, 36 characters with
        // hyphens; %02x on a negative Byte prints its unsigned value, so each byte gives exactly
        // two digits. Locale.US keeps the output independent of the default locale.
        String fprintf = String.format(locale, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x", Arrays.copyOf(objArr, 16));
        boolean z = true;
        // A null return tells callers the copy already exists; mergeNotes counts forks by
        // comparing list size instead, and upsertNote falls back to the committed note.
        if (!used.isEmpty()) {
            for (ReadingNote e : (ArrayList<ReadingNote>) used) {
                if (ObjectUtils.areEqual(e.id, fprintf)) {
                    return null;
                }
            }
        }
        // z becomes false only when both text and quote are empty strings; such a copy passes the
        // source note's deletedAt instead of null.
        if (note.text.length() <= 0 && note.quote.length() <= 0) {
            z = false;
        }
        // Builds the copy under the derived id and passes the conflicting note's id as the last
        // argument; the note it copies from is not changed.
        ReadingNote copy = ReadingNote.copy(note, fprintf, null, null, null, null, 0L, 0L, z ? null : note.deletedAt, 0, null, null, null, id, 32254);
        // Appending to the caller's list is how the copy reaches the merged or committed records.
        used.add(copy);
        return copy;
    }

    /**
     * Null, zero or negative account numbers map to the shared DEVICE owner; a positive number
     * gives an ACCOUNT owner, e.g. 7 becomes an ACCOUNT owner holding 7.
     */
    public static ReadingOwner accountScopeOf(Integer num) {
        if (num == null || num.intValue() <= 0) {
            ReadingOwner.Companion.getClass();
            return ReadingOwner.DEVICE;
        }
        AccountKind accountKind = AccountKind.ACCOUNT;
        ReadingOwner.Companion.getClass();
        return new ReadingOwner(accountKind, num);
    }

    /**
     * Calls each listener in turn, then waits for the write queue. The first failure is stored in
     * saveError when it is empty and thrown, so later listeners are not called; an error already
     * stored after the wait is logged.
     */
    public static void flushListeners(NoteStore store) {
        try {
            StateHolder saveError = store.saveError;
            // toList takes a copy, so listeners added or removed during the loop do not affect
            // this pass.
            for (NotesListener changeListener : (List<NotesListener>) CollectionUtils.toList(store.listeners)) {
                try {
                    if (false) {
                        throw (TimestampFormatException) null;
                    }
                    changeListener.onChange();
                } catch (TimestampFormatException e) {
                    String it = e.getMessage();
                    saveError.getClass();
                    saveError.compareAndSet(null, it);
                    throw e;
                } catch (Throwable th) {
                    String message = th.getMessage();
                    if (message == null) {
                        message = "草稿保存失败";
                    }
                    TimestampFormatException ioError = new TimestampFormatException(message, th);
                    String it2 = ioError.getMessage();
                    saveError.getClass();
                    saveError.compareAndSet(null, it2);
                    throw ioError;
                }
            }
            // Runs after the listeners so writes they queued are included in the wait; it throws
            // if the wait fails.
            store.awaitPersistence();
            String str = (String) saveError.getValue();
            if (str != null && !StringUtils.isBlank(str)) {
                Logger4.warn(str, null);
            }
        } catch (Throwable th2) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw rethrowUnchecked(th2);
        }
    }

    /** Waits for the writes queued so far (awaitIoThread on this store). */
    public final void flush() {
        awaitIoThread(this);
    }

    /**
     * On the worker thread it returns at once: a barrier submitted there would queue behind the
     * running task and block for the full timeout. Elsewhere it waits up to 10000 ms (10 seconds)
     * for a BarrierTask, which finishes after earlier queued writes. Timeouts, interruptions and
     * task failures are all ignored here, unlike awaitPersistence.
     */
    public static void awaitIoThread(NoteStore store) {
        store.getClass();
        if (!ObjectUtils.areEqual(Thread.currentThread().getName(), "ReadingNotesStore-IO")) {
            try {
                store.executor.submit(new BarrierTask()).get(10000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adjusts a backup note to this device in two steps: its document id is replaced through
     * remap, then a local document whose sha256 matches a known local file takes that file's id
     * and title. Returns the input unchanged when neither applies.
     */
    public static ReadingNote remapSource(ReadingNote note, Map remap, LinkedHashMap localBooks) {
        String sourceBookId;
        String uuid = note.source.documentId;
        String remapped;
        String identityKey;
        if (uuid != null) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            // remap is looked up with the normalized id, so its keys must be in normalized form to
            // match.
            sourceBookId = NoteCodec.normalizeUuid(uuid);
        } else {
            sourceBookId = null;
        }
        if (sourceBookId != null && (remapped = (String) remap.get(sourceBookId)) != null) {
            DocumentKey oldSource = note.source;
            IdCodec idCodec2 = NoteCodec.ISO_TIMESTAMP_PATTERN;
            note = ReadingNote.copy(note, null, DocumentKey.withFields(oldSource, null, null, NoteCodec.normalizeUuid(remapped), null, 767), null, null, null, 0L, 0L, null, 0, null, null, null, null, 65533);
        }
        DocumentKey source = note.source;
        // Checks the possibly remapped note, so a local-file match wins over the remap when both
        // apply.
        if (source.sourceKind == NoteSource.LOCAL_DOCUMENT) {
            identityKey = source.sha256;
            if (identityKey != null) {
                Locale locale = Locale.US;
                locale.getClass();
                // Lowercased with Locale.US to match the localBooks keys, which prepareRestore
                // also lowercases; e.g. "AB12" looks up "ab12".
                identityKey = identityKey.toLowerCase(locale);
                identityKey.getClass();
                Pair3 localMatch = (Pair3) localBooks.get(identityKey);
                if (localMatch != null) {
                    String documentId = (String) localMatch.first;
                    String title = (String) localMatch.second;
                    DocumentKey oldSource = note.source;
                    IdCodec idCodec3 = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    DocumentKey key = DocumentKey.withFields(oldSource, null, title, NoteCodec.normalizeUuid(documentId), null, 759);
                    AnchorStatus status = note.resolution;
                    // A note marked SOURCE_MISSING becomes RESOLVED because its file was found;
                    // any other resolution is kept.
                    return ReadingNote.copy(note, null, key, null, null, null, 0L, 0L, null, 0, null, null, status == AnchorStatus.SOURCE_MISSING ? AnchorStatus.RESOLVED : status, null, 49149);
                }
            }
        }
        return note;
    }

    /**
     * Decides whether a note belongs to the requested source. A null source matches every note and
     * equal identity keys always match; otherwise articles match on owner and article id, official
     * books on owner, work slug and chapter, and local documents on sha256 or document id.
     */
    public static boolean sameSourceAs(ReadingNote note, DocumentKey source) {
        if (source != null) {
            String chapterSlug = source.chapterSlug;
            ReadingOwner owner = source.owner;
            NoteSource kind = source.sourceKind;
            DocumentKey source2 = note.source;
            if (!source2.identityKey().equals(source.identityKey())) {
                NoteSource article = NoteSource.ARTICLE;
                // Both sides must be articles with the same owner, and the request must carry an
                // article id equal to the note's; e.g. a request for article 42 matches that
                // owner's notes on article 42.
                if (kind == article && source2.sourceKind == article && ObjectUtils.areEqual(source2.owner, owner)) {
                    Integer num = source.articleId;
                    if (num != null) {
                        Integer num2 = source2.articleId;
                        int i = num;
                        if (num2 != null && num2.intValue() == i) {
                            return true;
                        }
                    }
                }
                NoteSource officialBook = NoteSource.OFFICIAL_BOOK;
                if (kind == officialBook && source2.sourceKind == officialBook && ObjectUtils.areEqual(source2.owner, owner) && ObjectUtils.areEqual(source2.workSlug, source.workSlug)) {
                    // A request without a chapter matches every chapter of the work; otherwise the
                    // note's chapter, or its anchor's serverRevision, must equal the requested
                    // chapter.
                    if (chapterSlug == null || ObjectUtils.areEqual(source2.chapterSlug, chapterSlug)) {
                        return true;
                    }
                    ReadingAnchor anchor = note.anchor;
                    if (ObjectUtils.areEqual(anchor != null ? anchor.serverRevision : null, chapterSlug)) {
                        return true;
                    }
                } else {
                    NoteSource localDocument = NoteSource.LOCAL_DOCUMENT;
                    if (kind == localDocument && source2.sourceKind == localDocument) {
                        String sha256 = source.sha256;
                        // A null sha256 or document id in the request never matches, so only a
                        // known value links two local documents.
                        if (sha256 != null && ObjectUtils.areEqual(source2.sha256, sha256)) {
                            return true;
                        }
                        String uuid = source.documentId;
                        if (uuid != null && ObjectUtils.areEqual(source2.documentId, uuid)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Lists across all sources for the given account; bookmarks are included unless bit 4 is set
     * in mask, e.g. mask 0 includes them and mask 4 leaves them out.
     */
    public static List listNotesDefault(NoteStore store, Integer owner, int mask) {
        return store.listNotes(null, owner, (mask & 4) == 0);
    }

    /**
     * Uses the current time and a new random revision id.
     */
    public static void recordOpenNow(NoteStore store, String noteId) {
        long currentTimeMillis = System.currentTimeMillis();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        store.recordOpen(currentTimeMillis, noteId, NoteCodec.randomUuid());
    }

    /**
     * Waits for queued writes before taking the lock, so the wait does not hold it. Then removes
     * every device-owned record and draft and the device entry in deletedScopes, keeping the notes
     * of accounts.
     */
    public final void removeLocalNotes() {
        awaitIoThread(this);
        synchronized (this.lock) {
            ReadingOwner.Companion.getClass();
            // Owners are compared through describe() strings, so any owner whose text equals the
            // DEVICE text is removed.
            String deviceKey = ReadingOwner.DEVICE.describe();
            Iterable list = this.state.records;
            ArrayList records = new ArrayList();
            for (Object element : list) {
                if (!((ReadingNote) element).source.owner.describe().equals(deviceKey)) {
                    records.add(element);
                }
            }
            Iterable list2 = this.state.drafts;
            ArrayList drafts = new ArrayList();
            for (Object element : list2) {
                if (!((ReadingNote) element).source.owner.describe().equals(deviceKey)) {
                    drafts.add(element);
                }
            }
            LinkedHashMap copyOf = MapFactory.copyOf(this.state.deletedScopes);
            copyOf.remove(deviceKey);
            // preferBackupSlot true also writes the new content into an existing backup file, so
            // the backup no longer holds the removed notes.
            commitState(ReadingNotesSnapshot.copy(this.state, 0L, records, drafts, copyOf, 3), true);
            // Stashed originals for device notes go too, so editNote cannot bring a removed note
            // back.
            this.pendingNotes.entrySet().removeIf(new PredicateWrapper(1, new NoteAccountPredicate(deviceKey, 0)));
        }
    }

    /**
     * Restores a note changed by recordOpen: the stashed original from pendingNotes is used, else
     * a deleted committed record with the same id. Returns null if neither exists; otherwise
     * commits and returns the restored note.
     */
    public final ReadingNote editNote(long startedAt, String drawerHint, String editId) {
        synchronized (this.lock) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            String id = NoteCodec.normalizeUuid(drawerHint);
            ReadingNote note = (ReadingNote) this.pendingNotes.get(id);
            if (note == null) {
                Object obj = null;
                Iterator it = this.state.records.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    ReadingNote note2 = (ReadingNote) o;
                    if (ObjectUtils.areEqual(note2.id, id) && note2.isDeleted()) {
                        obj = o;
                        break;
                    }
                }
                note = (ReadingNote) obj;
                if (note == null) {
                    return null;
                }
            }
            // Works on a copy of the records, so the current snapshot is untouched until
            // commitState publishes the new list.
            ArrayList full = CollectionUtils.toMutableList(this.state.records);
            int idx = -1;
            Iterator it2 = full.iterator();
            int idx2 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (ObjectUtils.areEqual(((ReadingNote) it2.next()).id, id)) {
                    idx = idx2;
                    break;
                }
                idx2++;
            }
            ReadingNote next;
            if (idx >= 0) {
                ReadingNote existing = (ReadingNote) full.get(idx);
                // Keeps the committed record's local revision, revision id and ancestor list, so
                // the restore builds on the current revision history and not the stashed one.
                ReadingNote n = ReadingNote.copy(note, null, null, null, null, null, 0L, 0L, null, existing.localRevision, existing.revisionID, existing.ancestorRevisionIDs, null, null, 57855);
                // The timestamp never moves back: startedAt 100 against a committed updatedAt of
                // 150 gives 150.
                next = n.withRevision(editId, Math.max(startedAt, existing.updatedAt));
            } else {
                // No committed record has this id, so the note is appended as new and stamped with
                // startedAt.
                next = ReadingNote.copy(note, null, null, null, null, null, 0L, 0L, null, 0, null, null, null, null, 65023).withRevision(editId, startedAt);
            }
            if (idx >= 0) {
                full.set(idx, next);
            } else {
                full.add(next);
            }
            commitState(ReadingNotesSnapshot.copy(this.state, 0L, full, null, null, 27), false);
            // Removed only after commitState returns; if it throws, the stashed original stays for
            // another try.
            this.pendingNotes.remove(id);
            return next;
        }
    }

    /**
     * Keeps a copy of an unreadable notes file as notes-corrupt-<millis>-<random id>.json before
     * the error is reported; the random part keeps two copies made in the same millisecond apart.
     * Any failure is ignored so the load error is still reported.
     */
    public final void backupCorruptNotes() {
        File file = this.notesFile;
        try {
            if (file.exists()) {
                long currentTimeMillis = System.currentTimeMillis();
                IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                String uuid = NoteCodec.randomUuid();
                StringBuilder sb = new StringBuilder();
                sb.append("notes-corrupt-");
                sb.append(currentTimeMillis);
                sb.append("-");
                sb.append(uuid);
                File backup = new File(this.directory, sb.append(".json").toString());
                Files.copy(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Undoes a prepared restore or export: the staged transaction is rolled back, then the file is
     * reloaded so memory matches disk. A rollback failure is wrapped and thrown; load problems end
     * up in loadError.
     */
    public final void restoreSnapshot(PreparedRestore restore) throws TimestampFormatException {
        synchronized (this.lock) {
            try {
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                FileTransaction.rollback(restore.preparedFile);
            } catch (Exception e) {
                throw new TimestampFormatException("恢复笔记原状态失败", e);
            }
            loadFromDisk();
        }
    }

    /**
     * Synchronous draft save. The sequence is fixed before the lock is taken, so it follows call
     * order rather than lock order.
     */
    public final void saveIfNewer(ReadingNote note) {
        long j;
        Number number = (Long) this.pendingSequence.get();
        if (number != null) {
            this.pendingSequence.remove();
            j = number.longValue();
        } else {
            j = this.sequence.incrementAndGet();
        }
        long dbSequence = j;
        synchronized (this.lock) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            String id = NoteCodec.normalizeUuid(note.id);
            Long l = (Long) this.writeSequences.get(id);
            long presentSequence = l != null ? l.longValue() : 0L;
            // Drops the save when a newer write to this note is already recorded; an equal
            // sequence still goes through.
            if (dbSequence < presentSequence) {
                return;
            }
            ReadingNote existing = null;
            Iterator it = this.state.drafts.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (ObjectUtils.areEqual(((ReadingNote) o).id, id)) {
                    existing = (ReadingNote) o;
                    break;
                }
            }
            // Also drops it when the stored draft for this id has a later updatedAt, e.g. incoming
            // 100 against a stored 120.
            if (existing != null && note.updatedAt < existing.updatedAt) {
                return;
            }
            // writeNote publishes in memory; null means it refused the note for a cleared account
            // or changed ownership, and nothing is written.
            Pair3 written = writeNote(note, dbSequence);
            if (written == null) {
                return;
            }
            // The file write happens here on the calling thread while the lock is held, refreshing
            // the backup copy first.
            writeStateFile((ReadingNotesSnapshot) written.first, false);
        }
    }

    /**
     * Builds a changed copy of the snapshot for one source identity without touching state. When
     * selectDeleted is false, in-scope records and drafts are marked SOURCE_MISSING unless they
     * need review; when true, in-scope live records get a fresh revision and deletion stamp and
     * in-scope drafts are dropped.
     */
    public final ReadingNotesSnapshot buildSnapshotFor(DocumentKey source, boolean selectDeleted) {
        long nowAt = System.currentTimeMillis();
        Iterable records = this.state.records;
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(records, 10));
        for (Object record : records) {
            ReadingNote inScope = (ReadingNote) record;
            // Matching is by identityKey alone, so owner and chapter take no part.
            if (inScope.source.identityKey().equals(source.identityKey())) {
                if (!selectDeleted) {
                    if (inScope.resolution != AnchorStatus.NEEDS_REVIEW) {
                        inScope = ReadingNote.copy(inScope, null, null, null, null, null, 0L, 0L, null, 0, null, null, AnchorStatus.SOURCE_MISSING, null, 49151);
                    }
                } else if (!inScope.isDeleted()) {
                    // The stamp never goes back: now 1000 against updatedAt 1200 gives 1200, used
                    // for the new revision and in the same copy slots recordOpen fills with its
                    // timestamp.
                    long updatedAt = Math.max(nowAt, inScope.updatedAt);
                    IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    inScope = ReadingNote.copy(inScope.withRevision(NoteCodec.randomUuid(), updatedAt), null, null, null, null, "", 0L, 0L, updatedAt, 0, null, null, AnchorStatus.SOURCE_MISSING, null, 48539);
                }
            }
            arrayList.add(inScope);
        }
        ReadingNotesSnapshot readingNotesSnapshot = this.state;
        ArrayList drafts;
        if (selectDeleted) {
            Iterable elements = readingNotesSnapshot.drafts;
            drafts = new ArrayList();
            for (Object element : elements) {
                if (!((ReadingNote) element).source.identityKey().equals(source.identityKey())) {
                    drafts.add(element);
                }
            }
        } else {
            Iterable records2 = readingNotesSnapshot.drafts;
            drafts = new ArrayList(CollectionUtilsKt.sizeOrDefault(records2, 10));
            for (Object draft : records2) {
                ReadingNote inScope2 = (ReadingNote) draft;
                if (inScope2.source.identityKey().equals(source.identityKey()) && inScope2.resolution != AnchorStatus.NEEDS_REVIEW) {
                    inScope2 = ReadingNote.copy(inScope2, null, null, null, null, null, 0L, 0L, null, 0, null, null, AnchorStatus.SOURCE_MISSING, null, 49151);
                }
                drafts.add(inScope2);
            }
        }
        return ReadingNotesSnapshot.copy(this.state, 0L, arrayList, drafts, null, 19);
    }

    /**
     * Publishes a draft in memory without touching the file; callers hold the lock and write or
     * queue the returned snapshot themselves. Returns the new snapshot with the sequence to use
     * for it, or null when the note cannot be saved.
     */
    public final Pair3 writeNote(ReadingNote replacement, long sequence) {
        recoverInterruptedRestore();
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        // Only the id is replaced here, with its normalized form, so every later comparison uses
        // that form.
        ReadingNote candidate = ReadingNote.copy(replacement, NoteCodec.normalizeUuid(replacement.id), null, null, null, null, 0L, 0L, null, 0, null, null, null, null, 65022);
        String str = candidate.id;
        NoteValidator.checkAnchorType(Companion, candidate.anchor);
        NoteValidator.validateNote(candidate, true);
        DocumentKey source = candidate.source;
        ReadingOwner owner = source.owner;
        // Drafts for an account whose data was cleared are refused with a warning rather than
        // saved under that cleared scope.
        if (owner.kind == AccountKind.ACCOUNT && this.state.deletedScopes.containsKey(owner.describe())) {
            Logger4.warn("当前账号资料已清理，无法保存草稿。", null);
            return null;
        }
        ReadingNote existing = null;
        Iterator it = this.state.records.iterator();
        while (it.hasNext()) {
            ReadingNote recordEntry = (ReadingNote) it.next();
            if (ObjectUtils.areEqual(recordEntry.id, str)) {
                existing = recordEntry;
                break;
            }
        }
        // Committed records are searched first; drafts are consulted only when no record has this
        // id.
        if (existing == null) {
            Iterator it2 = this.state.drafts.iterator();
            while (it2.hasNext()) {
                ReadingNote draftEntry = (ReadingNote) it2.next();
                if (ObjectUtils.areEqual(draftEntry.id, str)) {
                    existing = draftEntry;
                    break;
                }
            }
        }
        if (existing != null) {
            DocumentKey existingSource = existing.source;
            // A draft may not move a note to another owner or source; such a save is logged and
            // refused.
            if (!ObjectUtils.areEqual(existingSource.owner, source.owner) || !existingSource.identityKey().equals(source.identityKey())) {
                Logger4.warn("笔记归属已变化，请重新打开后编辑。", null);
                return null;
            }
        }
        ArrayList otherDrafts = new ArrayList();
        for (Object draft : this.state.drafts) {
            if (!ObjectUtils.areEqual(((ReadingNote) draft).id, str)) {
                otherDrafts.add(draft);
            }
        }
        // Any older draft with this id is replaced, and the new draft goes to the end of the list.
        ReadingNotesSnapshot next = ReadingNotesSnapshot.copy(this.state, System.currentTimeMillis(), null, CollectionUtils.plus(otherDrafts, candidate), null, 21);
        Companion.getClass();
        // Validated before assignment, so a snapshot that fails validation never becomes state.
        NoteValidator.validateNotes(next);
        this.state = next;
        this.loadError.setValue(null);
        this.saveError.setValue(null);
        bumpRevision();
        // The published sequence is at least the caller's and at least a freshly drawn value:
        // caller 5 with the counter reaching 8 gives 8.
        long maxSequence = Math.max(sequence, this.sequence.incrementAndGet());
        LinkedHashMap linkedHashMap = this.writeSequences;
        Long value = (Long) linkedHashMap.get(str);
        // The per-note entry only grows, so later saves carrying a smaller number are dropped.
        linkedHashMap.put(str, Math.max(value != null ? value.longValue() : 0L, maxSequence));
        return new Pair3(next, Long.valueOf(maxSequence));
    }

    /**
     * Commits an edited or new note into the committed records, removes its draft and stashed
     * original, and returns the note now in effect. Owner changes and cleared accounts throw;
     * every error surfaces unchecked.
     */
    public final ReadingNote upsertNote(ReadingNote replacement, long sequence, String suggestedRevision) {
        try {
            replacement.getClass();
            synchronized (this.lock) {
                IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                String fixed = NoteCodec.normalizeUuid(replacement.id);
                // Stamped first, so draft saves that drew their sequence before this commit are
                // dropped afterwards.
                this.writeSequences.put(fixed, this.sequence.incrementAndGet());
                ReadingOwner owner = replacement.source.owner;
                if (owner.kind == AccountKind.ACCOUNT && this.state.deletedScopes.containsKey(owner.describe())) {
                    throw new TimestampFormatException("该账号资料已被清理，无法写入笔记。", null);
                }
                ArrayList list = CollectionUtils.toMutableList(this.state.records);
                Iterator it = list.iterator();
                int idx = 0;
                while (true) {
                    if (!it.hasNext()) {
                        idx = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(((ReadingNote) it.next()).id, fixed)) {
                        break;
                    }
                    idx++;
                }
                ReadingNote next;
                if (idx >= 0) {
                    ReadingNote existing = (ReadingNote) list.get(idx);
                    if (!ObjectUtils.areEqual(existing.source.owner, replacement.source.owner) || !existing.source.identityKey().equals(replacement.source.identityKey())) {
                        throw new TimestampFormatException("笔记归属已变化，请重新打开后编辑。", null);
                    }
                    // The copy keeps the committed record's createdAt, so edits do not reset the
                    // creation time.
                    ReadingNote merged = ReadingNote.copy(replacement, fixed, null, null, null, null, existing.createdAt, 0L, null, 0, null, null, null, null, 65406);
                    // Same content and place: the committed record stays as it is and only a
                    // leftover draft is removed, committing only when one was found.
                    if (existing.isSameLocation(merged)) {
                        ArrayList remainingDrafts = new ArrayList();
                        for (Object draft : this.state.drafts) {
                            if (!ObjectUtils.areEqual(((ReadingNote) draft).id, fixed)) {
                                remainingDrafts.add(draft);
                            }
                        }
                        if (remainingDrafts.size() != this.state.drafts.size()) {
                            commitState(ReadingNotesSnapshot.copy(this.state, 0L, null, remainingDrafts, null, 23), false);
                        }
                        return existing;
                    }
                    NoteValidator.checkAnchorType(Companion, merged.anchor);
                    IdCodec idCodec2 = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    String normalizeUuid = NoteCodec.normalizeUuid(replacement.revisionID);
                    Iterable parents = replacement.ancestorRevisionIDs;
                    ArrayList normalizedParents = new ArrayList(CollectionUtilsKt.sizeOrDefault(parents, 10));
                    // Normalizes the parent list, removes the replacement's own base revision and
                    // appends it last, keeping the last 128; e.g. [A, B, C] based on B becomes [A,
                    // C, B].
                    for (String parent : (Iterable<String>) parents) {
                        normalizedParents.add(NoteCodec.normalizeUuid(parent));
                    }
                    ArrayList otherParents = new ArrayList();
                    for (Object parent : normalizedParents) {
                        if (!ObjectUtils.areEqual((String) parent, normalizeUuid)) {
                            otherParents.add(parent);
                        }
                    }
                    List ancestorsWithParent = CollectionUtils.takeLast(128, CollectionUtils.plus(otherParents, normalizeUuid));
                    // The largest of the caller's sequence value, the committed updatedAt and the
                    // replacement's updatedAt, so the stamp never goes back.
                    long updatedAt = Math.max(sequence, Math.max(existing.updatedAt, replacement.updatedAt));
                    // One past the higher local revision: 3 committed and 5 incoming give 6.
                    int nextRevision = Math.max(existing.localRevision, replacement.localRevision) + 1;
                    IdCodec idCodec3 = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    next = ReadingNote.copy(merged, null, null, null, null, null, 0L, updatedAt, null, nextRevision, NoteCodec.normalizeUuid(suggestedRevision), ancestorsWithParent, null, null, 58111);
                    Companion.getClass();
                    NoteValidator.validateNote(next, false);
                    // The edit was based on the committed revision, so it replaces it; otherwise
                    // another change landed first and the edit is kept as a separate conflict
                    // copy.
                    if (normalizeUuid.equals(existing.revisionID)) {
                        list.set(idx, next);
                    } else {
                        ReadingNote fork = forkConflictCopy(next, existing, list);
                        // When the conflict copy already exists, the committed record is returned
                        // and nothing new is added.
                        next = fork == null ? existing : fork;
                    }
                } else {
                    IdCodec idCodec4 = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    String normalizeUuid2 = NoteCodec.normalizeUuid(replacement.revisionID);
                    // A new note starts at local revision 1 or higher, and its updatedAt is never
                    // earlier than its createdAt.
                    int nextRevision2 = Math.max(1, replacement.localRevision);
                    next = ReadingNote.copy(replacement, fixed, null, null, null, null, 0L, Math.max(replacement.createdAt, replacement.updatedAt), null, nextRevision2, normalizeUuid2, null, null, null, 61694);
                    NoteValidator.checkAnchorType(Companion, next.anchor);
                    NoteValidator.validateNote(next, false);
                    list.add(next);
                }
                ArrayList remainingDrafts = new ArrayList();
                for (Object draft : this.state.drafts) {
                    if (!ObjectUtils.areEqual(((ReadingNote) draft).id, fixed)) {
                        remainingDrafts.add(draft);
                    }
                }
                // The stashed original is dropped, so editNote cannot roll back past this commit.
                this.pendingNotes.remove(fixed);
                commitState(ReadingNotesSnapshot.copy(this.state, 0L, list, remainingDrafts, null, 19), false);
                return next;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // In backup-slot mode the backup file is overwritten too (if present);
    // otherwise the current notes file is copied to the backup before it is replaced.
    public final void writeStateFile(ReadingNotesSnapshot state, boolean preferBackupSlot) {
        // Encodes a snapshot and writes it to notes.json. Oversized data and ordinary I/O failures
        // are logged and the write skipped without an exception, so a caller like commitState
        // still goes on to publish; a TimestampFormatException, such as a folder that cannot be
        // created, is thrown.
        try {
            File directory = this.directory;
            // Settles or reports any interrupted transaction before the files are touched.
            recoverInterruptedRestore();
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            byte[] encoded = NoteCodec.encodeNote(state);
            // 33554432 bytes is 32 MiB, the same cap loadFromDisk and prepareRestore use, so
            // nothing larger than a load accepts is written.
            if (encoded.length > 33554432) {
                Logger4.warn("笔记较多，请先导出整理后再保存。", null);
                return;
            }
            try {
                if (!directory.exists() && !directory.mkdirs()) {
                    throw new TimestampFormatException("无法创建笔记目录", null);
                }
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                FileTransaction.checkNotSymlink(directory);
            } catch (TimestampFormatException e) {
                throw e;
            } catch (Exception e) {
                Logger4.warn("阅读笔记未能保存，请检查设备可用空间。", e);
                return;
            }
            File backup = this.backupFile;
            try {
                if (false) {
                    throw (TimestampFormatException) null;
                }
                if (preferBackupSlot) {
                    if (backup.exists()) {
                        FileTransaction.checkNotSymlink(backup);
                        FileTransaction.writeAtomically(backup, encoded);
                    }
                } else if (this.notesFile.exists()) {
                    FileTransaction.checkNotSymlink(this.notesFile);
                    // The current file becomes the backup before it is replaced, so the backup
                    // holds the content from before this write.
                    Files.copy(this.notesFile.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                // Runs after the backup step in both modes.
                FileTransaction.writeAtomically(this.notesFile, encoded);
            } catch (TimestampFormatException e) {
                throw e;
            } catch (Exception e) {
                Logger4.warn("阅读笔记未能保存，请检查设备可用空间。", e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Every caller in this class holds the lock, so the read and the increment do not race each
     * other.
     */
    public final void bumpRevision() {
        StateHolder revision = this.revision;
        int newValue = ((Number) revision.getValue()).intValue() + 1;
        revision.set(null, Integer.valueOf(newValue));
    }

    /**
     * Resets the save error so a later failure can be recorded again by compareAndSet(null, ...).
     */
    public final void clearSaveError() {
        this.saveError.setValue(null);
    }

    /**
     * Validation comes before the file write and the write before publishing, so a snapshot that
     * fails validation or throws while writing never becomes state. After that the errors are
     * cleared, sequence moves on and revision is bumped.
     */
    public final void commitState(ReadingNotesSnapshot next, boolean preferBackupSlot) {
        recoverInterruptedRestore();
        ReadingNotesSnapshot readingNotesSnapshot = ReadingNotesSnapshot.copy(next, System.currentTimeMillis(), null, null, null, 29);
        Companion.getClass();
        NoteValidator.validateNotes(readingNotesSnapshot);
        writeStateFile(readingNotesSnapshot, preferBackupSlot);
        this.state = readingNotesSnapshot;
        this.loadError.setValue(null);
        this.saveError.setValue(null);
        this.sequence.incrementAndGet();
        bumpRevision();
    }

    /**
     * Makes a prepared restore or export permanent: applyTransaction swaps the staged file in,
     * then the prepared snapshot becomes state without re-reading. If applying throws, state is
     * unchanged and the wrapped error is thrown; saveError is not cleared here.
     */
    public final void replaceState(PreparedRestore prepared) throws TimestampFormatException {
        synchronized (this.lock) {
            try {
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                FileTransaction.applyTransaction(prepared.preparedFile);
                this.state = prepared.snapshot;
                this.loadError.setValue(null);
                this.sequence.incrementAndGet();
                bumpRevision();
            } catch (Exception e) {
                throw new TimestampFormatException("阅读笔记未能写入，正在恢复原数据。", e);
            }
        }
    }

    /**
     * Finds a draft by id for the viewer. Returns null for an id that cannot be normalized, a
     * deleted draft, a draft of another owner, or when a deleted committed record has the same id.
     */
    public final ReadingNote findActiveNote(Integer viewer, String id) {
        id.getClass();
        synchronized (this.lock) {
            Object obj = null;
            String normalizeUuid;
            try {
                IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                normalizeUuid = NoteCodec.normalizeUuid(id);
            } catch (Exception e) {
                return null;
            }
            // A deleted committed record hides any draft with the same id.
            for (Object record : this.state.records) {
                ReadingNote readingNote = (ReadingNote) record;
                if (ObjectUtils.areEqual(readingNote.id, normalizeUuid) && readingNote.isDeleted()) {
                    return null;
                }
            }
            Iterator it = this.state.drafts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ReadingNote readingNote = (ReadingNote) next;
                if (ObjectUtils.areEqual(readingNote.id, normalizeUuid) && !readingNote.isDeleted() && readingNote.source.owner.isOwnedBy(viewer)) {
                    obj = next;
                    break;
                }
            }
            return (ReadingNote) obj;
        }
    }

    /**
     * Asynchronous draft save: memory is updated under the lock now and the file write is queued
     * on the worker. The sequence is drawn before locking; a stale or refused save returns without
     * queuing anything, so the callback is not handed on.
     */
    public final void saveAsync(ReadingNote replacement, SaveCallback callback2) {
        long argument = this.sequence.incrementAndGet();
        Pair3 result;
        synchronized (this.lock) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            String noteId = NoteCodec.normalizeUuid(replacement.id);
            Long l = (Long) this.writeSequences.get(noteId);
            if (argument < (l != null ? l.longValue() : 0L)) {
                result = null;
            } else {
                result = writeNote(replacement, argument);
            }
        }
        if (result == null) {
            return;
        }
        ReadingNotesSnapshot newState = (ReadingNotesSnapshot) result.first;
        long publishedSequence = ((Number) result.second).longValue();
        // Queued after the lock is released; the task carries the published sequence and snapshot,
        // not the live state.
        this.executor.execute(new SaveTask(this, publishedSequence, callback2, newState));
    }

    /**
     * Called before most reads and writes of the files. If ensureNotBusy or recoverPending throws,
     * a warning is logged and the caller carries on; on success any pending load error is logged
     * as well.
     */
    public final void recoverInterruptedRestore() {
        File directory = this.directory;
        try {
            FileTransaction fileTransaction = FileTransaction.INSTANCE;
            FileTransaction.ensureNotBusy(directory);
            FileTransaction.recoverPending(directory);
        } catch (Exception e) {
            Logger4.warn("上次恢复尚未完成，原笔记已保留。", e);
            return;
        }
        String str = (String) this.loadError.getValue();
        if (str == null) {
            return;
        }
        Logger4.warn(str, null);
    }

    /**
     * Builds a cleaned copy of the snapshot without publishing or writing it. Only notes whose
     * owner passes isOwnedBy(null) are kept, deleted records keep an empty string in the slot
     * recordOpen also blanks, and drafts survive only when live, not shadowed by a deleted record
     * and not in a cleared scope. The deleted-scope map is emptied.
     */
    public final ReadingNotesSnapshot compactState() {
        awaitIoThread(this);
        ReadingNotesSnapshot readingNotesSnapshot;
        synchronized (this.lock) {
            recoverInterruptedRestore();
            kotlin.sequences.Sequence records = kotlin.collections.CollectionsKt.asSequence(this.state.records);
            SuspendStep keyFilter = n -> ((ReadingNote) n).isDeleted(); // MultiFunction case 20
            kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(records, (kotlin.jvm.functions.Function1) keyFilter);
            SuspendStep idMapper = n -> ((ReadingNote) n).id; // MultiFunction case 21
            // Ids of deleted records; drafts with these ids are dropped because the deletion wins.
            Set keep = kotlin.sequences.SequencesKt.toSet(kotlin.sequences.SequencesKt.map(filtered, idMapper));
            ArrayList ownRecords = new ArrayList();
            for (Object record : this.state.records) {
                if (((ReadingNote) record).source.owner.isOwnedBy(null)) {
                    ownRecords.add(record);
                }
            }
            ArrayList records2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(ownRecords, 10));
            for (ReadingNote sanitized : (ArrayList<ReadingNote>) ownRecords) {
                if (sanitized.isDeleted()) {
                    sanitized = ReadingNote.copy(sanitized, null, null, null, null, "", 0L, 0L, null, 0, null, null, null, null, 65435);
                }
                records2.add(sanitized);
            }
            ArrayList drafts = new ArrayList();
            for (Object draft : this.state.drafts) {
                ReadingNote it = (ReadingNote) draft;
                if (it.source.owner.isOwnedBy(null) && !it.isDeleted() && !keep.contains(it.id) && !this.state.deletedScopes.containsKey(it.source.owner.describe())) {
                    drafts.add(draft);
                }
            }
            ReadingNotesSnapshot nextState = new ReadingNotesSnapshot(1, this.state.updatedAt, records2, drafts, EmptyMapHolder.EMPTY);
            for (ReadingNote note : (ArrayList<ReadingNote>) records2) {
                // Each kept note's anchor type is checked before the whole snapshot is validated.
                NoteValidator.checkAnchorType(Companion, note.anchor);
            }
            for (ReadingNote draft : (List<ReadingNote>) nextState.drafts) {
                NoteValidator.checkAnchorType(Companion, draft.anchor);
            }
            Companion.getClass();
            NoteValidator.validateNotes(nextState);
            readingNotesSnapshot = nextState;
        }
        return readingNotesSnapshot;
    }

    /**
     * Waits for queued writes like awaitIoThread, but turns every problem into a
     * TimestampFormatException that is also stored in saveError when it is empty. Interruption, a
     * wait longer than 10000 ms and a failed barrier task each throw.
     */
    public final void awaitPersistence() {
        try {
            StateHolder saveError = this.saveError;
            String name = Thread.currentThread().getName();
            if (ObjectUtils.areEqual(name, "ReadingNotesStore-IO")) {
                return;
            }
            try {
                Boolean done = this.executor.submit(new BarrierTask()).get(10000L, TimeUnit.MILLISECONDS);
                return;
            } catch (InterruptedException e) {
                // Re-sets the interrupt flag that get() cleared, so callers further up still see
                // the interruption.
                Thread.currentThread().interrupt();
                TimestampFormatException stoppedOverlay = new TimestampFormatException("笔记持久化等待被中断，已阻止外部切换以防内容丢失。", e);
                String it = stoppedOverlay.getMessage();
                saveError.getClass();
                saveError.compareAndSet(null, it);
                throw stoppedOverlay;
            } catch (TimeoutException e2) {
                TimestampFormatException timedOutOverlay = new TimestampFormatException("笔记持久化队列响应超时，已阻止外部切换以防内容丢失。", e2);
                String it2 = timedOutOverlay.getMessage();
                saveError.getClass();
                saveError.compareAndSet(null, it2);
                throw timedOutOverlay;
            } catch (Throwable th) {
                // An ExecutionException is unwrapped to the exception the task threw; a
                // TimestampFormatException passes on as it is, any other is wrapped with its
                // message or a fixed fallback text.
                Throwable cause = th instanceof ExecutionException ? (ExecutionException) th : null;
                Throwable unwrapped = cause == null ? null : cause.getCause();
                if (unwrapped != null) {
                    th = unwrapped;
                }
                TimestampFormatException e3 = th instanceof TimestampFormatException ? (TimestampFormatException) th : null;
                if (e3 == null) {
                    String message = th.getMessage();
                    if (message == null) {
                        message = "草稿保存失败";
                    }
                    e3 = new TimestampFormatException(message, th);
                }
                TimestampFormatException ioError = e3;
                String it3 = ioError.getMessage();
                saveError.getClass();
                saveError.compareAndSet(null, it3);
                throw ioError;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Merges a backup into a copy of the current snapshot without publishing it, returning the
     * result with counts of imported, updated, forked and skipped records. Returns null after a
     * warning when a backup note shares an id with a note of another owner or source. Its caller,
     * prepareRestore, holds the lock.
     */
    public final Pair3 mergeNotes(ReadingNotesSnapshot backup, LinkedHashMap booksBySha, Map remap) throws NoSuchAlgorithmException {
        recoverInterruptedRestore();
        Companion.getClass();
        NoteValidator.validateNotes(backup);
        LinkedHashMap deletedScopes = MapFactory.copyOf(this.state.deletedScopes);
        ReadingOwner.Companion.getClass();
        // The device's own deletion entry is dropped and backup entries for the device are
        // ignored, so a merge never clears device notes by scope.
        deletedScopes.remove(ReadingOwner.DEVICE.describe());
        for (Map.Entry entry : (Set<Map.Entry>) backup.deletedScopes.entrySet()) {
            String scope = (String) entry.getKey();
            long nowAt = ((Number) entry.getValue()).longValue();
            ReadingOwner.Companion.getClass();
            if (!ObjectUtils.areEqual(scope, ReadingOwner.DEVICE.describe())) {
                Long known = (Long) deletedScopes.get(scope);
                // The later deletion time wins: a known 100 against an incoming 90 stays 100,
                // while an incoming 120 replaces it.
                if (known != null && nowAt <= known) {
                    continue;
                }
                deletedScopes.put(scope, nowAt);
            }
        }
        // Current records and drafts in any scope that is marked deleted after merging are left
        // out.
        ArrayList keptRecords = new ArrayList();
        for (Object record : this.state.records) {
            if (!deletedScopes.containsKey(((ReadingNote) record).source.owner.describe())) {
                keptRecords.add(record);
            }
        }
        ArrayList mergedRecords = new ArrayList(keptRecords);
        ArrayList keptDrafts = new ArrayList();
        for (Object draft : this.state.drafts) {
            if (!deletedScopes.containsKey(((ReadingNote) draft).source.owner.describe())) {
                keptDrafts.add(draft);
            }
        }
        ArrayList mergedDrafts = new ArrayList(keptDrafts);
        int forked = 0;
        int skipped = 0;
        int imported = 0;
        int updated = 0;
        for (ReadingNote incoming : (List<ReadingNote>) backup.records) {
            if (!deletedScopes.containsKey(incoming.source.owner.describe())) {
                // Live records whose owner fails isOwnedBy(null) are counted as skipped; deleted
                // ones pass whatever their owner, so deletions still carry over.
                if (!incoming.isDeleted() && !incoming.source.owner.isOwnedBy(null)) {
                    skipped++;
                    continue;
                }
                ReadingNote incoming2 = remapSource(incoming, remap, booksBySha);
                String revisionID = incoming2.revisionID;
                DocumentKey source = incoming2.source;
                Iterator it = mergedRecords.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(((ReadingNote) it.next()).id, incoming2.id)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ReadingNote existing = (ReadingNote) mergedRecords.get(index);
                    String existingRevisionID = existing.revisionID;
                    if (existing.source.identityKey().equals(source.identityKey()) && ObjectUtils.areEqual(existing.source.owner, source.owner)) {
                        // Nothing changes when the revisions are equal, content and place match,
                        // or the backup's revision is already an ancestor of the current one.
                        if (!ObjectUtils.areEqual(existingRevisionID, revisionID) && !existing.isSameLocation(incoming2) && !existing.ancestorRevisionIDs.contains(revisionID)) {
                            // The current revision is an ancestor of the backup's, so the backup
                            // version replaces it and counts as updated.
                            if (incoming2.ancestorRevisionIDs.contains(existingRevisionID)) {
                                mergedRecords.set(index, incoming2);
                                updated++;
                            } else {
                                int previousSize = mergedRecords.size();
                                // Diverged histories: a deterministic conflict copy is added and
                                // counted only when it was not already present.
                                forkConflictCopy(incoming2, existing, mergedRecords);
                                if (mergedRecords.size() > previousSize) {
                                    forked++;
                                }
                            }
                        }
                        continue;
                    }
                    Logger4.warn("备份中有归属冲突的笔记，未修改原记录。", null);
                    return null;
                }
                mergedRecords.add(incoming2);
                imported++;
            }
        }
        for (ReadingNote incoming3 : (List<ReadingNote>) backup.drafts) {
            if (!deletedScopes.containsKey(incoming3.source.owner.describe())) {
                ReadingNote incoming4 = remapSource(incoming3, remap, booksBySha);
                DocumentKey sourceDraft = incoming4.source;
                ReadingNote existingDraft = null;
                Iterator it4 = mergedDrafts.iterator();
                while (it4.hasNext()) {
                    ReadingNote candidate = (ReadingNote) it4.next();
                    if (ObjectUtils.areEqual(candidate.id, incoming4.id)) {
                        existingDraft = candidate;
                        break;
                    }
                }
                if (existingDraft != null) {
                    if (existingDraft.source.identityKey().equals(sourceDraft.identityKey()) && ObjectUtils.areEqual(existingDraft.source.owner, sourceDraft.owner)) {
                        if (!existingDraft.isSameLocation(incoming4)) {
                            int previousSize2 = mergedRecords.size();
                            // A conflicting draft is forked into the records list, not the drafts
                            // list, and the existing draft stays.
                            forkConflictCopy(incoming4, existingDraft, mergedRecords);
                            if (mergedRecords.size() > previousSize2) {
                                forked++;
                            }
                        }
                        continue;
                    }
                    Logger4.warn("备份中有归属冲突的笔记，未修改原记录。", null);
                    return null;
                }
                mergedDrafts.add(incoming4);
            }
        }
        ReadingNotesSnapshot nextState = new ReadingNotesSnapshot(1, System.currentTimeMillis(), mergedRecords, mergedDrafts, deletedScopes);
        Companion.getClass();
        NoteValidator.validateNotes(nextState);
        // Drafts add nothing to these counts except through forks.
        MergeStats mergeStats = new MergeStats(imported, updated, forked, skipped);
        return new Pair3(nextState, mergeStats);
    }

    /**
     * Adds notes whose normalized id is not yet present, skipping those whose text and quote are
     * both blank. All anchor types are checked in a first pass, so a bad one throws before
     * anything changes; an empty list does nothing.
     */
    public final void importNotes(ArrayList notes) {
        synchronized (this.lock) {
            if (!notes.isEmpty()) {
                for (ReadingNote note : (ArrayList<ReadingNote>) notes) {
                    if (StringUtils.isBlank(note.text) && StringUtils.isBlank(note.quote)) {
                        continue;
                    }
                    NoteValidator.checkAnchorType(Companion, note.anchor);
                }
                Iterable records = this.state.records;
                ArrayList ids = new ArrayList(CollectionUtilsKt.sizeOrDefault(records, 10));
                for (ReadingNote record : (Iterable<ReadingNote>) records) {
                    ids.add(record.id);
                }
                Set existingIds = CollectionUtils.toMutableSet(ids);
                ArrayList next = CollectionUtils.toMutableList(this.state.records);
                boolean stateChanged = false;
                for (ReadingNote imported : (ArrayList<ReadingNote>) notes) {
                    if (StringUtils.isBlank(imported.text) && StringUtils.isBlank(imported.quote)) {
                        continue;
                    }
                    IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    String importId = NoteCodec.normalizeUuid(imported.id);
                    // existingIds grows as notes are added, so within one batch the first note
                    // with a given id wins.
                    if (!existingIds.contains(importId)) {
                        ReadingNote note2 = ReadingNote.copy(imported, importId, null, null, null, null, 0L, 0L, null, 0, null, null, null, null, 65534);
                        Companion.getClass();
                        NoteValidator.validateNote(note2, false);
                        next.add(note2);
                        existingIds.add(importId);
                        stateChanged = true;
                    }
                }
                // Commits only when something was added, so a batch of duplicates leaves the file
                // untouched.
                if (stateChanged) {
                    commitState(ReadingNotesSnapshot.copy(this.state, 0L, next, null, null, 27), false);
                }
            }
        }
    }

    /**
     * Looks only in committed records, unlike findActiveNote; returns null for a deleted or
     * foreign record or an id that cannot be normalized.
     */
    public final ReadingNote findCommittedNote(Integer viewer, String id) {
        id.getClass();
        synchronized (this.lock) {
            Object obj = null;
            String normalizeUuid;
            try {
                IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                normalizeUuid = NoteCodec.normalizeUuid(id);
            } catch (Exception e) {
                return null;
            }
            Iterator iterator = this.state.records.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ReadingNote readingNote = (ReadingNote) next;
                if (ObjectUtils.areEqual(readingNote.id, normalizeUuid) && !readingNote.isDeleted() && readingNote.source.owner.isOwnedBy(viewer)) {
                    obj = next;
                    break;
                }
            }
            return (ReadingNote) obj;
        }
    }

    /**
     * Returns the viewer's live records that match source by sameSourceAs, bookmarks optional,
     * sorted with the comparator built from ListComparator(22); a null source lists every source.
     */
    public final List listNotes(DocumentKey source, Integer viewer, boolean includeBookmarks) {
        List sortedWith;
        synchronized (this.lock) {
            ArrayList visible = new ArrayList();
            for (Object record : this.state.records) {
                ReadingNote it = (ReadingNote) record;
                if (!it.isDeleted() && (includeBookmarks || it.kind != AnnotationType.BOOKMARK) && it.source.owner.isOwnedBy(viewer) && sameSourceAs(it, source)) {
                    visible.add(record);
                }
            }
            ListComparator comparator = new ListComparator(22);
            // sortedWith returns a new list, so callers can keep it after the lock is released.
            sortedWith = CollectionUtils.sortedWith(visible, new ComparatorFunc(21, comparator));
        }
        return sortedWith;
    }

    /**
     * Stages a restore: merges the backup into the current notes and writes the result as a
     * pending transaction without changing state. replaceState then applies it or restoreSnapshot
     * rolls it back; problems throw TimestampFormatException and leave the notes as they were.
     */
    public final PreparedRestore prepareRestore(ReadingNotesSnapshot backup, Map remap, String filename, List localDocuments) throws NoSuchAlgorithmException, TimestampFormatException {
        remap.getClass();
        localDocuments.getClass();
        int capacity = MapFactory.capacityFor(CollectionUtilsKt.sizeOrDefault(localDocuments, 10));
        // The map capacity is never below 16, e.g. a computed 4 becomes 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap localLookup = new LinkedHashMap(initialCapacity);
        for (LocalDocument it : (List<LocalDocument>) localDocuments) {
            String sha256 = it.sha256;
            Locale locale = Locale.US;
            // Keys are lowercased so remapSource's lowercase lookup finds them; a later document
            // with the same hash overwrites an earlier one.
            String normalizedSha256 = StringUtils.lowercase(locale, sha256, locale);
            String documentId = it.documentId;
            String title = it.title;
            localLookup.put(normalizedSha256, new Pair3(documentId, title));
        }
        // Queued writes are drained, and their failures thrown, before the lock is taken, so the
        // merge starts from a settled state.
        awaitPersistence();
        PreparedRestore restore;
        synchronized (this.lock) {
            recoverInterruptedRestore();
            // Rewrites the current state, refreshing the backup copy, before anything is staged.
            writeStateFile(this.state, false);
            Pair3 merge = mergeNotes(backup, localLookup, remap);
            if (merge == null) {
                throw new TimestampFormatException("备份中有归属冲突的笔记，未修改原记录。", null);
            }
            ReadingNotesSnapshot merged = (ReadingNotesSnapshot) merge.first;
            MergeStats stats = (MergeStats) merge.second;
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            byte[] bytes = NoteCodec.encodeNote(merged);
            // Same 32 MiB cap as loading, so a staged file can always be read back.
            if (bytes.length > 33554432) {
                throw new TimestampFormatException("笔记数量超过本次恢复上限。", null);
            }
            Transaction beginTransaction;
            try {
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                File file = this.directory;
                String name = this.notesFile.getName();
                name.getClass();
                // The transaction targets the notes file by name in the notes folder; filename is
                // passed through as given.
                beginTransaction = FileTransaction.beginTransaction(file, name, bytes, filename);
            } catch (Exception e) {
                throw new TimestampFormatException("笔记恢复准备失败，原笔记未改动。", e);
            }
            restore = new PreparedRestore(beginTransaction, merged, stats);
        }
        return restore;
    }

    /**
     * Stages a one-source subset as a pending transaction, passing excludePrivate to
     * buildSnapshotFor as its selectDeleted flag and reporting zero counts. Like prepareRestore it
     * drains the queue first and does not change state itself.
     */
    public final PreparedRestore exportDraft(DocumentKey source, boolean excludePrivate, String filename) throws TimestampFormatException {
        awaitPersistence();
        PreparedRestore restore;
        synchronized (this.lock) {
            recoverInterruptedRestore();
            writeStateFile(this.state, false);
            ReadingNotesSnapshot subset = ReadingNotesSnapshot.copy(buildSnapshotFor(source, excludePrivate), System.currentTimeMillis(), null, null, null, 29);
            Companion.getClass();
            NoteValidator.validateNotes(subset);
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            byte[] bytes = NoteCodec.encodeNote(subset);
            Transaction beginTransaction;
            try {
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                File file = this.directory;
                String name = this.notesFile.getName();
                name.getClass();
                beginTransaction = FileTransaction.beginTransaction(file, name, bytes, filename);
            } catch (Exception e) {
                throw new TimestampFormatException("笔记暂存准备失败，原记录未改动。", e);
            }
            restore = new PreparedRestore(beginTransaction, subset, new MergeStats(0, 0, 0, 0));
        }
        return restore;
    }

    /**
     * Points each local-document note with a matching hash at a new file id and title. Stored
     * hashes match as bare lowercase hex or with a "sha256:" prefix and both end in bare form:
     * input "AB12" becomes "ab12", and a note holding "sha256:ab12" is rewritten to "ab12".
     */
    public final void relinkLocalDocument(String newDocumentId, String nextTitle, String nextSha256) {
        newDocumentId.getClass();
        nextTitle.getClass();
        synchronized (this.lock) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            String normalizedId = NoteCodec.normalizeUuid(newDocumentId);
            Locale locale = Locale.US;
            locale.getClass();
            String sha256 = nextSha256.toLowerCase(locale);
            sha256.getClass();
            String sha256Key = "sha256:".concat(sha256);
            boolean changed = false;
            Iterable recordsSource = this.state.records;
            ArrayList records = new ArrayList(CollectionUtilsKt.sizeOrDefault(recordsSource, 10));
            for (ReadingNote readingNote : (Iterable<ReadingNote>) recordsSource) {
                DocumentKey source = readingNote.source;
                if (source.sourceKind == NoteSource.LOCAL_DOCUMENT && (ObjectUtils.areEqual(source.sha256, sha256) || ObjectUtils.areEqual(readingNote.source.sha256, sha256Key))) {
                    DocumentKey copy = DocumentKey.withFields(readingNote.source, null, nextTitle, normalizedId, sha256, 247);
                    AnchorStatus fixedResolution = readingNote.resolution;
                    // The file was found again, so a missing-source mark becomes RESOLVED.
                    if (fixedResolution == AnchorStatus.SOURCE_MISSING) {
                        fixedResolution = AnchorStatus.RESOLVED;
                    }
                    ReadingNote next = ReadingNote.copy(readingNote, null, copy, null, null, null, 0L, 0L, null, 0, null, null, fixedResolution, null, 49149);
                    // changed tracks real differences, so relinking to the same id and title does
                    // not commit.
                    if (!next.equals(readingNote)) {
                        changed = true;
                    }
                    readingNote = next;
                }
                records.add(readingNote);
            }
            Iterable draftsSource = this.state.drafts;
            ArrayList drafts = new ArrayList(CollectionUtilsKt.sizeOrDefault(draftsSource, 10));
            for (ReadingNote readingNote2 : (Iterable<ReadingNote>) draftsSource) {
                DocumentKey source2 = readingNote2.source;
                if (source2.sourceKind == NoteSource.LOCAL_DOCUMENT && (ObjectUtils.areEqual(source2.sha256, sha256) || ObjectUtils.areEqual(readingNote2.source.sha256, sha256Key))) {
                    DocumentKey copy2 = DocumentKey.withFields(readingNote2.source, null, nextTitle, normalizedId, sha256, 247);
                    AnchorStatus fixedResolution2 = readingNote2.resolution;
                    if (fixedResolution2 == AnchorStatus.SOURCE_MISSING) {
                        fixedResolution2 = AnchorStatus.RESOLVED;
                    }
                    ReadingNote next2 = ReadingNote.copy(readingNote2, null, copy2, null, null, null, 0L, 0L, null, 0, null, null, fixedResolution2, null, 49149);
                    if (!next2.equals(readingNote2)) {
                        changed = true;
                    }
                    readingNote2 = next2;
                }
                drafts.add(readingNote2);
            }
            if (changed) {
                commitState(ReadingNotesSnapshot.copy(this.state, 0L, records, drafts, null, 19), false);
            }
        }
    }

    /**
     * Replaces state from notes.json. An unfinished transaction or an unreadable or invalid file
     * keeps the current state and leaves a localized message in loadError; a missing file gives a
     * fresh empty snapshot.
     */
    public final void loadFromDisk() {
        synchronized (this.lock) {
            try {
                FileTransaction fileTransaction = FileTransaction.INSTANCE;
                // Transactions are settled before reading, so a half-applied restore is not read
                // as data.
                FileTransaction.recoverPending(this.directory);
            } catch (Exception e) {
                StateHolder loadError = this.loadError;
                LocaleSettings.Companion.getClass();
                LocaleSettings settings = LocaleSettings.current();
                settings.getClass();
                // The message language follows the current LocaleSettings.
                String it = settings.isEnglish()
                        ? "The last restore or delete is not finished. The original notes file was kept. Please try again."
                        : "上次恢复或删除尚未完成，笔记原文件已保留。请稍后重试。";
                loadError.getClass();
                loadError.compareAndSet(null, it);
                return;
            }
            if (this.notesFile.exists()) {
                try {
                    FileTransaction.checkNotSymlink(this.directory);
                    File file = this.notesFile;
                    FileTransaction.checkNotSymlink(file);
                    byte[] encoded = kotlin.io.FilesKt.readBytes(file);
                    // Files over 32 MiB are refused before decoding and go through the
                    // corrupt-file path below.
                    if (encoded.length > 33554432) {
                        throw new TimestampFormatException("笔记文件过大，暂时无法读取。", null);
                    }
                    IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    ReadingNotesSnapshot snapshot = NoteCodec.decodeNote(encoded);
                    Companion.getClass();
                    NoteValidator.validateNotes(snapshot);
                    this.state = snapshot;
                    this.loadError.setValue(null);
                    bumpRevision();
                } catch (TimestampFormatException e2) {
                    // Only a TimestampFormatException, such as the size check above, gets a
                    // corrupt copy; other read errors only set the message.
                    backupCorruptNotes();
                    StateHolder loadError2 = this.loadError;
                    String it2 = e2.getMessage();
                    loadError2.getClass();
                    loadError2.compareAndSet(null, it2);
                } catch (Exception e3) {
                    StateHolder loadError3 = this.loadError;
                    LocaleSettings.Companion.getClass();
                    LocaleSettings settings = LocaleSettings.current();
                    settings.getClass();
                    String it3 = settings.isEnglish()
                            ? "The notes cannot be read right now. The original file was kept."
                            : "阅读笔记暂时无法读取，原文件已保留。";
                    loadError3.getClass();
                    loadError3.compareAndSet(null, it3);
                }
                return;
            }
            // No file yet: start from an empty snapshot and clear any load error.
            this.state = new ReadingNotesSnapshot(null, null, 31);
            this.loadError.setValue(null);
            bumpRevision();
        }
    }

    /**
     * Stamps writeSequences so earlier draft saves for this id are dropped. A live record gets the
     * new revision id, a timestamp no earlier than its last update, and a copy holding an empty
     * string and that timestamp, while the unchanged note goes to pendingNotes for editNote.
     * Drafts with the id are removed either way.
     */
    public final void recordOpen(long startedAt, String id, String revisionID) {
        id.getClass();
        synchronized (this.lock) {
            IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
            String noteId = NoteCodec.normalizeUuid(id);
            this.writeSequences.put(noteId, this.sequence.incrementAndGet());
            ArrayList full = CollectionUtils.toMutableList(this.state.records);
            int index = -1;
            Iterator it = full.iterator();
            int idx = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ReadingNote readingNote = (ReadingNote) it.next();
                if (ObjectUtils.areEqual(readingNote.id, noteId) && !readingNote.isDeleted()) {
                    index = idx;
                    break;
                }
                idx++;
            }
            if (index >= 0) {
                ReadingNote opened = (ReadingNote) full.get(index);
                // startedAt 100 against updatedAt 150 gives 150.
                long updatedAt = Math.max(startedAt, opened.updatedAt);
                ReadingNote touched = opened.withRevision(revisionID, updatedAt);
                full.set(index, ReadingNote.copy(touched, null, null, null, null, "", 0L, 0L, updatedAt, 0, null, null, null, null, 64923));
                ArrayList drafts = new ArrayList();
                for (Object draft : this.state.drafts) {
                    if (!ObjectUtils.areEqual(((ReadingNote) draft).id, noteId)) {
                        drafts.add(draft);
                    }
                }
                commitState(ReadingNotesSnapshot.copy(this.state, 0L, full, drafts, null, 19), false);
                // Stashed only after the commit returns, so a failed commit leaves no entry
                // behind.
                this.pendingNotes.put(noteId, opened);
            } else {
                ArrayList drafts2 = new ArrayList();
                for (Object draft : this.state.drafts) {
                    if (!ObjectUtils.areEqual(((ReadingNote) draft).id, noteId)) {
                        drafts2.add(draft);
                    }
                }
                // Without a live record, commits only when a draft was actually removed.
                if (drafts2.size() != this.state.drafts.size()) {
                    commitState(ReadingNotesSnapshot.copy(this.state, 0L, null, drafts2, null, 23), false);
                }
            }
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not; at the call sites T is inferred as
     * RuntimeException, so no throws clause is needed, and the declared return type lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
