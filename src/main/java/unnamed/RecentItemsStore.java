/*
 * Keeps a list of normalized UUID keys, newest last and capped at 40, and stores it in a file with
 * one key per line. record calls load, which reads the file only the first time. record then
 * either adds a key to the in-memory pinnedKeys and savedKeys sets, or moves it to the end of
 * recentKeys and rewrites the file. save writes only recentKeys. Once a load has failed, save
 * never writes again, so a file that could not be read is left as it is.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class RecentItemsStore {
    public static final UuidUtils Companion = new UuidUtils();
    public final File file;
    public final Object lock;
    public final LinkedHashSet pinnedKeys;
    public final ArrayDeque recentKeys;
    public final LinkedHashSet savedKeys;
    public boolean loaded;
    public boolean loadFailed;

    public RecentItemsStore(File file) {
        this.file = file;
        this.lock = new Object();
        this.pinnedKeys = new LinkedHashSet();
        this.recentKeys = new ArrayDeque();
        this.savedKeys = new LinkedHashSet();
    }

    /**
     * Input that UuidUtils.normalizeUuid rejects is ignored. With z false, the key is only added
     * to the two sets and nothing is saved. With z true, it leaves both sets and moves to the
     * newest end of recentKeys. Keys beyond 40 are then dropped from the oldest end, and the file
     * is rewritten.
     */
    public final void record(String str, boolean z) {
        Companion.getClass();
        String strNormalizeUuid = UuidUtils.normalizeUuid(str);
        if (strNormalizeUuid == null) {
            return;
        }
        load();
        LinkedHashSet linkedHashSet = this.savedKeys;
        LinkedHashSet linkedHashSet2 = this.pinnedKeys;
        if (!z) {
            linkedHashSet2.add(strNormalizeUuid);
            linkedHashSet.add(strNormalizeUuid);
            return;
        }
        linkedHashSet2.remove(strNormalizeUuid);
        linkedHashSet.remove(strNormalizeUuid);
        ArrayDeque arrayDeque = this.recentKeys;
        arrayDeque.remove(strNormalizeUuid);
        arrayDeque.addLast(strNormalizeUuid);
        while (arrayDeque.size() > 40) {
            arrayDeque.removeFirst();
        }
        save();
    }

    public final void load() {
        List keys;
        File file = this.file;
        if (this.loaded) {
            return;
        }
        // The flag is set before reading, so a failed read is not retried on later calls.
        this.loaded = true;
        try {
            if (file.isFile()) {
                List<String> rawLines = FilesKt.readLines(file, Charsets.UTF_8);
                ArrayList<String> arrayList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(rawLines, 10));
                for (String str : rawLines) {
                    arrayList.add(StringUtils.trimmed(str).toString());
                }
                UuidUtils companion = Companion;
                ArrayList arrayList2 = new ArrayList();
                for (String str2 : arrayList) {
                    companion.getClass();
                    String strNormalizeUuid = UuidUtils.normalizeUuid(str2);
                    if (strNormalizeUuid != null) {
                        arrayList2.add(strNormalizeUuid);
                    }
                }
                keys = arrayList2;
            } else {
                keys = ew1.l;
            }
        } catch (Exception e) {
            this.loadFailed = true;
            keys = ew1.l;
        }
        // Keeps only the newest 40. A file with 45 valid keys yields subList(5, 45), and because
        // the sizes differ, the shortened list is saved back.
        List list = keys.size() > 40 ? keys.subList(keys.size() - 40, keys.size()) : keys;
        ArrayDeque arrayDeque = this.recentKeys;
        arrayDeque.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayDeque.addLast((String) it.next());
        }
        if (this.loadFailed) {
            return;
        }
        if (list.size() != keys.size()) {
            save();
        }
    }

    public final void save() {
        if (this.loadFailed) {
            return;
        }
        File file = this.file;
        File parentFile = file.getParentFile();
        if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
            ArrayDeque arrayDeque = this.recentKeys;
            String content = arrayDeque.isEmpty() ? "" : CollectionUtils.joinWith(arrayDeque, "\n", null, "\n", null, 58);
            // Writes to a .tmp sibling first and renames it over the target. If the old file
            // cannot be deleted or the rename fails, the content is written to the target directly
            // and the temporary file is removed.
            File file2 = new File(parentFile, HashCombiner.concat(file.getName(), ".tmp"));
            try {
                FilesKt.writeText(file2, content, Charsets.UTF_8);
                if (file.exists() && !file.delete()) {
                    FilesKt.writeText(file, content, Charsets.UTF_8);
                    file2.delete();
                } else if (!file2.renameTo(file)) {
                    FilesKt.writeText(file, content, Charsets.UTF_8);
                    file2.delete();
                }
            } catch (Exception e) {
                try {
                    file2.delete();
                } catch (Throwable th) {
                }
            }
        }
    }
}
