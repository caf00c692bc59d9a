/*
 * Value object for one image fetch: the image, whether it was sampled, and where the data came
 * from, with equals, hashCode and toString built from those three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchOutcome {
    public final DataOrigin dataSource;
    public final boolean isSampled;
    public final ResultImage image;

    public ImageFetchResult(ResultImage image, boolean isSampled, DataOrigin dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageFetchResult) {
                ImageFetchResult imageFetchResult = (ImageFetchResult) obj;
                // Image compared with equals, data origin by reference; a null image throws
                // NullPointerException.
                if (this.image.equals(imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Agrees with equals: equal results share the same origin and equal images, so both terms
        // match.
        return this.dataSource.hashCode() + HashCombiner.combine(this.image.hashCode() * 31, 31, this.isSampled);
    }

    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ')';
    }
}
