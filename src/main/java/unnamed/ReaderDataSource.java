/*
 * Declares the manifest, settings, stream and resources a reader source provides.
 */
package unnamed;

import java.io.InputStream;

public interface ReaderDataSource {
   qg4 getManifest();

   va5 getSettings();

   InputStream openStream();

   wa5 getResources();
}
