/*
 * Reads at most the last 65557 bytes in one read and scans them backward for the
 * end-of-central-directory record, returning its entry count, directory size and directory offset.
 * A split archive raises UnsupportedZipFeatureException. ZIP64 markers, a directory overlapping
 * the record, or no record at all raise ZipException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

/** Finds the end-of-central-directory record of a ZIP file (no ZIP64, no multi-disk archives). */
public final class ZipFiles {
    private ZipFiles() {
    }

    public static ZipDirectoryEnd findDirectoryEnd(File file) throws IOException {
        try (RandomAccessFile archive = new RandomAccessFile(file, "r")) {
            long length = archive.length();
            if (length < 22) {
                throw new ZipException("not a ZIP file");
            }
            // The record is 22 bytes plus a comment of up to 65535 bytes at the end of the file.
            int tail = (int) Math.min(length, 22 + 65535);
            // The cast cannot overflow because tail is at most 65557.
            byte[] buffer = new byte[tail];
            archive.seek(length - tail);
            archive.readFully(buffer);
            // Trying the last possible start first means the candidate nearest the end wins; for
            // example, a 100-byte file with no comment gives tail 100, and the scan begins at 78.
            for (int at = tail - 22; at >= 0; at--) {
                if (EpubZip.u32(buffer, at) != 0x06054b50L) {
                    continue;
                }
                int commentLength = EpubZip.u16(buffer, at + 20);
                // A signature counts only if its comment reaches exactly the end of the file, so
                // matching bytes inside a comment or inside entry data are passed over.
                if (at + 22 + commentLength != tail) {
                    continue;
                }
                if (EpubZip.u16(buffer, at + 4) != 0 || EpubZip.u16(buffer, at + 6) != 0) {
                    throw new UnsupportedZipFeatureException(ZipFeature.SPLITTING, new ZipEntryInfo(file.getName(), 0, 0, 0, 0, 0, 0));
                }
                int count = EpubZip.u16(buffer, at + 10);
                long size = EpubZip.u32(buffer, at + 12);
                long offset = EpubZip.u32(buffer, at + 16);
                // The maximum values are the ZIP64 markers. length - tail + at is the record's own
                // file position, and the directory must end at or before it; in the 100-byte
                // example that is 78.
                if (count == 0xFFFF || size == 0xFFFFFFFFL || offset == 0xFFFFFFFFL || offset + size > length - tail + at) {
                    throw new ZipException("unsupported or damaged ZIP directory");
                }
                return new ZipDirectoryEnd(count, size, offset);
            }
            throw new ZipException("no ZIP end of central directory");
        }
    }
}
