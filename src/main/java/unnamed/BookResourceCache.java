/*
 * Caches BookResource objects as JSON files under cacheDir/<sanitized book id>/<sanitized resource
 * id>.json. resourceFile computes that path for both readResource and writeResource, and clearBook
 * removes a whole book directory. Reads decode with the shared JsonSerializerHolder codec and
 * return null instead of throwing when anything goes wrong. Writes go through a temporary file and
 * an atomic rename, so the target path holds either the old file or the new one, never a partly
 * written file. Both directions cap the JSON at 33554432 bytes (32 MiB).
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.livingreference.BookResource;

public final class BookResourceCache {
   public static final BookResourceCacheCompanion Companion = new BookResourceCacheCompanion();
   public final File cacheDir;

   public BookResourceCache(File cacheDir) {
      super();
      this.cacheDir = cacheDir;
   }

   /**
    * Removes every cached resource of the book by deleting its directory tree. The id is sanitized
    * the same way as in resourceFile, so the same directory is hit.
    */
   public final void clearBook(String bookId) {
      bookId.getClass();
      FilesKt.deleteRecursively(new File(this.cacheDir, BookCacheNames.sanitizeName(bookId)));
   }

   public final File resourceFile(String bookId, String resourceId) {
      File bookDir = new File(this.cacheDir, BookCacheNames.sanitizeName(bookId));
      return new File(bookDir, BookCacheNames.sanitizeName(resourceId).concat(".json"));
   }

   public final BookResource readResource(String bookId, String resourceId) {
      bookId.getClass();
      resourceId.getClass();
      BookResource bookResource = null;
      Object o;
      try {
         File file = resourceFile(bookId, resourceId);
         // Missing paths, directories and files over 32 MiB all give null without reading
         // anything.
         if (file.isFile() && file.length() <= (long) 33554432) {
             JsonCodec json = JsonSerializerHolder.codec;
             String text = FilesKt.readText(file, Charsets.UTF_8);
             json.getClass();
             // The request path is cleared to null on read, while writeResource stores the
             // resourceId there.
             o = BookResource.withRequestPath((BookResource) json.decodeFromString(text, (KSerializer) BookResource.Companion.serializer()), (String) null);
          } else {
             o = null;
          }
       } catch (Throwable th) {
           o = new ReaderFailure(th);
       }
       if (!(o instanceof ReaderFailure)) {
           bookResource = (BookResource) o;
       }
       return bookResource;
    }

    public final void writeResource(String str, String str2, BookResource bookResource) {
        try {
            str.getClass();
            str2.getClass();
            bookResource.getClass();
            File fileResourceFile = resourceFile(str, str2);
            JsonCodec json = JsonSerializerHolder.codec;
            // The stored copy carries resourceId as its request path before it is encoded.
            BookResource bookResourceWithRequestPath = BookResource.withRequestPath(bookResource, str2);
            json.getClass();
            byte[] bytes = json.encodeToString((KSerializer) BookResource.Companion.serializer(), bookResourceWithRequestPath).getBytes(Charsets.UTF_8);
            bytes.getClass();
            // An encoding over the limit skips to the IllegalArgumentException below, so nothing
            // is written.
            if (bytes.length <= 33554432) {
                File parentFile = fileResourceFile.getParentFile();
                parentFile.getClass();
                parentFile.mkdirs();
                // The temp file is created in the target directory so the later move stays on one
                // file system, which ATOMIC_MOVE requires.
                File fileCreateTempFile = File.createTempFile("resource-", ".tmp", fileResourceFile.getParentFile());
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(fileCreateTempFile);
                    try {
                        fileOutputStream.write(bytes);
                        // The bytes are forced to disk before the rename, so the renamed file has
                        // durable content and not just a durable name.
                        fileOutputStream.getFD().sync();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On a write or sync failure, the stream is closed with the original
                            // error attached. The error then reaches the outer handler, which
                            // deletes the temp file.
                            ObjectUtils.closeFinally(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    fileOutputStream.close();
                    // The move runs only after close, so every byte has reached the file.
                    // REPLACE_EXISTING lets an update overwrite the previous entry.
                    Files.move(fileCreateTempFile.toPath(), fileResourceFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                } catch (Throwable th3) {
                    fileCreateTempFile.delete();
                    throw th3;
                }
                fileCreateTempFile.delete();
                return;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
