package unnamed;

import java.util.Objects;

/** Written from its caller (CachedLoader; kotlin-reflect's ClassDeserializer.ClassKey): a class id and its data; equal by the id alone. */
public final class CacheRequest {
    public final CacheKey2 classId;
    public final LoadParams params;

    public CacheRequest(CacheKey2 classId, LoadParams params) {
        this.classId = classId;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheRequest && ((CacheRequest) other).classId.equals(classId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(classId);
    }
}
