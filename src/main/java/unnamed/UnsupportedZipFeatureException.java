/*
 * ZipException whose message names the entry plus either the unsupported compression method, given
 * as its stored number and the method name, or the unsupported feature.
 */
package unnamed;

import java.util.zip.ZipException;

public final class UnsupportedZipFeatureException extends ZipException {
    public UnsupportedZipFeatureException(ZipMethod method, ZipEntryInfo zipArchiveEntry) {
        super("Unsupported compression method " + zipArchiveEntry.method + " (" + method.name() + ") used in entry " + zipArchiveEntry.getName());
    }

    public UnsupportedZipFeatureException(ZipFeature feature, ZipEntryInfo zipArchiveEntry) {
        super("Unsupported feature " + feature + " used in entry " + zipArchiveEntry.getName());
    }
}
