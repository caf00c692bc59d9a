package unnamed;

import kotlin.text.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 把书库清单与书籍文件打成一个带 manifest 的 ZIP 备份，并在读取前校验备份包的结构。
 */
public final class LibraryBackup {

    public static String backupFileName(long timestamp) {
        DateFormat format = new SimpleDateFormat("", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return HashCombiner.concat("KneeDaily-Backup-", format.format(new Date(timestamp)), ".kneedailybackup");
    }

    public static byte[] buildManifest(LibraryBackup backup, BackupManifest manifest) {
        try {
            final JSONObject root = new JSONObject();
            root.put("format", "net.lorlavan.knee.library-backup");
            root.put("version", manifest.version);
            root.put("createdAt", NoteCodec.formatIsoDate(manifest.createdAt));
            final JSONArray documents = new JSONArray();
            final Iterator documentIterator = manifest.books.iterator();
            while (documentIterator.hasNext()) {
                documents.put(((LocalDocument) documentIterator.next()).toJson());
            }
            root.put("documents", documents);
            root.put("notes", manifest.notes.toJson(false));
            final FavoriteIndex chapterFavorites = manifest.favorites;
            if (chapterFavorites != null) {
                final JSONObject favorites = new JSONObject();
                favorites.put("schemaVersion", chapterFavorites.schemaVersion);
                final JSONObject accounts = new JSONObject();
                for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith((Iterable) chapterFavorites.accounts.entrySet(), new ListComparator(20))) {
                    final String key = (String) entry.getKey();
                    final List<String> list = (List<String>) entry.getValue();
                    final JSONArray chapters = new JSONArray();
                    for (String chapter : list) {
                        chapters.put(chapter);
                    }
                    accounts.put(key, chapters);
                }
                favorites.put("accounts", accounts);
                final JSONArray unowned = new JSONArray();
                final Iterator unownedIterator = chapterFavorites.unowned.iterator();
                while (unownedIterator.hasNext()) {
                    unowned.put((String) unownedIterator.next());
                }
                favorites.put("unowned", unowned);
                root.put("chapterFavorites", NoteCodec.sortedCopy(favorites));
            }
            final String text = NoteCodec.sortedCopy(root).toString(2);
            final byte[] bytes = text.getBytes(Charsets.UTF_8);
            if (bytes.length > 33554432L) {
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? "The backup manifest is over the size limit. Trim notes and try again."
                        : "\u5907\u4efd\u6e05\u5355\u8d85\u8fc7\u5927\u5c0f\u4e0a\u9650\uff0c\u8bf7\u5148\u6574\u7406\u7b14\u8bb0\u540e\u91cd\u8bd5\u3002",
                        false, null, 6);
            }
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isBackupEntryName(String entryName) {
        if (entryName.equals("manifest.json")) {
            return true;
        }
        List<String> split = StringUtils.split(entryName, new char[]{'/'});
        if (split.size() != 2 || !ObjectUtils.areEqual(split.get(0), "books")) {
            return false;
        }
        String second = split.get(1);
        int index = StringUtils.indexOfChar(second, '.', 0, 6);
        if (index <= 0 || index == second.length() - 1) {
            return false;
        }
        final String id = second.substring(0, index);
        final String ext = second.substring(index + 1);
        Locale locale = Locale.US;
        String extLower = StringUtils.lowercase(locale, ext, locale);
        if (!BackupRestorer.SUPPORTED_EXTENSIONS.contains(extLower)) {
            return false;
        }
        try {
            NoteCodec.normalizeUuid(id);
            return true;
        } catch (Throwable parseFailure) {
            return false;
        }
    }

    public static boolean isSafeEntryPath(String path) {
        if (path.length() != 0 && !IntParser.startsWith(path, "/", false) && !StringUtils.contains(path, "\\", false) && !StringUtils.containsChar(path, '\u0000')) {
            List<String> parts = StringUtils.split(path, new char[]{'/'});
            if (parts.isEmpty()) {
                return true;
            }
            for (final String part : parts) {
                if (part.length() == 0 || part.equals(".") || part.equals("..")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int readUnsignedShort(int offset, byte[] b) {
        int low = b[offset] & 0xff;
        return (b[offset + 1] & 0xff) << 8 | low;
    }

    public static long readUnsignedInt(int offset, byte[] b) {
        long low = b[offset] & 0xffL | (b[offset + 1] & 0xffL) << 8 | (b[offset + 2] & 0xffL) << 16;
        return (b[offset + 3] & 0xffL) << 24 | low;
    }

    /**
     * 在真正读取整包之前先验一遍：中央目录各条目两两不重叠、前后不留未登记的数据，
     * 全程只信任 central directory 里的大小与偏移——本地头只用来确认对得上。
     */
    public static void verifyBackupArchive(File file, Integer manifestDocumentCount) {
        try {
            final long fileLength = file.length();
            if (fileLength < 22L) {
                String message = LocaleSettings.prefersEnglish() ? "This is not a valid KneeDaily backup file"
                        : "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 KneeDaily \u5907\u4efd\u6587\u4ef6";
                throw new BackupException(message, false, null, 6);
            }
            final RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                final long eocdOffset = fileLength - 22L;
                final byte[] eocd = new byte[22];
                raf.seek(eocdOffset);
                raf.readFully(eocd);
                if (readUnsignedInt(0, eocd) != 101010256L) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup trailer is invalid. Reading was refused."
                            : "";
                    throw new BackupException(message, false, null, 6);
                }
                if (readUnsignedShort(20, eocd) != 0) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup trailer comment length is invalid"
                            : "";
                    throw new BackupException(message, false, null, 6);
                }
                int diskNumber = readUnsignedShort(4, eocd);
                int cdStartDisk = readUnsignedShort(6, eocd);
                int diskEntries = readUnsignedShort(8, eocd);
                int totalEntries = readUnsignedShort(10, eocd);
                long cdSize = readUnsignedInt(12, eocd);
                long cdOffset = readUnsignedInt(16, eocd);
                if (diskNumber != 0 || cdStartDisk != 0 || diskEntries != totalEntries) {
                    String message = LocaleSettings.current().isEnglish() ? "Split backup archives are not supported"
                            : "\u4e0d\u652f\u6301\u5206\u5377\u5907\u4efd\u5305";
                    throw new BackupException(message, false, null, 6);
                }
                if (totalEntries == 65535 || cdSize == 4294967295L || cdOffset == 4294967295L) {
                    String message = LocaleSettings.current().isEnglish() ? "ZIP64 backups are not supported"
                            : "\u4e0d\u652f\u6301 ZIP64 \u5907\u4efd\u5305";
                    throw new BackupException(message, false, null, 6);
                }
                if (totalEntries <= 0 || totalEntries > 501) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup directory entry count is invalid"
                            : "";
                    throw new BackupException(message, false, null, 6);
                }
                if (manifestDocumentCount != null && totalEntries != manifestDocumentCount.intValue()) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup directory entry count does not match the manifest"
                            : "\u5907\u4efd\u76ee\u5f55\u6761\u76ee\u6570\u4e0e\u6e05\u5355\u4e0d\u4e00\u81f4";
                    throw new BackupException(message, false, null, 6);
                }
                if (cdOffset < 0L || cdSize <= 0L || cdOffset + cdSize != eocdOffset || cdSize > 16777216L) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup central-directory range is invalid"
                            : "";
                    throw new BackupException(message, false, null, 6);
                }

                final int cdLength = (int) cdSize;
                final byte[] centralDir = new byte[cdLength];
                raf.seek(cdOffset);
                raf.readFully(centralDir);

                ArrayList<EntryRange> ranges = new ArrayList<>(totalEntries);
                HashSet<String> paths = new HashSet<>(totalEntries);
                byte[] localHeader = new byte[30];
                int position = 0;

                for (int index = 0; index < totalEntries; index++) {
                    int nameStart = position + 46;
                    if (nameStart > cdLength || readUnsignedInt(position, centralDir) != 33639248L) {
                        String message = LocaleSettings.current().isEnglish() ? "The backup central directory is damaged"
                                : "\u5907\u4efd\u4e2d\u592e\u76ee\u5f55\u635f\u574f";
                        throw new BackupException(message, false, null, 6);
                    }

                    int flags = readUnsignedShort(position + 8, centralDir);
                    int method = readUnsignedShort(position + 10, centralDir);
                    long crc = readUnsignedInt(position + 16, centralDir);
                    long compressedSize = readUnsignedInt(position + 20, centralDir);
                    long uncompressedSize = readUnsignedInt(position + 24, centralDir);
                    int nameLength = readUnsignedShort(position + 28, centralDir);
                    int extraLength = readUnsignedShort(position + 30, centralDir);
                    int commentLength = readUnsignedShort(position + 32, centralDir);
                    int diskStart = readUnsignedShort(position + 34, centralDir);
                    long externalAttributes = readUnsignedInt(position + 38, centralDir);
                    long localHeaderOffset = readUnsignedInt(position + 42, centralDir);

                    if ((flags & 1) != 0) {
                        String message = LocaleSettings.current().isEnglish() ? "Encrypted backup entries are not supported"
                                : "\u4e0d\u652f\u6301\u52a0\u5bc6\u7684\u5907\u4efd\u5305\u6761\u76ee";
                        throw new BackupException(message, false, null, 6);
                    }
                    if (method != 0 && method != 8) {
                        String message = LocaleSettings.current().isEnglish() ? "The backup uses an unsupported compression method"
                                : "\u5907\u4efd\u5305\u5305\u542b\u4e0d\u652f\u6301\u7684\u538b\u7f29\u65b9\u5f0f";
                        throw new BackupException(message, false, null, 6);
                    }
                    if (diskStart != 0 || compressedSize == 4294967295L || uncompressedSize == 4294967295L || localHeaderOffset == 4294967295L) {
                        String message = LocaleSettings.current().isEnglish() ? "The backup contains an unsupported ZIP64 or split entry"
                                : "\u5907\u4efd\u5305\u5305\u542b\u4e0d\u652f\u6301\u7684 ZIP64 \u6216\u5206\u5377\u6761\u76ee";
                        throw new BackupException(message, false, null, 6);
                    }
                    // 外部属性高 16 位是 Unix 文件模式，0xA000 表示符号链接。
                    int unixMode = (int) (externalAttributes >>> 16 & 0xffffL);
                    if ((unixMode & 0xf000) == 40960) {
                        String message = LocaleSettings.current().isEnglish() ? "The backup contains an unsafe symbolic-link entry"
                                : "\u5907\u4efd\u5305\u5305\u542b\u4e0d\u5b89\u5168\u7684\u7b26\u53f7\u94fe\u63a5\u6761\u76ee";
                        throw new BackupException(message, false, null, 6);
                    }

                    position = nameStart + nameLength + extraLength + commentLength; // MathUtils.sum
                    long fixedHeaderEnd = 30L + localHeaderOffset;
                    if (nameLength <= 0 || position > cdLength || fixedHeaderEnd > cdOffset) {
                        String message = LocaleSettings.current().isEnglish() ? "The backup central directory is damaged"
                                : "\u5907\u4efd\u4e2d\u592e\u76ee\u5f55\u635f\u574f";
                        throw new BackupException(message, false, null, 6);
                    }
                    String name = new String(centralDir, nameStart, nameLength, Charsets.UTF_8);
                    if (!isSafeEntryPath(name) || !isBackupEntryName(name)) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "The backup contains an unsafe archive path: " + name
                                : "\u5907\u4efd\u5305\u5305\u542b\u4e0d\u5b89\u5168\u7684\u5f52\u6863\u8def\u5f84\uff1a" + name;
                        throw new BackupException(message, false, null, 6);
                    }
                    if (!paths.add(name)) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "The backup contains a duplicate archive path: " + name
                                : "" + name;
                        throw new BackupException(message, false, null, 6);
                    }

                    raf.seek(localHeaderOffset);
                    raf.readFully(localHeader);
                    if (readUnsignedInt(0, localHeader) != 67324752L) {
                        String message = LocaleSettings.current().isEnglish() ? "A backup entry header is damaged"
                                : "\u5907\u4efd\u6761\u76ee\u5934\u635f\u574f";
                        throw new BackupException(message, false, null, 6);
                    }
                    int localFlags = readUnsignedShort(6, localHeader);
                    int localMethod = readUnsignedShort(8, localHeader);
                    long localCrc = readUnsignedInt(14, localHeader);
                    long localCompressedSize = readUnsignedInt(18, localHeader);
                    long localUncompressedSize = readUnsignedInt(22, localHeader);
                    int localNameLength = readUnsignedShort(26, localHeader);
                    int localExtraLength = readUnsignedShort(28, localHeader);
                    if ((localFlags & 1) != 0
                            || localMethod != method
                            || localNameLength != nameLength) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "A local entry header does not match the central directory"
                                : "\u5907\u4efd\u672c\u5730\u6761\u76ee\u5934\u4e0e\u4e2d\u592e\u76ee\u5f55\u4e0d\u4e00\u81f4";
                        throw new BackupException(message, false, null, 6);
                    }

