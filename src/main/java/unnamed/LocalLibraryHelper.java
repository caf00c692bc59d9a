/*
 * Support code for the on-device library. It lazily creates one shared LocalLibrary under the app
 * files directory, cleans document titles, hashes files with SHA-256 and validates a shelf index.
 * validateShelfIndex checks the schema version and entry count, then checks each document in turn.
 * It throws a BackupException with a locale-chosen message at the first rule that fails, and it
 * reuses isValidReadingPosition for both saved positions and bookmarks.
 */
package unnamed;

import kotlin.text.Charsets;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class LocalLibraryHelper {
    /**
     * Double-checked creation: the unlocked read avoids locking once the instance exists. The
     * second read inside the lock stops two threads that both saw null from each building a
     * library over the same "local-library" directory.
     */
    public final LocalLibrary getLibrary(Context context) {
        LocalLibrary localLibrary = LocalLibrary.instance;
        if (localLibrary == null) {
            synchronized (this) {
                localLibrary = LocalLibrary.instance;
                if (localLibrary == null) {
                    localLibrary = new LocalLibrary(new File(context.getFilesDir(), "local-library"));
                    LocalLibrary.instance = localLibrary;
                }
            }
        }
        return localLibrary;
    }

    /**
     * Trims the input, drops control and bidirectional formatting characters, collapses
     * whitespace, trims again, then falls back or truncates.
     */
    public static String normalizeTitle(String str) {
        String trimmed = StringUtils.trim(str).toString();
        StringBuilder builder = new StringBuilder(trimmed.length());
        int length = trimmed.length();
        for (int i = 0; i < length; i++) {
            char charAt = trimmed.charAt(i);
            // Drops control characters and bidirectional formatting characters
            if (!Character.isISOControl(charAt) && !(('\u202a' <= charAt && charAt < '\u202f') || ('\u2066' <= charAt && charAt < '\u206a'))) {
                builder.append(charAt);
            }
        }
        // Tab, newline and the other \s characters besides space are ISO controls, so they were
        // already removed. A tab between words therefore vanishes ("a\tb" becomes "ab"), and this
        // step mostly turns runs of spaces into one space.
        String collapsed = Pattern.compile("\\s+").matcher(builder.toString()).replaceAll(" ");
        String result = StringUtils.trim(collapsed).toString();
        // Input that is empty or holds only blanks and removed characters yields a fixed fallback
        // title. Any other result is cut to its first 200 characters.
        if (result.length() == 0) {
            return "\u672a\u547d\u540d\u8d44\u6599";
        }
        return StringUtils.take(result, 200);
    }

    /**
     * Streams the file through SHA-256 in 64 KiB chunks and returns the 32-byte digest as
     * lowercase hex, 64 characters long.
     */
    public static String computeFileChecksum(File file) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int length = inputStream.read(buffer);
                    // read returns -1 at end of file. Stopping on 0 as well cannot end early here,
                    // because the buffer is never empty.
                    if (length <= 0) {
                        break;
                    }
                    instance.update(buffer, 0, length);
                }
            } catch (Throwable th) {
                ObjectUtils.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            byte[] bytes = instance.digest();
            // Masking with 255 makes negative bytes format correctly; for example, byte -1 becomes
            // "ff" and byte 10 becomes "0a".
            return ArrayUtil.joinToString(bytes, "", (kotlin.jvm.functions.Function1<Object, Object>) b -> String.format("%02x", ((Byte) b) & 255), 30);
        } catch (Exception e) {
            throw new BackupException(LocaleSettings.prefersEnglish() ? "Couldn't calculate the file checksum"
                    : "\u65e0\u6cd5\u8ba1\u7b97\u8d44\u6599\u6821\u9a8c\u503c", false, e, 2);
        }
    }

    /**
     * Limits: href up to 2000 characters, and anchor up to 131072 UTF-8 bytes, with a null anchor
     * counting as 0. When present, chapterIndex must be in [0, 3000) and offset in [0, 12582912].
     */
    public static boolean isValidReadingPosition(ReadingPosition value) {
        if (value.href.length() > 2000) {
            return false;
        }
        String str = value.anchor;
        int length = 0;
        if (str != null) {
            // The anchor is measured in UTF-8 bytes, not chars, so a character needing three bytes
            // uses three units of the 131072 limit.
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            length = bytes.length;
        }
        if (length > 131072) {
            return false;
        }
        Integer num = value.chapterIndex;
        if (num != null) {
            int intValue = num.intValue();
            if (intValue < 0 || intValue >= 3000) {
                return false;
            }
        }
        Integer num2 = value.offset;
        if (num2 == null) {
            return true;
        }
        // A missing offset is valid. Offset 12582912 passes, while 12582913 and any negative value
        // fail.
        return 0 <= num2.intValue() && num2.intValue() < 12582913;
    }

    /**
     * Checks run in a fixed order, and the first failure throws. Documents earlier in the list are
     * fully checked before a later duplicate or bad field is reached.
     */
    public static void validateShelfIndex(LocalDocumentIndex source) {
        List items = source.documents;
        int version = source.schemaVersion;
        // Versions above 2 get the newer-app message with false as the flag, unlike the true
        // passed by the other index errors.
        if (version > 2) {
            throw new BackupException(LocaleSettings.prefersEnglish()
                    ? "This shelf data is from a newer KneeDaily. Update the app. The existing files were kept."
                    : "\u8fd9\u4efd\u4e66\u67b6\u6570\u636e\u6765\u81ea\u66f4\u9ad8\u7248\u672c\u7684 KneeDaily\uff0c\u8bf7\u5148\u66f4\u65b0 App\u3002\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                    false, null, 4);
        }
        // After the check above, only versions below 1 can fail here.
        if (1 > version || version >= 3) {
            throw new BackupException(LocaleSettings.prefersEnglish()
                    ? "The shelf index version is not recognized. The book files were kept."
                    : "\u4e66\u67b6\u7d22\u5f15\u7248\u672c\u65e0\u6cd5\u8bc6\u522b\uff0c\u539f\u6709\u4e66\u7c4d\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                    true, null, 4);
        }
        // The entry limit of 500 is checked before the loop, so an oversized list fails without
        // any per-entry work.
        if (items.size() > 500) {
            throw new BackupException(LocaleSettings.prefersEnglish()
                    ? "The shelf index has too many entries. The existing files were kept."
                    : "\u4e66\u67b6\u7d22\u5f15\u6761\u76ee\u8d85\u8fc7\u4e0a\u9650\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                    true, null, 4);
        }
        // The two sets record every id and checksum seen so far, so a repeat of either anywhere in
        // the list is caught.
        HashSet ids = new HashSet<>(items.size());
        HashSet hashes = new HashSet<>(items.size());
        for (LocalDocument document : (List<LocalDocument>) items) {
            String documentId = document.documentId;
            String extension = document.originalTextExtension;
            ItemFormat textSettings = document.textSettings;
            List bookmarks = document.bookmarks;
            String title = document.title;
            String sha256 = document.sha256;
            EpubPreferences preferences = document.preferences;
            // Ids and checksums must be unique across the shelf
            if (!ids.add(documentId) || !hashes.add(sha256)) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The shelf index has duplicate records. The existing files were kept."
                        : "\u4e66\u67b6\u7d22\u5f15\u4e2d\u5b58\u5728\u91cd\u590d\u8bb0\u5f55\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            long byteCount = document.byteCount;
            // The title must have non-blank content, and its untrimmed length must be at most
            // 1000. byteCount must be in (0, 104857600], which is 100 × 1024 × 1024, and sha256
            // must match LocalLibrary.SHA256_PATTERN.
            if (StringUtils.trim(title).toString().length() == 0 || title.length() > 1000
                    || byteCount <= 0L || byteCount > 104857600L || !LocalLibrary.SHA256_PATTERN.matches(sha256)) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The shelf index is incomplete. The existing files were kept."
                        : "\u4e66\u67b6\u7d22\u5f15\u5185\u5bb9\u4e0d\u5b8c\u6574\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            ReadingPosition position = document.position;
            // A document without a saved position passes; only a present one is checked.
            if (position != null && !isValidReadingPosition(position)) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "A reading position in the shelf index is invalid. The existing files were kept."
                        : "\u4e66\u67b6\u9605\u8bfb\u4f4d\u7f6e\u8bb0\u5f55\u5f02\u5e38\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            // Allowed ranges are [0.5, 3.0] for font scale and [0.5, 2.0] for margins, both
            // inclusive.
            double fontScale = preferences.fontScale;
            double margins = preferences.margins;
            // Non-finite values fail the magnitude checks
            if (!(Math.abs(fontScale) <= Double.MAX_VALUE) || fontScale < 0.5 || fontScale > 3.0
                    || !(Math.abs(margins) <= Double.MAX_VALUE) || margins < 0.5 || margins > 2.0) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The type size or margin setting is invalid. The existing files were kept."
                        : "\u9605\u8bfb\u5b57\u53f7\u6216\u8fb9\u8ddd\u8bbe\u7f6e\u5f02\u5e38\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            Number lineHeight = preferences.lineHeight;
            // lineHeight is optional. When present it must be finite and within [0.5, 5.0], so 5.0
            // passes and 5.01 fails.
            if (lineHeight != null) {
                double doubleValue = lineHeight.doubleValue();
                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || doubleValue < 0.5 || doubleValue > 5.0) {
                    throw new BackupException(LocaleSettings.prefersEnglish()
                            ? "The line spacing setting is invalid. The existing files were kept."
                            : "\u9605\u8bfb\u884c\u8ddd\u8bbe\u7f6e\u5f02\u5e38\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                            true, null, 4);
                }
            }
            // There may be at most 10000 bookmarks, each with a valid position. The scan stops at
            // the first bad one, and both cases share one message.
            boolean bookmarksValid = bookmarks.size() <= 10000;
            if (bookmarksValid) {
                for (Bookmark bookmark : (List<Bookmark>) bookmarks) {
                    if (!isValidReadingPosition(bookmark.position)) {
                        bookmarksValid = false;
                        break;
                    }
                }
            }
            if (!bookmarksValid) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "A bookmark record is invalid. The existing files were kept."
                        : "\u4e66\u7b7e\u8bb0\u5f55\u5f02\u5e38\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            BookFormat2 kind = document.kind;
            BookFormat2 txt = BookFormat2.TXT;
            // TXT documents must carry text settings. Other kinds must have neither text settings
            // nor an original extension.
            if (kind == txt && textSettings == null) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The text encoding record is missing. The existing files were kept."
                        : "\u6587\u672c\u7f16\u7801\u8bb0\u5f55\u7f3a\u5931\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            if (kind != txt && (textSettings != null || extension != null)) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The item type does not match its text settings. The existing files were kept."
                        : "\u8d44\u6599\u7c7b\u578b\u4e0e\u6587\u672c\u8bbe\u7f6e\u4e0d\u5339\u914d\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            // This check runs for every kind, so non-TXT documents reach it with a null extension.
            if (!BookJsonParser.isSupportedExtension(extension)) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The text extension record is invalid. The existing files were kept."
                        : "\u6587\u672c\u6269\u5c55\u540d\u8bb0\u5f55\u65e0\u6548\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
            String author = document.author;
            // The author is optional but limited to 1000 characters.
            if (author != null && author.length() > 1000) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The author field is invalid. The existing files were kept."
                        : "\u4f5c\u8005\u4fe1\u606f\u683c\u5f0f\u65e0\u6548\uff0c\u539f\u6709\u6587\u4ef6\u5df2\u4fdd\u7559\u3002",
                        true, null, 4);
            }
        }
    }
}
