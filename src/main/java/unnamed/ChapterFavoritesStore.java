/*
 * Keeps per-owner chapter favorite sets in an official JSON file under the given directory,
 * mirrors them to the cloud store, and runs a backup restore as a staged file transaction. While a
 * restore is in progress (restoreToken non-null), edits are not written to the official file
 * directly. Instead they are recorded as per-owner deltas in a second JSON file, and each owner's
 * set from before its first edit is kept in baselineSets. beginRestore stages the restore;
 * applyRestore and commitRestore write the merged result, or rollbackRestore undoes the staging,
 * and each of these folds pending deltas in through resolveSet or flushDeltas. removeLocal,
 * mergeFrom, updateSet, createSnapshot and beginRestore refuse to work while loadError is set,
 * until retryLoad succeeds.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.livingreference.OfficialBookmarkDelta;
import net.lorlavan.knee.data.livingreference.OfficialBookmarkDeltas;
import net.lorlavan.knee.data.livingreference.OfficialBookmarkMirror;

public final class ChapterFavoritesStore {
    public static final ChapterFavoritesBackup Companion = new ChapterFavoritesBackup();
    /**
     * Guards restoreToken, baselineSets, deltas and both files for every method that synchronizes
     * on it.
     */
    public final Object lock;
    public final File directory;
    public final FavoritesCloudStore cloudStore;
    public final File bookmarksFile;
    public final File deltasFile;
    /**
     * Token of the restore in progress, or null when none; while set, edits go to deltas instead
     * of straight into the official file.
     */
    public String restoreToken;
    /**
     * Each owner's cloud set at its first change during the current restore; an owner already
     * present is not captured again, so the earliest set wins. Reset to the shared empty map when
     * a restore ends.
     */
    public Map baselineSets;
    /**
     * Owner to Delta in memory; the mutators replace it from a copy only after writeDeltas has
     * stored that copy, so memory does not get ahead of the file.
     */
    public final LinkedHashMap deltas;
    /**
     * Exception from the last failed load; while non-null the guarded mutators throw or return
     * false instead of working.
     */
    public Exception loadError;
    /**
     * User-facing text for the last failure, English or not depending on LocaleSettings; success
     * paths set it back to null.
     */
    public String errorMessage;
    public ChapterFavoritesStore(File directory, FavoritesCloudStore cloudStore) {
        super();
        // Throws NullPointerException at once when directory is null.
        directory.getClass();
        this.directory = directory;
        this.cloudStore = cloudStore;
        this.lock = new Object();
        this.bookmarksFile = new File(directory, "official-bookmarks.json");
        this.deltasFile = new File(directory, "bookmark-deltas.json");
        this.baselineSets = EmptyMapHolder.EMPTY;
        this.deltas = new LinkedHashMap();
        // A failed load does not escape the constructor: the error is kept in loadError and
        // errorMessage so the object still exists and retryLoad can try again.
        try {
            this.load();
        } catch (Exception error) {
            this.loadError = error;
            this.errorMessage = ChapterFavoritesBackup.getReadErrorMessage(Companion);
        }
    }
    /**
     * Applies the delta stored under bookmarks to baseline and returns the result; with no delta
     * the baseline itself is returned, not a copy. A suppressing delta starts from an empty set,
     * so only its true entries survive. Example: baseline {a, b} with want {c: true, a: false}
     * gives {b, c} without suppress, and {c} with it.
     */
    public final Set resolveSet(String bookmarks, Set baseline) {
        Delta delta = (Delta) this.deltas.get(bookmarks);
        if (delta == null) {
            return baseline;
        }
        Set set = CollectionUtils.toMutableSet((Iterable) (delta.suppress ? EmptySets.EMPTY : baseline));
        for (Map.Entry entry : (Set<Map.Entry>) delta.want.entrySet()) {
            String key = (String) entry.getKey();
            if ((Boolean) entry.getValue()) {
                set.add(key);
                continue;
            }
            set.remove(key);
        }
        return set;
    }
    /**
     * Writes the merged map (official file, restore sets and pending deltas) to the transaction's
     * journal target in directory, then applies the staged transaction. Only a failure of the
     * apply step is wrapped in a BackupException with code 2; a failed write propagates as it is.
     * The restore stays open afterwards, since restoreToken is kept until commitRestore or
     * rollbackRestore.
     */
    public final void applyRestore(RestoreHandle handle) throws BackupException {
        synchronized (this.lock) {
            // Rejects a stale or finished handle before anything is written.
            RestoreState state = this.checkRestoreState(handle);
            String fileName = ((Transaction) state.staged).journal.targetName;
            File file = new File(this.directory, fileName);
            LinkedHashMap merged = this.buildMergedMap(state);
            FileTransaction.writeAtomically(file, ChapterFavoritesBackup.encodeFavorites(Companion, merged));
            try {
                FileTransaction.applyTransaction((Transaction) state.staged);
            } catch (Exception e) {
                LocaleSettings locale = LocaleSettings.current();
                String message = locale.isEnglish() ? "Failed to save chapter favorites"
                        : "\u7ae0\u8282\u6536\u85cf\u5199\u5165\u5931\u8d25";
                throw new BackupException(message, false, e, 2);
            }
        }
    }
    /**
     * Builds a backup index from the guest owner's bookmarks only, with paths normalized by
     * ChapterFavoritesBackup and an empty map; after a failed load it throws a BackupException
     * carrying loadError instead.
     */
    public final FavoriteIndex createSnapshot() throws BackupException {
        FavoriteIndex favoriteIndex;
        synchronized (this.lock) {
            if (this.loadError != null) {
                throw new BackupException(ChapterFavoritesBackup.getReadErrorMessage(Companion), false, this.loadError, 2);
            }
            Set guest = this.cloudStore.getBookmarks("guest");
            List keys = ChapterFavoritesBackup.normalizePaths(guest);
            LinkedHashMap map = new LinkedHashMap();
            favoriteIndex = new FavoriteIndex(1, map, keys);
        }
        return favoriteIndex;
    }
    /**
     * Finishes a restore only after FileTransaction reports the token committed; otherwise it
     * throws with code 6 and changes nothing.
     */
    public final void commitRestore(RestoreHandle handle) throws IOException, BackupException {
        synchronized (this.lock) {
            RestoreState state = this.checkRestoreState(handle);
            String token = (String) state.token;
            if (!FileTransaction.INSTANCE.hasCommitted(this.directory, token)) {
                LocaleSettings locale = LocaleSettings.current();
                String message = locale.isEnglish() ? "Chapter favorites restore has not been committed yet."
                        : "\u7ae0\u8282\u6536\u85cf\u8fd8\u6ca1\u6709\u5b8c\u6210\u63d0\u4ea4\u3002";
                throw new BackupException(message, false, null, 6);
            }
            // Merging before the deltas are cleared keeps edits made during the restore; clearing
            // first would drop them.
            LinkedHashMap merged = this.buildMergedMap(state);
            this.writeOfficialBookmarks(merged);
            this.cloudStore.saveReadingStates(merged);
            // The official file now holds the result, so the staged transaction is discarded.
            FileTransaction.discardTransaction((Transaction) state.staged);
            Map empty = EmptyMapHolder.EMPTY;
            // The delta file is emptied before the in-memory map, matching the store-then-memory
            // order used by the mutators.
            this.writeDeltas(empty);
            this.deltas.clear();
            // Marks the state spent so checkRestoreState rejects it and rollbackRestore ignores it
            // from now on.
            state.done = true;
            if (ObjectUtils.areEqual(this.restoreToken, (String) state.token)) {
                this.restoreToken = null;
                this.baselineSets = empty;
            }
        }
    }
    /**
     * Returns false when loadError is set or a write fails before the removal is stored. In both
     * cases errorMessage says why, and existing records are left as they were.
     */
    public final boolean removeLocal(String ownerId) {
        ownerId.getClass();
        boolean removed;
        synchronized (this.lock) {
            Exception error = this.loadError;
            removed = false;
            if (error != null) {
                this.errorMessage = ChapterFavoritesBackup.getReadErrorMessage(Companion);
            } else {
                try {
                    // During a restore the removal is recorded as a delta, capturing the owner's
                    // current cloud set as its baseline first if this is its first change.
                    if (this.restoreToken != null) {
                        if (!this.baselineSets.containsKey(ownerId)) {
                            Map baseline = this.baselineSets;
                            Set current = this.cloudStore.getBookmarks(ownerId);
                            Map updated;
                            // Collections.singletonMap is immutable, so a second owner is added by
                            // copying into a LinkedHashMap, never by mutating baselineSets.
                            if (baseline.isEmpty()) {
                                updated = Collections.singletonMap(ownerId, current);
                            } else {
                                AbstractMap copy = new LinkedHashMap(baseline);
                                copy.put(ownerId, current);
                                updated = copy;
                            }
                            this.baselineSets = updated;
                        }
                        Map pending = MapFactory.toMutableMap(this.deltas);
                        pending.put(ownerId, new Delta(1));
                        // The delta file is written before the in-memory map is replaced, so a
                        // failed write leaves deltas as they were and removed still false.
                        this.writeDeltas(pending);
                        this.deltas.clear();
                        this.deltas.putAll(pending);
                        // The stored delta clears the owner's set when the restore ends.
                        removed = true;
                    }
                    // Outside a restore with no official file there is nothing to clear. During a
                    // restore the official file is still rewritten with this owner's set empty.
                    if (!this.bookmarksFile.isFile() && this.restoreToken == null) {
                        this.errorMessage = null;
                    } else {
                        Map official = this.readOfficialBookmarks();
                        LinkedHashMap updated = new LinkedHashMap(official);
                        updated.put(ownerId, EmptySets.EMPTY);
                        this.writeOfficialBookmarks(updated);
                        // Outside a restore a leftover delta for this owner would reapply old
                        // edits at the next flush, so it is dropped and stored first, then removed
                        // from memory.
                        if (this.restoreToken == null && this.deltas.containsKey(ownerId)) {
                            Map pending = MapFactory.toMutableMap(this.deltas);
                            pending.remove(ownerId);
                            this.writeDeltas(pending);
                            this.deltas.clear();
                            this.deltas.putAll(pending);
                        }
                        this.errorMessage = null;
                    }
                    removed = true;
                } catch (Exception e) {
                    LocaleSettings locale = LocaleSettings.current();
                    // When removed is already true the delta was stored, so no error message is
                    // set.
                    this.errorMessage = removed ? null : locale.isEnglish()
                            ? "Chapter favorites were not removed locally. Original records remain; please retry."
                            : "\u7ae0\u8282\u6536\u85cf\u6ca1\u6709\u4ece\u672c\u5730\u79fb\u9664\uff0c\u53ef\u4ee5\u91cd\u8bd5\u3002\u539f\u8bb0\u5f55\u8fd8\u5728\u3002";
                }
            }
        }
        return removed;
    }
    public final File getDirectory() {
        return this.directory;
    }
    /**
     * Starts from the official file and, for every owner found in the restore's two set maps or in
     * deltas, picks a base set in the order validatedSets, restoredSets, official file, empty,
     * then applies that owner's delta through resolveSet. Owners untouched by the restore keep
     * their official sets. Example: guest with validatedSets {x, y} and a delta wanting {z: true}
     * becomes {x, y, z}.
     */
    public final LinkedHashMap buildMergedMap(RestoreState state) {
        Map official = this.readOfficialBookmarks();
        LinkedHashMap merged = new LinkedHashMap(official);
        LinkedHashMap restoredSets = (LinkedHashMap) state.restoredSets;
        Set restoredOwners = restoredSets.keySet();
        LinkedHashMap validatedSets = (LinkedHashMap) state.validatedSets;
        LinkedHashSet owners = SetOperations.plus(restoredOwners, (Iterable) validatedSets.keySet());
        Set pendingOwners = this.deltas.keySet();
        for (String owner : (LinkedHashSet<String>) SetOperations.plus(owners, (Iterable) pendingOwners)) {
            Set set = (Set) validatedSets.get(owner);
            if (set == null) {
                set = (Set) restoredSets.get(owner);
                if (set == null) {
                    set = (Set) merged.get(owner);
                    if (set == null) {
                        set = EmptySets.EMPTY;
                    }
                }
            }
            merged.put(owner, this.resolveSet(owner, set));
        }
        return merged;
    }
    /**
     * Returns the handle's state only if its token matches the running restore and it is not done;
     * once a restore ends restoreToken is null, so any old handle fails here with code 6.
     * sneakyThrow lets the checked BackupException escape without a throws clause.
     */
    public final RestoreState checkRestoreState(RestoreHandle handle) {
        try {
            RestoreState state = handle.state;
            if (!((String) state.token).equals(this.restoreToken) || state.done) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "Chapter favorites restore state changed."
                        : "\u7ae0\u8282\u6536\u85cf\u6062\u590d\u72b6\u6001\u5df2\u53d8\u5316\u3002", false, null, 6);
            }
            return state;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    /**
     * Starts a restore for the guest owner, whose result is the union of its current cloud set and
     * the index's trimmed unowned paths, keeping only paths isValidPath accepts. The official file
     * is first rewritten with the current guest set, then a transaction staging the restored file
     * is begun under token. The returned handle carries the count from addedCount and the state
     * later passed to applyRestore, commitRestore or rollbackRestore. Only one restore runs at a
     * time; a second call throws with code 6.
     */
    public final RestoreHandle beginRestore(FavoriteIndex index, String token) throws BackupException {
        index.getClass();
        RestoreHandle handle;
        synchronized (this.lock) {
            if (this.loadError != null) {
                LocaleSettings locale = LocaleSettings.current();
                String message = locale.isEnglish()
                        ? "Unable to read chapter favorites recovery journal. Original records are unchanged."
                        : "\u7ae0\u8282\u6536\u85cf\u6062\u590d\u65e5\u5fd7\u65e0\u6cd5\u8bfb\u53d6\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002";
                throw new BackupException(message, false, this.loadError, 2);
            }
            if (this.restoreToken != null) {
                LocaleSettings locale = LocaleSettings.current();
                String message = locale.isEnglish() ? "Backup restore in progress. Please update chapter favorites later."
                        : "\u6b63\u5728\u6062\u590d\u5907\u4efd\uff0c\u8bf7\u7a0d\u540e\u4fee\u6539\u7ae0\u8282\u6536\u85cf\u3002";
                throw new BackupException(message, false, null, 6);
            }
            // Validation runs before any field changes, so a rejected index leaves the store
            // untouched.
            ChapterFavoritesBackup.validateBackup(index);
            LinkedHashMap baseline = new LinkedHashMap();
            LinkedHashMap restored = new LinkedHashMap();
            Set current = CollectionUtils.toSet((Iterable) this.cloudStore.getBookmarks("guest"));
            Iterable chapterKeys = index.unowned;
            ArrayList trimmed = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(chapterKeys, 10));
            for (String key : (Iterable<String>) chapterKeys) {
                trimmed.add(StringUtils.trim(key).toString());
            }
            // Existing guest paths are kept alongside the backup's. Example: current {a} and
            // unowned [" b "] give {a, b} when both pass isValidPath.
            Iterable combined = SetOperations.plus(current, trimmed);
            ArrayList valid = new ArrayList();
            for (Object key : combined) {
                if (ChapterFavoritesBackup.isValidPath((String) key)) {
                    valid.add(key);
                }
            }
            Set validated = CollectionUtils.toSet(valid);
            baseline.put("guest", current);
            restored.put("guest", validated);
            // Set before the file work; the catch below resets both if any later step throws, so a
            // failed start leaves no restore running.
            this.restoreToken = token;
            this.baselineSets = baseline;
            try {
                if (!this.directory.exists() && !this.directory.mkdirs()) {
                    LocaleSettings locale = LocaleSettings.current();
                    String message = locale.isEnglish() ? "Unable to create chapter favorites directory"
                            : "\u65e0\u6cd5\u521b\u5efa\u7ae0\u8282\u6536\u85cf\u76ee\u5f55";
                    throw new BackupException(message, false, null, 6);
                }
                Map official = this.readOfficialBookmarks();
                LinkedHashMap withBaseline = new LinkedHashMap(official);
                for (Map.Entry entry : (Set<Map.Entry>) baseline.entrySet()) {
                    withBaseline.put((String) entry.getKey(), (Set) entry.getValue());
                }
                // Writing the baseline overlay first makes the official file's guest set equal the
                // current cloud set before the restore is staged.
                this.writeOfficialBookmarks(withBaseline);
                LinkedHashMap withRestored = new LinkedHashMap(withBaseline);
                for (Map.Entry entry : (Set<Map.Entry>) restored.entrySet()) {
                    withRestored.put((String) entry.getKey(), (Set) entry.getValue());
                }
                Transaction staged;
                try {
                    // The staged contents are the official owners with guest replaced by the
                    // restored set, tied to the official file name and token.
                    staged = FileTransaction.beginTransaction(this.directory, "official-bookmarks.json",
                            ChapterFavoritesBackup.encodeFavorites(Companion, withRestored), token);
                } catch (Exception e) {
                    LocaleSettings locale = LocaleSettings.current();
                    String message = locale.isEnglish() ? "Failed to prepare chapter favorites restore"
                            : "\u7ae0\u8282\u6536\u85cf\u6062\u590d\u51c6\u5907\u5931\u8d25";
                    throw new BackupException(message, false, e, 2);
                }
                int added = ChapterFavoritesBackup.addedCount(Companion, baseline, restored);
                RestoreState state = new RestoreState();
                state.token = token;
                state.staged = staged;
                // restoredSets gets the pre-restore guest set and validatedSets the merged one;
                // buildMergedMap prefers validatedSets, so the merged set is what apply and commit
                // write.
                state.restoredSets = baseline;
                state.validatedSets = restored;
                state.done = false;
                handle = new RestoreHandle(added, state);
            } catch (Exception e) {
                this.restoreToken = null;
                this.baselineSets = EmptyMapHolder.EMPTY;
                throw e;
            }
        }
        return handle;
    }
    /**
     * Returns an empty map when the file is missing; otherwise decodes it and copies each owner's
     * entries into a set, keeping owner order. Read and decode errors are not caught here and
     * reach the caller.
     */
    public final Map readOfficialBookmarks() {
        File file = this.bookmarksFile;
        if (!file.isFile()) {
            return EmptyMapHolder.EMPTY;
        }
        String text = FilesKt.readText(file, Charsets.UTF_8);
        JsonCodec json = JsonSerializerHolder.codec;
        Map owners = ((OfficialBookmarkMirror) json.decodeFromString(text,
                (KSerializer) OfficialBookmarkMirror.Companion.serializer())).owners;
        Map result = new LinkedHashMap(MapFactory.mapCapacity(owners.size()));
        for (Map.Entry entry : (Set<Map.Entry>) owners.entrySet()) {
            result.put(entry.getKey(), CollectionUtils.toSet((Iterable) entry.getValue()));
        }
        return result;
    }
    /**
     * Applies every pending delta onto the official file's sets, where an absent owner starts
     * empty, writes the file, then sends only the touched owners' new sets to the cloud store. It
     * never clears deltas; its callers do that after emptying the delta file. Does nothing when no
     * deltas are pending.
     */
    public final void flushDeltas() {
        LinkedHashMap pending = this.deltas;
        if (pending.isEmpty()) {
            return;
        }
        Map official = this.readOfficialBookmarks();
        LinkedHashMap merged = new LinkedHashMap(official);
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            String key = (String) entry.getKey();
            Set set = (Set) merged.get(key);
            if (set == null) {
                set = EmptySets.EMPTY;
            }
            merged.put(key, this.resolveSet(key, set));
        }
        this.writeOfficialBookmarks(merged);
        Set owners = pending.keySet();
        int capacity;
        Map changed = new LinkedHashMap((capacity = MapFactory.mapCapacity(
                CollectionUtilsKt.collectionSizeOrDefault(owners, 10))) < 16 ? 16 : capacity);
        for (Object owner : owners) {
            Set set = (Set) merged.get((String) owner);
            if (set == null) {
                set = EmptySets.EMPTY;
            }
            changed.put(owner, set);
        }
        this.cloudStore.saveReadingStates(changed);
    }
    /**
     * Creates the directory, lets FileTransaction recover any interrupted transaction, then
     * reloads deltas from disk and, if any remain, folds them into the official file and empties
     * the delta file. restoreToken is not set here, so after loading no restore is in progress and
     * recovered edits land in whatever official file recovery left. Finally the whole official
     * map, if not empty, is pushed to the cloud store.
     */
    public final void load() {
        try {
            File directory = this.directory;
            if (!directory.exists() && !directory.mkdirs()) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "Unable to create chapter favorites directory"
                        : "\u65e0\u6cd5\u521b\u5efa\u7ae0\u8282\u6536\u85cf\u76ee\u5f55", false, null, 6);
            }
            FileTransaction.recoverPending(directory);
            LinkedHashMap pending = this.deltas;
            pending.clear();
            File deltasFile = this.deltasFile;
            if (deltasFile.isFile()) {
                JsonCodec json = JsonSerializerHolder.codec;
                String text = FilesKt.readText(deltasFile, Charsets.UTF_8);
                for (Map.Entry entry : (Set<Map.Entry>) (Set) ((OfficialBookmarkDeltas) json.decodeFromString(text,
                        (KSerializer) OfficialBookmarkDeltas.Companion.serializer())).owners.entrySet()) {
                    String key = (String) entry.getKey();
                    OfficialBookmarkDelta delta = (OfficialBookmarkDelta) entry.getValue();
                    boolean suppress = delta.suppress;
                    Map want = delta.want;
                    // A delta that neither suppresses nor wants anything changes no set, so it is
                    // skipped; for example {suppress: false, want: {}} is dropped.
                    if (!suppress && want.isEmpty()) {
                        continue;
                    }
                    pending.put(key, new Delta(want, delta.suppress));
                }
            }
            // Flushing before emptying the file means a failure in between keeps the deltas on
            // disk for the next load.
            if (!pending.isEmpty()) {
                this.flushDeltas();
                this.writeDeltas(EmptyMapHolder.EMPTY);
                pending.clear();
            }
            if (this.bookmarksFile.isFile()) {
                Map official = this.readOfficialBookmarks();
                if (!official.isEmpty()) {
                    this.cloudStore.saveReadingStates(official);
                }
            }
        } catch (Throwable error) {
            // Any failure passes through unchanged; the constructor and retryLoad record a caught
            // Exception as loadError.
            throw sneakyThrow(error);
        }
    }
    /**
     * Does nothing unless a previous load failed. On failure the new error replaces loadError and
     * is thrown as a BackupException with code 2; on success errorMessage is cleared.
     */
    public final void retryLoad() throws BackupException {
        synchronized (this.lock) {
            if (this.loadError != null) {
                this.loadError = null;
                try {
                    this.load();
                    this.errorMessage = null;
                } catch (Exception e) {
                    this.loadError = e;
                    this.errorMessage = ChapterFavoritesBackup.getReadErrorMessage(Companion);
                    throw new BackupException(ChapterFavoritesBackup.getReadErrorMessage(Companion), false, e, 2);
                }
            }
        }
    }
    /**
     * Ignores a stale or finished handle instead of throwing, unlike applyRestore and
     * commitRestore. Otherwise it rolls back the staged transaction, then flushes deltas so edits
     * made during the restore reach the official file and the cloud store, and only then empties
     * the delta file.
     */
    public final void rollbackRestore(RestoreHandle handle) throws BackupException {
        synchronized (this.lock) {
            RestoreState state = handle.state;
            if (((String) state.token).equals(this.restoreToken) && !state.done) {
                try {
                    FileTransaction.rollback((Transaction) state.staged);
                } catch (Exception e) {
                    LocaleSettings locale = LocaleSettings.current();
                    String message = locale.isEnglish() ? "Failed to roll back chapter favorites"
                            : "\u7ae0\u8282\u6536\u85cf\u56de\u6eda\u5931\u8d25";
                    throw new BackupException(message, false, e, 2);
                }
                // A failure here is not wrapped and leaves restoreToken, state and deltas as they
                // were.
                this.flushDeltas();
                Map empty;
                try {
                    empty = EmptyMapHolder.EMPTY;
                    this.writeDeltas(empty);
                } catch (Exception e) {
                    LocaleSettings locale = LocaleSettings.current();
                    String message = locale.isEnglish() ? "Previous chapter favorites restore did not finish cleanly. Please retry."
                            : "\u7ae0\u8282\u6536\u85cf\u7684\u4e0a\u6b21\u6062\u590d\u8fd8\u6ca1\u6709\u6536\u5c3e\uff0c\u8bf7\u91cd\u8bd5\u3002";
                    throw new BackupException(message, false, e, 2);
                }
                this.deltas.clear();
                state.done = true;
                if (ObjectUtils.areEqual(this.restoreToken, (String) state.token)) {
                    this.restoreToken = null;
                    this.baselineSets = empty;
                }
            }
        }
    }
    /**
     * Merges the owner-to-set map returned by path, replacing each listed owner's set, then pushes
     * that map to the cloud store and invokes map. When the incoming map is empty nothing happens
     * and map is not invoked. During a restore each owner gets a suppressing delta wanting exactly
     * its incoming paths, so whatever the restore produces, that owner ends with the incoming set;
     * for example incoming guest {p, q} yields want {p: true, q: true} with suppress, and merges
     * to {p, q}.
     */
    public final void mergeFrom(kotlin.jvm.functions.Function0 path, kotlin.jvm.functions.Function0 map) throws BackupException {
        synchronized (this.lock) {
            if (this.loadError != null) {
                throw new BackupException(ChapterFavoritesBackup.getReadErrorMessage(Companion), false, this.loadError, 2);
            }
            Map incoming = (Map) path.invoke();
            if (!incoming.isEmpty()) {
                if (this.restoreToken != null) {
                    Map pending = MapFactory.toMutableMap(this.deltas);
                    for (Map.Entry entry : (Set<Map.Entry>) incoming.entrySet()) {
                        String key = (String) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Same first-change baseline capture as in removeLocal.
                        if (!this.baselineSets.containsKey(key)) {
                            Map baseline = this.baselineSets;
                            Set current = this.cloudStore.getBookmarks(key);
                            Map updated;
                            if (baseline.isEmpty()) {
                                updated = Collections.singletonMap(key, current);
                            } else {
                                AbstractMap copy = new LinkedHashMap(baseline);
                                copy.put(key, current);
                                updated = copy;
                            }
                            this.baselineSets = updated;
                        }
                        Iterable items = (Iterable) value;
                        int capacity;
                        Map want = new LinkedHashMap((capacity = MapFactory.mapCapacity(
                                CollectionUtilsKt.collectionSizeOrDefault(items, 10))) < 16 ? 16 : capacity);
                        for (Object item : items) {
                            want.put(item, Boolean.TRUE);
                        }
                        // Replaces any earlier delta for this owner instead of merging with it.
                        pending.put(key, new Delta(want, true));
                    }
                    this.writeDeltas(pending);
                    this.deltas.clear();
                    this.deltas.putAll(pending);
                } else {
                    // Outside a restore, incoming sets overwrite the official ones owner by owner.
                    this.writeOfficialBookmarks(MapFactory.plus(this.readOfficialBookmarks(), incoming));
                }
                this.cloudStore.saveReadingStates(incoming);
                map.invoke();
            }
        }
    }
    /**
     * Applies transform to the owner's current cloud set and stores the result. Outside a restore
     * an unchanged result is ignored; otherwise the official file gets the new set. During a
     * restore the difference is folded into the owner's delta, mapping added paths to true and
     * removed ones to false and overwriting earlier entries for the same path. Example: current
     * {a, b} and result {b, c} add c: true and a: false.
     */
    public final void updateSet(String ownerId, Function1 transform) throws BackupException {
        ownerId.getClass();
        synchronized (this.lock) {
            if (this.loadError != null) {
                throw new BackupException(ChapterFavoritesBackup.getReadErrorMessage(Companion), false, this.loadError, 2);
            }
            Set current = this.cloudStore.getBookmarks(ownerId);
            Set updated = (Set) transform.invoke(current);
            // During a restore even an unchanged result goes through and rewrites the delta file.
            if (!updated.equals(current) || this.restoreToken != null) {
                if (this.restoreToken != null) {
                    if (!this.baselineSets.containsKey(ownerId)) {
                        Map baseline = this.baselineSets;
                        Map replaced;
                        if (baseline.isEmpty()) {
                            replaced = Collections.singletonMap(ownerId, current);
                        } else {
                            AbstractMap copy = new LinkedHashMap(baseline);
                            copy.put(ownerId, current);
                            replaced = copy;
                        }
                        this.baselineSets = replaced;
                    }
                    Delta delta = (Delta) this.deltas.get(ownerId);
                    if (delta == null) {
                        delta = new Delta(3);
                    }
                    Map want = MapFactory.toMutableMap(delta.want);
                    for (String key : (Set<String>) SetOperations.minus(updated, (Iterable) current)) {
                        want.put(key, Boolean.TRUE);
                    }
                    for (String key : (Set<String>) SetOperations.minus(current, (Iterable) updated)) {
                        want.put(key, Boolean.FALSE);
                    }
                    Map pending = MapFactory.toMutableMap(this.deltas);
                    boolean suppress = delta.suppress;
                    Delta next = new Delta(want, suppress);
                    // A delta with no wants and no suppress is a no-op, so it is removed rather
                    // than stored.
                    if (!suppress && want.isEmpty()) {
                        pending.remove(ownerId);
                    } else {
                        pending.put(ownerId, next);
                    }
                    // Stored first, then memory replaced, as in the other mutators.
                    this.writeDeltas(pending);
                    this.deltas.clear();
                    this.deltas.putAll(pending);
                    FavoritesCloudStore store = this.cloudStore;
                    Map changed = Collections.singletonMap(ownerId, updated);
                    store.saveReadingStates(changed);
                } else {
                    Map official = this.readOfficialBookmarks();
                    LinkedHashMap merged = new LinkedHashMap(official);
                    merged.put(ownerId, updated);
                    this.writeOfficialBookmarks(merged);
                    FavoritesCloudStore store = this.cloudStore;
                    Map changed = Collections.singletonMap(ownerId, updated);
                    store.saveReadingStates(changed);
                }
            }
        }
    }
    /**
     * Serializes the given map, not the deltas field, and writes it atomically; callers update
     * deltas only after this returns. Each want map is copied into a TreeMap so paths are written
     * sorted.
     */
    public final void writeDeltas(Map map) {
        int capacity = MapFactory.mapCapacity(map.size());
        LinkedHashMap owners = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Delta delta = (Delta) entry.getValue();
            TreeMap treeMap = new TreeMap(delta.want);
            owners.put(key, new OfficialBookmarkDelta(delta.suppress, treeMap));
        }
        OfficialBookmarkDeltas officialBookmarkDeltas = new OfficialBookmarkDeltas(owners);
        JsonCodec json = JsonSerializerHolder.codec;
        byte[] bytes = json.encodeToString((KSerializer) OfficialBookmarkDeltas.Companion.serializer(), officialBookmarkDeltas)
                .getBytes(Charsets.UTF_8);
        FileTransaction.writeAtomically(this.deltasFile, bytes);
    }
    /**
     * Encodes owners with the shared backup encoder and replaces the official file atomically.
     */
    public final void writeOfficialBookmarks(LinkedHashMap owners) {
        byte[] bytes = ChapterFavoritesBackup.encodeFavorites(Companion, owners);
        FileTransaction.writeAtomically(this.bookmarksFile, bytes);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
