/*
 * Reads file metadata and content hashes. One method stats a path without following symlinks and
 * packs device, inode, size and times into a FileIdentity. The other streams the file through
 * SHA-256 and returns the digest as lowercase hex.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class FileUtils {
    /**
     * Uses lstat, so a symbolic link reports its own mode and is rejected with
     * NotRegularFileException, as are directories and devices.
     */
    public static FileIdentity readFileIdentity(File file) throws ErrnoException {
        StructStat structStat = Os.lstat(file.getPath());
        if (!OsConstants.S_ISREG(structStat.st_mode)) {
            throw new NotRegularFileException();
        }
        return new FileIdentity(structStat.st_dev, structStat.st_ino, structStat.st_size, structStat.st_mtime, structStat.st_ctime);
    }

    public static String computeSha256(File file, Function0 supplier) throws IOException {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    // The supplier runs before every read, including the final one that reaches
                    // end of stream. If it throws, the stream is closed and the throwable
                    // propagates, which stops a long hash midway.
                    supplier.invoke();
                    int n = bufferedInputStream.read(buffer);
                    if (n < 0) break;
                    messageDigest.update(buffer, 0, n);
                }
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    ObjectUtils.closeFinally(bufferedInputStream, throwable);
                }
            }
            bufferedInputStream.close();
            // A 32-byte digest becomes 64 characters. The & 255 turns a signed byte such as -1
            // into 255, which prints as ff.
            byte[] digest = messageDigest.digest();
            // QueryObserver case 27, written here: each byte as two hex digits.
            return ArrayUtil.joinToString(digest, "", (kotlin.jvm.functions.Function1<Object, Object>) b -> String.format("%02x", ((Byte) b) & 255), 30);
        }
        catch (Throwable throwable) {
            // Checked exceptions such as IOException or a missing algorithm pass through
            // unwrapped.
            throw FileUtils.rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails at runtime, and the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