                    byte[] localNameBytes = new byte[localNameLength];
                    raf.readFully(localNameBytes);
                    if (!new String(localNameBytes, Charsets.UTF_8).equals(name)) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "A local entry name does not match the central directory"
                                : "\u5907\u4efd\u672c\u5730\u6761\u76ee\u540d\u4e0e\u4e2d\u592e\u76ee\u5f55\u4e0d\u4e00\u81f4";
                        throw new BackupException(message, false, null, 6);
                    }

                    // 标志位 3：大小与 CRC 写在数据之后的 data descriptor 里，本地头里的值不可信。
                    boolean hasDataDescriptor = (flags & 8) != 0 || (localFlags & 8) != 0;
                    if (!hasDataDescriptor && (localUncompressedSize != uncompressedSize
                            || localCompressedSize != compressedSize
                            || localCrc != crc)) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "A local entry header does not match the central directory"
                                : "\u5907\u4efd\u672c\u5730\u6761\u76ee\u5934\u4e0e\u4e2d\u592e\u76ee\u5f55\u4e0d\u4e00\u81f4";
                        throw new BackupException(message, false, null, 6);
                    }

                    if (method == 0 && compressedSize != uncompressedSize) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "An uncompressed backup entry size does not match"
                                : "\u5907\u4efd\u672a\u538b\u7f29\u6761\u76ee\u5927\u5c0f\u4e0d\u4e00\u81f4";
                        throw new BackupException(message, false, null, 6);
                    }

                    long dataEnd = fixedHeaderEnd + localNameLength + localExtraLength + compressedSize;
                    if (dataEnd > cdOffset) {
                        String message = LocaleSettings.current().isEnglish() ? "A backup entry's data is out of range"
                                : "";
                        throw new BackupException(message, false, null, 6);
                    }
                    ranges.add(new EntryRange(localHeaderOffset, dataEnd, hasDataDescriptor));
                }

                if (position != cdLength) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup central directory has unexpected trailing data"
                            : "\u5907\u4efd\u4e2d\u592e\u76ee\u5f55\u5b58\u5728\u591a\u4f59\u5c3e\u968f\u6570\u636e";
                    throw new BackupException(message, false, null, 6);
                }
                List sorted = CollectionUtils.sortedWith(ranges, new ListComparator(12));
                if (((EntryRange) CollectionUtils.first(sorted)).start != 0L) {
                    String message = LocaleSettings.current().isEnglish() ? "The backup has unregistered leading data"
                            : "\u5907\u4efd\u5305\u5b58\u5728\u672a\u767b\u8bb0\u7684\u524d\u7f6e\u6570\u636e";
                    throw new BackupException(message, false, null, 6);
                }
                int sortedSize = sorted.size();
                for (int rangeIndex = 1; rangeIndex < sortedSize; rangeIndex++) {
                    EntryRange previous = (EntryRange) sorted.get(rangeIndex - 1);
                    EntryRange next = (EntryRange) sorted.get(rangeIndex);
                    long previousEnd = previous.end;
                    long nextStart = next.start;
                    if (previousEnd > nextStart) {
                        String message = LocaleSettings.current().isEnglish() ? "Backup entries have overlapping data"
                                : "";
                        throw new BackupException(message, false, null, 6);
                    }
                    long gap = nextStart - previousEnd;
                    // 只有带 data descriptor 的条目后面允许留出最多 16 字节。
                    long gapLimit = previous.hasDataDescriptor ? 16L : 0L;
                    if (gap > gapLimit) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "The backup has an unregistered gap or more than one directory record"
                                : "\u5907\u4efd\u5305\u5b58\u5728\u672a\u767b\u8bb0\u7684\u95f4\u9694\u6216\u591a\u91cd\u76ee\u5f55\u8bb0\u5f55";
                        throw new BackupException(message, false, null, 6);
                    }
                }

                EntryRange lastEntry = (EntryRange) CollectionUtils.last(sorted);
                long endGap = cdOffset - lastEntry.end;
                long endGapLimit = !lastEntry.hasDataDescriptor ? 0L : 16L;
                if (endGap < 0L || endGap > endGapLimit) {
                    String message = LocaleSettings.current().isEnglish()
                            ? "The backup has more than one end record or trailing data. Reading was refused."
                            : "\u5907\u4efd\u5305\u5b58\u5728\u591a\u91cd\u76ee\u5f55\u5c3e\u8bb0\u5f55\u6216\u5c3e\u968f\u6570\u636e\uff0c\u5df2\u62d2\u7edd\u8bfb\u53d6";
                    throw new BackupException(message, false, null, 6);
                }
            } catch (Throwable failure) {
                ObjectUtils.closeFinally(raf, failure);
                throw failure;
            }
            raf.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // === 导出 ===
    public static void writeBackupArchive(File destination, ArrayList entries) throws IOException, BackupException {
        try {
            final FileOutputStream output = new FileOutputStream(destination);
            try {
                ArrayList<BackupArchiveEntry> written = new ArrayList<>(entries.size());
                byte[] buffer = new byte[65536];
                Iterator iterator = entries.iterator();
                long offset = 0L;
                while (iterator.hasNext()) {
                    Pair3 pair = (Pair3) iterator.next();
                    final String path = (String) pair.first;
                    final File source = (File) pair.second;
                    if (!isSafeEntryPath(path) || !isBackupEntryName(path)) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "The export archive path is not valid: " + path
                                : "\u5bfc\u51fa\u5f52\u6863\u8def\u5f84\u4e0d\u5408\u6cd5\uff1a" + path;
                        throw new BackupException(message, false, null, 6);
                    }
                    final long size = source.length();
                    long limit = path.equals("manifest.json") ? 33554432L : 104857600L;
                    if (size < 0L || size > limit) {
                        String message = LocaleSettings.prefersEnglish()
                                ? "An export entry is over the size limit: ".concat(path)
                                : "\u5bfc\u51fa\u6761\u76ee\u5927\u5c0f\u8d85\u51fa\u4e0a\u9650\uff1a".concat(path);
                        throw new BackupException(message, false, null, 6);
                    }

                    CRC32 crc = new CRC32();
                    final FileInputStream checksumInput = new FileInputStream(source);
                    try {
                        while (true) {
                            int read = checksumInput.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            if (read != 0) {
                                crc.update(buffer, 0, read);
                            }
                        }
                    } catch (Throwable failure) {
                        ObjectUtils.closeFinally(checksumInput, failure);
                        throw failure;
                    }
                    checksumInput.close();

                    long crc32 = crc.getValue();
                    byte[] nameBytes = path.getBytes(Charsets.UTF_8);
                    // 本地文件头：版本 2.0、UTF-8 文件名、不压缩、DOS 日期 1980-01-01。
                    ByteBuffer header = ByteBuffer.allocate(nameBytes.length + 30).order(ByteOrder.LITTLE_ENDIAN);
                    header.putInt(67324752);
                    header.putShort((short) 20);
                    header.putShort((short) 2048);
                    header.putShort((short) 0);
                    header.putShort((short) 0);
                    header.putShort((short) 33);
                    header.putInt((int) crc32);
                    int intSize = (int) size;
                    header.putInt(intSize);
                    header.putInt(intSize);
                    header.putShort((short) nameBytes.length);
                    header.putShort((short) 0);
                    header.put(nameBytes);
                    byte[] headerBytes = header.array();
                    output.write(headerBytes);
                    long dataOffset = headerBytes.length + offset;

                    final FileInputStream dataInput = new FileInputStream(source);
                    long copied = 0L;
                    try {
                        while (true) {
                            int read = dataInput.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            if (read != 0) {
                                output.write(buffer, 0, read);
                                copied += (long) read;
                            }
                        }
                    } catch (Throwable failure) {
                        ObjectUtils.closeFinally(dataInput, failure);
                        throw failure;
                    }
                    dataInput.close();
                    if (copied != size) {
                        String message = LocaleSettings.current().isEnglish()
                                ? "The export file size changed while packing: " + path
                                : "\u5bfc\u51fa\u6587\u4ef6\u5927\u5c0f\u5728\u6253\u5305\u671f\u95f4\u53d1\u751f\u53d8\u5316\uff1a" + path;
                        throw new BackupException(message, false, null, 6);
                    }
                    written.add(new BackupArchiveEntry(nameBytes, crc32, size, offset));
                    offset = dataOffset + copied;
                }

                long centralDirectorySize = 0L;
                for (BackupArchiveEntry entry : written) {
                    long entrySize = entry.size;
                    byte[] name = entry.name;
                    ByteBuffer record = ByteBuffer.allocate(name.length + 46).order(ByteOrder.LITTLE_ENDIAN);
                    record.putInt(33639248);
                    record.putShort((short) 20);
                    record.putShort((short) 20);
                    record.putShort((short) 2048);
                    record.putShort((short) 0);
                    record.putShort((short) 0);
                    record.putShort((short) 33);
                    record.putInt((int) entry.crc32);
                    int intSize = (int) entrySize;
                    record.putInt(intSize);
                    record.putInt(intSize);
                    record.putShort((short) name.length);
                    record.putShort((short) 0);
                    record.putShort((short) 0);
                    record.putShort((short) 0);
                    record.putShort((short) 0);
                    record.putInt(0);
                    record.putInt((int) entry.localHeaderOffset);
                    record.put(name);
                    byte[] recordBytes = record.array();
                    output.write(recordBytes);
                    centralDirectorySize += (long) recordBytes.length;
                }
                ByteBuffer end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
                end.putInt(101010256);
                end.putShort((short) 0);
                end.putShort((short) 0);
                end.putShort((short) written.size());
                end.putShort((short) written.size());
                end.putInt((int) centralDirectorySize);
                end.putInt((int) offset);
                end.putShort((short) 0);
                output.write(end.array());
                output.flush();
            } catch (Throwable failure) {
                ObjectUtils.closeFinally(output, failure);
                throw failure;
            }
            try {
                output.getFD().sync();
            } catch (Throwable ignored) {
                // 尽力落盘；数据已 flush，sync 失败不影响结果。
            }
            output.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
