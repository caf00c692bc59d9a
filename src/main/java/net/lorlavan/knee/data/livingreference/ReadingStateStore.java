/*
 * Keeps reading state as JSON strings in a PrefsStore. writeInitialState and migrateLegacyOwner
 * hold the shared lock while they read and write. readState takes no lock and returns null on any
 * failure. mergeStates combines a local and a previous state in memory, picking the newer entry
 * for each key wherever timestamps exist.
 */
package net.lorlavan.knee.data.livingreference;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import unnamed.JsonCodec;
import unnamed.JsonSerializerHolder;
import unnamed.ListFactory;
import unnamed.MapFactory;
import unnamed.ObjectUtils;
import unnamed.Pair3;
import unnamed.PrefsStore;
import unnamed.fr0;
import unnamed.jq6;

public abstract class ReadingStateStore {
    /**
     * Shared by every method here that writes, so the check-then-write steps in each do not
     * interleave.
     */
    public static final Object lock = new Object();

    public static void writeInitialState(PrefsStore preferences, String ownerKey, String effectiveSlug) {
        String encodeToString;
        preferences.getClass();
        ownerKey.getClass();
        effectiveSlug.getClass();
        synchronized (lock) {
            JsonCodec codec = JsonSerializerHolder.codec;
            // One empty default state is encoded once and stored under every key below.
            encodeToString = codec.encodeToString((KSerializer) LivingReferenceReadingState.Companion.serializer(), new LivingReferenceReadingState());
            // For owner "u1" and slug "s", the keys are "reading-v3-u1" and "reading-v2-s".
            LinkedHashMap entries = MapFactory.linkedMapOf(
                new Pair3("reading-v3-".concat(ownerKey), encodeToString),
                new Pair3("reading-v2-".concat(effectiveSlug), encodeToString));
            // The plain "reading" key is written too, but only when the legacy owner preference
            // equals ownerKey.
            if (ObjectUtils.areEqual(((SharedPreferences) preferences.preferences).getString("book-reading-v3-legacy-owner", null), ownerKey)) {
                entries.put("reading", encodeToString);
            }
            preferences.putAll(entries);
        }
    }

    public static final LivingReferenceReadingState readState(PrefsStore preferences, String ownerKey) {
        LivingReferenceReadingState livingReferenceReadingState;
        try {
            preferences.getClass();
            // ownerKey is used directly as the preference key, with no prefix added.
            String string = ((SharedPreferences) preferences.preferences).getString(ownerKey, null);
            livingReferenceReadingState = string == null ? null : (LivingReferenceReadingState) JsonSerializerHolder.codec.decodeFromString(string, (KSerializer) LivingReferenceReadingState.Companion.serializer());
        } catch (Throwable th) {
            // Decode or lookup failures are swallowed and give null, just as a missing key does.
            return null;
        }
        return livingReferenceReadingState;
    }

    public static LivingReferenceReadingState mergeStates(LivingReferenceReadingState localState, LivingReferenceReadingState previous) {
        LinkedHashMap positions = MapFactory.toLinkedMap(localState.positions);
        for (Map.Entry entry : previous.positions.entrySet()) {
            String key = (String) entry.getKey();
            LivingReferencePosition livingReferencePosition = (LivingReferencePosition) entry.getValue();
            LivingReferencePosition livingReferencePosition2 = (LivingReferencePosition) positions.get(key);
            // Long.MIN_VALUE means a key missing from the local state always takes the previous
            // entry. On equal updatedAt the previous entry wins, so local 100 against previous 100
            // keeps the previous one.
            long existingUpdatedAt = livingReferencePosition2 == null ? Long.MIN_VALUE : livingReferencePosition2.updatedAt;
            if (existingUpdatedAt <= livingReferencePosition.updatedAt) {
                positions.put(key, livingReferencePosition);
            }
        }
        LinkedHashMap lastOpened = MapFactory.toLinkedMap(localState.lastOpenedByWork);
        for (Map.Entry entry2 : previous.lastOpenedByWork.entrySet()) {
            String key2 = (String) entry2.getKey();
            LivingReferenceOpenedEntry livingReferenceOpenedEntry = (LivingReferenceOpenedEntry) entry2.getValue();
            LivingReferenceOpenedEntry livingReferenceOpenedEntry2 = (LivingReferenceOpenedEntry) lastOpened.get(key2);
            // Same rule as for positions: missing or tied openedAt values take the previous entry.
            long existingOpenedAt = livingReferenceOpenedEntry2 == null ? Long.MIN_VALUE : livingReferenceOpenedEntry2.openedAt;
            if (existingOpenedAt <= livingReferenceOpenedEntry.openedAt) {
                lastOpened.put(key2, livingReferenceOpenedEntry);
            }
        }
        // Keep the most recently saved copy of each section
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = fr0.f1(localState.savedSections, previous.savedSections).iterator();
        while (it.hasNext()) {
            SavedBookSection savedBookSection = (SavedBookSection) it.next();
            SavedBookSection savedBookSection2 = (SavedBookSection) linkedHashMap.get(savedBookSection.sectionKey());
            // Ties go to the section seen later in iteration.
            if (savedBookSection2 == null || savedBookSection2.savedAt <= savedBookSection.savedAt) {
                linkedHashMap.put(savedBookSection.sectionKey(), savedBookSection);
            }
        }
        Object companion = LivingReferenceReadingState.Companion;
        LinkedHashMap lastEntries = MapFactory.plus(localState.lastEntryByWork, previous.lastEntryByWork);
        LinkedHashSet bookmarks = jq6.R(localState.bookmarks, (Iterable) previous.bookmarks);
        Collection values = linkedHashMap.values();
        values.getClass();
        // The comparator compares b.savedAt against a.savedAt, which orders sections newest first.
        // For example, savedAt 5 sorts before savedAt 3.
        return new LivingReferenceReadingState(positions, lastEntries, bookmarks, lastOpened, fr0.n1((Iterable) values, (java.util.Comparator) (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((SavedBookSection) b).savedAt, ((SavedBookSection) a).savedAt)));
    }

    public static void migrateLegacyOwner(PrefsStore preferencesStore, String nextOwner) {
        preferencesStore.getClass();
        synchronized (lock) {
            // Nothing happens unless the pending bookmark owner equals nextOwner.
            if (ObjectUtils.areEqual(((SharedPreferences) preferencesStore.preferences).getString("book-reading-v3-pending-bookmark-owner", null), nextOwner)) {
                Iterable<String> keys = (Iterable<String>) ListFactory.listOf(new String[]{"book-reading-v3-legacy-owner", "book-reading-v3-pending-bookmark-owner", "reading-v3-".concat(nextOwner), "reading-v3-".concat("guest"), "reading-v2-guest"});
                ArrayList arrayList = new ArrayList();
                for (String str : keys) {
                    str.getClass();
                    String string = ((SharedPreferences) preferencesStore.preferences).getString(str, null);
                    // Keys with no stored value are skipped, so only existing key/value pairs
                    // reach replaceAll.
                    Pair3 pair3 = string != null ? new Pair3(str, string) : null;
                    if (pair3 != null) {
                        arrayList.add(pair3);
                    }
                }
                preferencesStore.replaceAll(MapFactory.toMap(arrayList));
            }
        }
    }
}
