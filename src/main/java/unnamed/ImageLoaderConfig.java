/*
 * Holds image-loading settings: three coroutine contexts, three SuspendStep factories, a size
 * provider, a scale and a precision, all set once by the constructor. equals, hashCode and
 * toString all cover the same nine fields, so two configs built from equal parts compare equal and
 * hash alike. The string form also names fileSystem and three cache policies, which have no fields
 * behind them and always print as null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ImageLoaderConfig {
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    public final SuspendStep placeholderFactory;
    public final SuspendStep errorFactory;
    public final SuspendStep fallbackFactory;
    public final SizeProvider sizeResolver;
    public final PrecisionMode precision;
    public final ScaleMode scale;

    /**
     * Scale comes before precision here, although the fields declare precision first, so callers
     * must pass them in this order. No argument is checked, so any of them may be null.
     */
    public ImageLoaderConfig(CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, SuspendStep placeholderFactory, SuspendStep errorFactory, SuspendStep fallbackFactory, SizeProvider sizeResolver, ScaleMode scale, PrecisionMode precision) {
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        } else if (obj instanceof ImageLoaderConfig) {
            ImageLoaderConfig other = (ImageLoaderConfig) obj;
            // The contexts, factories and size provider are compared through ObjectUtils.areEqual.
            // Scale and precision use ==, so they match only when they are the same reference.
            if (ObjectUtils.areEqual(this.interceptorCoroutineContext, other.interceptorCoroutineContext) && ObjectUtils.areEqual(this.fetcherCoroutineContext, other.fetcherCoroutineContext) && ObjectUtils.areEqual(this.decoderCoroutineContext, other.decoderCoroutineContext) && ObjectUtils.areEqual(this.placeholderFactory, other.placeholderFactory) && ObjectUtils.areEqual(this.errorFactory, other.errorFactory) && ObjectUtils.areEqual(this.fallbackFactory, other.fallbackFactory) && ObjectUtils.areEqual(this.sizeResolver, other.sizeResolver) && this.scale == other.scale && this.precision == other.precision) {
                z = true;
            }
            return z;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        CoroutineContext mutationPolicy = this.interceptorCoroutineContext;
        int i = 0;
        // This is the usual multiply-by-31 fold, where a null field adds 0. With every field null
        // the result is 0, and with only precision set the result equals precision.hashCode().
        int hashCode = (mutationPolicy == null ? 0 : mutationPolicy.hashCode()) * 31;
        CoroutineContext mutationPolicy2 = this.fetcherCoroutineContext;
        int hashCode2 = ((hashCode + (mutationPolicy2 == null ? 0 : mutationPolicy2.hashCode())) * 31) + (this.decoderCoroutineContext == null ? 0 : this.decoderCoroutineContext.hashCode());
        // 923521 = 31^4: the three cache-policy slots are always null.
        int a2 = ((((((((hashCode2 * 923521) + (this.placeholderFactory == null ? 0 : this.placeholderFactory.hashCode())) * 31) + (this.errorFactory == null ? 0 : this.errorFactory.hashCode())) * 31) + (this.fallbackFactory == null ? 0 : this.fallbackFactory.hashCode())) * 31) + (this.sizeResolver == null ? 0 : this.sizeResolver.hashCode())) * 31;
        ScaleMode scaleMode = this.scale;
        int hashCode3 = (a2 + (scaleMode == null ? 0 : scaleMode.hashCode())) * 31;
        PrecisionMode precisionMode = this.precision;
        if (precisionMode != null) {
            i = precisionMode.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        // Casting null to String or SuspendStep only prints "null" for fileSystem and the three
        // cache-policy labels; none of them reads object state.
        return "Defined(fileSystem=" + ((String) null) + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + ((SuspendStep) null) + ", diskCachePolicy=" + ((SuspendStep) null) + ", networkCachePolicy=" + ((SuspendStep) null) + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ")";
    }
}
