/*
 * Keeps one JSON file per document in a directory, holding the last PdfViewport (page, page-top
 * fraction, zoom, x fraction) together with the document's trimmed key and a normalized sha256.
 * File names are the hex SHA-256 of the trimmed key, so the key text itself is never used as a
 * file name. save validates its inputs and writes through writeFileAtomically; load returns the
 * viewport only when version, key and checksum match. load, save and the deleting methods run
 * under the instance lock, while forEachDocument and fileFor take no lock themselves and are
 * called from inside it.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentViewportStore {

    public static volatile DocumentViewportStore instance;
    public final File directory;
    /**
     * Per-instance monitor; two stores over the same directory do not share it, so it orders only
     * the calls made on this object.
     */
    public final Object lock;

    public static final DocumentViewportStoreCompanion Companion = new DocumentViewportStoreCompanion();

    public final void deleteArticle(String documentKey) {
        synchronized (this.lock) {
            String trimmedKey = StringUtils.R0(documentKey).toString();
            // Keys that are empty, fail the companion b check, or contain '/' are ignored without
            // deleting anything.
            if (trimmedKey.length() != 0 && DocumentViewportStoreCompanion.b(trimmedKey) && !StringUtils.containsChar(trimmedKey, '/')) {
                // The trailing colon keeps prefixes apart: key 42 matches stored keys like
                // article:42:x but not article:420:x.
                String prefix = "article:" + trimmedKey + ':';
                this.forEachDocument(new nh2() { public Object invoke(Object key, Object file) { if (((String) key).startsWith(prefix)) ((File) file).delete(); return UnitObject.INSTANCE; } }); // n0 case 21, written here
            }

        }
    }

    /**
     * Calls consumer with the stored documentKey and the file for each readable JSON file directly
     * inside directory whose documentKey passes the b check. A missing directory yields no calls,
     * and unparsable files are skipped silently. Checked exceptions such as an IOException from
     * getCanonicalPath are rethrown unchecked through sneakyThrow.
     */
    public final void forEachDocument(nh2 consumer) {
        try {
            if (!this.directory.isDirectory()) {
                return;
            }

            final String canonPath = this.directory.getCanonicalPath();
            final File[] files = this.directory.listFiles();

            if (files != null) {

                int count = files.length;

                for (int index = 0; index < count; ++index) {
                    final File file = files[index];

                    if (file.isFile()) {
                        // Case-sensitive; temporary files from writeFileAtomically end in .tmp-
                        // plus a number, so they are not picked up.
                        if (StringsKt.endsWith(file.getName(), ".json", false)) {

                            final File parent = file.getParentFile();
                            final String parentCanon = parent != null ?
                                    parent.getCanonicalPath() : null;
                            if (ObjectUtils.f(parentCanon, canonPath)) {

                                Object parsed;
                                try {
                                    parsed = new JSONObject(FilesKt.readText(file, mm0.a));
                                } catch (Throwable e) {
                                    parsed = new Failure2(e);
                                }

                                // A read or parse failure becomes Failure2 and is treated as if
                                // there were no file.
                                final JSONObject raw = parsed instanceof Failure2 ? null : (JSONObject) parsed;
                                if (raw != null) {

                                    final String cacheKey = raw.optString("documentKey");
                                    if (DocumentViewportStoreCompanion.b(cacheKey)) {
                                        consumer.G(cacheKey, file);
                                    }
                                }
                            }
                        }
                    }
                }


            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public DocumentViewportStore(File directory) {
        this.directory = directory;
        this.lock = new Object();
    }

    /**
     * Returns the file that holds documentKey's viewport, creating directory first if needed;
     * returns null when the directory cannot be created or the resolved parent differs from it.
     * The key is hashed exactly as given, so the callers here pass the trimmed key.
     */
    public final File fileFor(String documentKey) {
        try {
            File dir = this.directory;

            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return null;
                }
            }

            byte[] keyBytes = documentKey.getBytes(mm0.a);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyBytes);
            // Each digest byte is formatted as two lowercase hex digits, masked with 255 so byte
            // -1 gives ff, and the digits are joined with no separator before .json is appended.
            String fileName = ArrayUtil.joinToString(digest, "", (kotlin.jvm.functions.Function1<Object, Object>) b -> String.format("%02x", ((Byte) b) & 255), 30).concat(".json");
            if (!StringUtils.containsChar(fileName, '/') && !StringUtils.containsChar(fileName, '\\')) {
                File candidate = new File(dir, fileName);
                String canonicalPath = dir.getCanonicalPath();
                File parent = candidate.getParentFile();
                String parentPath = parent != null ? parent.getCanonicalPath() : null;

                if (ObjectUtils.f(parentPath, canonicalPath)) {
                    return candidate;
                }
            }
            return null;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes stored files whose key starts with local: unless the rest of the key, trimmed and
     * lowercased, is in retainKeys after the same normalization; keys without that prefix are left
     * alone. For example, stored local:Abc survives when retainKeys holds " ABC", and an empty
     * retainKeys removes every stored local: file. Locale.US keeps the lowercasing independent of
     * the device locale.
     */
    public final void retainDocuments(Set retainKeys) {
        synchronized (this.lock) {
            ArrayList normalizedKeys = new ArrayList<>(CollectionUtilsKt.t0(retainKeys, 10));
            for (String key : (Iterable<String>) retainKeys) {
                String trimmed = StringUtils.R0(key).toString();
                String lowered = trimmed.toLowerCase(Locale.US);
                normalizedKeys.add(lowered);
            }
            Set resultSet = CollectionUtils.toSet(normalizedKeys);

            this.forEachDocument(new nh2() { public Object invoke(Object key, Object file) { String k = (String) key; if (k.startsWith("local:") && !resultSet.contains(k.substring(6).trim().toLowerCase(Locale.US))) ((File) file).delete(); return UnitObject.INSTANCE; } }); // DVSFunction case 1, written here
        }
    }

    /**
     * Returns the saved viewport for the trimmed key, or null when the sha256 or key is invalid,
     * no regular file exists, the JSON is unreadable, or a stored field disagrees.
     */
    public final PdfViewport load(final String documentKey, final String sha256) {
        synchronized (this.lock) {

            String trimmedKey = StringUtils.R0(documentKey).toString();
            final String normalizedSha = DocumentViewportStoreCompanion.e(sha256);
            if (normalizedSha == null) {
                return null;
            } else if (!DocumentViewportStoreCompanion.b(trimmedKey)) {
                return null;
            } else {

                final File fileStore = this.fileFor(trimmedKey);
                if (fileStore == null) {
                    return null;

                } else if (!fileStore.isFile()) {
                    return null;

                } else {

                    Object parsed;
                    try {
                        parsed = new JSONObject(FilesKt.readText(fileStore, mm0.a));
                    } catch (Throwable e) {
                        parsed = new Failure2(e);
                    }
                    final JSONObject raw = parsed instanceof Failure2 ? null : (JSONObject) parsed;
                    if (raw == null) {
                        return null;

                    } else if (raw.optInt("v", 1) != 1) {
                        return null;

                    } else if (!ObjectUtils.f(raw.optString("documentKey"), trimmedKey)) {
                        // Reached when the stored key differs from the requested one, so a file at
                        // this hash name saved for a different key is not returned.
                        return null;

                    } else {

                        String storedSha = raw.optString("sha256");
                        // Both hashes pass through e before comparing, so a viewport saved for
                        // another sha256 yields null.
                        if (!ObjectUtils.f(DocumentViewportStoreCompanion.e(storedSha), normalizedSha)) {
                            return null;

                        } else {

                            // A missing page reads as 0, and a missing fraction or zoom reads as
                            // NaN through the org.json defaults; the c check below decides whether
                            // such values are accepted.
                            PdfViewport viewport = new PdfViewport(
                                    raw.optInt("page"),
                                    (float) raw.optDouble("pageTopFraction"),
                                    (float) raw.optDouble("zoom"),
                                    (float) raw.optDouble("xFraction"));

                            if (!DocumentViewportStoreCompanion.c(viewport)) {
                                return null;

                            } else {

                                return viewport;

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the file for the trimmed key if it exists as a regular file; invalid keys and
     * missing files are ignored.
     */
    public final void delete(final String documentKey) {
        synchronized (this.lock) {
            final String trimmedKey = StringUtils.R0(documentKey).toString();
            if (DocumentViewportStoreCompanion.b(trimmedKey)) {

                final File fileStore = this.fileFor(trimmedKey);
                if (fileStore != null) {
                    final File file = !fileStore.isFile() ? null : fileStore;
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Validates the sha256, then the key, the viewport and the target file, throwing
     * IllegalArgumentException on the first failure, then writes version 1 with the trimmed key
     * and the normalized sha256 that load checks against.
     */
    public final void save(String documentKey, String sha256, PdfViewport viewport) throws IOException, JSONException {
        synchronized (this.lock) {
            String trimmedKey = StringUtils.R0(documentKey).toString();
            String normalizedSha = DocumentViewportStoreCompanion.e(sha256);
            if (normalizedSha == null) {
                throw new IllegalArgumentException("invalid sha256");
            }
            if (!DocumentViewportStoreCompanion.b(trimmedKey)) {
                throw new IllegalArgumentException("invalid document key");
            }
            if (!DocumentViewportStoreCompanion.c(viewport)) {
                throw new IllegalArgumentException("invalid viewport");
            }
            final File fileStore = this.fileFor(trimmedKey);
            // fileFor also returns null when the directory cannot be created, and that case is
            // reported as an invalid key.
            if (fileStore == null) {
                throw new IllegalArgumentException("invalid document key");
            }

            String json = (new JSONObject()).put("v",
                    1).put("documentKey",
                    trimmedKey).put("sha256",
                    normalizedSha).put("page",
                    viewport.page).put("pageTopFraction",
                    viewport.pageTopFraction).put("zoom",
                    viewport.zoom).put("xFraction",
                    viewport.xFraction).toString();
            byte[] data = json.getBytes(mm0.a);

            DocumentViewportStore.writeFileAtomically(fileStore, data);
        }
    }

    /**
     * Writes content to a sibling temporary file, syncs and closes it, then moves it over file, so
     * with the atomic move a reader sees either the old content or the complete new content. If
     * the parent is missing and cannot be created, it calls Logger2.error instead of writing.
     */
    public static void writeFileAtomically(File file, byte[] content) throws IOException {
        File parent = file.getParentFile();
        if (parent == null) {
            Logger2.error("missing viewport directory");
            return;
        }

        if (!parent.exists() && !parent.mkdirs()) {
            Logger2.error("viewport directory");
            return;
        }

        // The name ends in .tmp- and the current nanoTime rather than .json, so forEachDocument
        // and deleteAll skip it.
        File temp = new File(parent, file.getName() + ".tmp-" + System.nanoTime());
        try {
            FileOutputStream outputStream = new FileOutputStream(temp);
            try {
                outputStream.write(content);
                // Forces the bytes to storage before the rename, so the moved file does not point
                // at unwritten data.
                outputStream.getFD().sync();
            } catch (Throwable e) {
                ObjectUtils.j(outputStream, e);
                throw e;
            }
            outputStream.close();

            try {
                Files.move(temp.toPath(), file.toPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (AtomicMoveNotSupportedException e) {
                // Fallback where the file system cannot rename atomically: a plain replacing move.
                Files.move(temp.toPath(), file.toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            }
            return;

        } finally {
            // After a successful move the temp file is gone; after a failure it is removed here.
            if (temp.exists()) {
                temp.delete();
            }
        }


    }

    /**
     * Removes each regular .json file directly in the directory without reading it, unlike
     * forEachDocument, so files with unparsable contents or rejected keys are removed too.
     */
    public final void deleteAll() throws IOException {
        synchronized (this.lock) {
            if (!this.directory.isDirectory()) {
                return;
            }

            final File[] files = this.directory.listFiles();
            if (files != null) {
                int count = files.length;

                for (int index = 0; index < count; ++index) {
                    final File file = files[index];

                    if (file.isFile()) {
                        String name = file.getName();
                        if (StringsKt.endsWith(name, ".json", false)) {
                            if (!StringUtils.contains(file.getName(), "/", false)) {

                                File parent = file.getParentFile();
                                String parentPath = parent != null ? parent.getCanonicalPath() : null;

                                if (ObjectUtils.f(parentPath, this.directory.getCanonicalPath())) {

                                    file.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** save under the name ReaderSuspendTask case 4 calls it (the viewport it saves is a PdfViewport). */
    public final void saveViewport(String documentKey, String sha256, ViewportState viewport) throws IOException, JSONException {
        // A viewport that is not a PdfViewport throws ClassCastException here.
        save(documentKey, sha256, (PdfViewport) viewport);
    }
}
