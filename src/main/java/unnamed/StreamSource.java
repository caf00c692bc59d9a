/*
 * Source that supplies its content as an InputStream through openStream, also typed as SourceBase
 * and SourceMarker.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource extends SourceBase, SourceMarker {
    InputStream openStream();
}
