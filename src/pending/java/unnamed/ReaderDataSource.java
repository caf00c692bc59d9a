package unnamed;

import java.io.InputStream;

/**
 * Supplies reader content: manifest, settings, resources and a raw input stream.
 */
public interface ReaderDataSource {
   ReaderManifest getManifest();

   ReaderSettings getSettings();

   InputStream openStream();

   ReaderResources getResources();
}
