/*
 * Holds the result of a successful image load: the image, the request, the data origin, the memory
 * and disk cache keys, and two flags. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

public final class SuccessResult implements ImageResult {
    public final DataOrigin dataSource;
    public final String diskCacheKey;
    public final ResultImage image;
    public final boolean isPlaceholderCached;
    public final boolean isSampled;
    public final MemoryCacheKey memoryCacheKey;
    public final LoadRequest request;

    public SuccessResult(ResultImage image, LoadRequest request, DataOrigin dataOrigin, MemoryCacheKey cacheKey, String str, boolean z, boolean z2) {
        this.image = image;
        this.request = request;
        this.dataSource = dataOrigin;
        this.memoryCacheKey = cacheKey;
        this.diskCacheKey = str;
        this.isSampled = z;
        this.isPlaceholderCached = z2;
    }

    @Override
    public final LoadRequest getState() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // dataSource is compared by identity, while the other object fields go through
        // ObjectUtils.equal.
        return ObjectUtils.equal(this.image, successResult.image) && ObjectUtils.equal(this.request, successResult.request) && this.dataSource == successResult.dataSource && ObjectUtils.equal(this.memoryCacheKey, successResult.memoryCacheKey) && ObjectUtils.equal(this.diskCacheKey, successResult.diskCacheKey) && this.isSampled == successResult.isSampled && this.isPlaceholderCached == successResult.isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order image, request, dataSource, memory key, disk key,
        // isSampled, isPlaceholderCached, multiplying by 31 between steps. image, request and
        // dataSource must be non-null, while each null cache key adds 0.
        int hashCode = this.image.hashCode() * 31;
        int hashCode2 = this.request.hashCode();
        int hashCode3 = (this.dataSource.hashCode() + ((hashCode2 + hashCode) * 31)) * 31;
        MemoryCacheKey cacheKey = this.memoryCacheKey;
        int hashCode4 = (hashCode3 + (cacheKey == null ? 0 : cacheKey.hashCode())) * 31;
        String str = this.diskCacheKey;
        // HashCombiner.combine mixes in isSampled, and isPlaceholderCached is added last with no
        // further multiplication.
        return Boolean.hashCode(this.isPlaceholderCached) + HashCombiner.combine((hashCode4 + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSampled);
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ")";
    }
}
