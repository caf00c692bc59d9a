package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Coil's ImageRequest as its callers build it: the data to load and the size, in
 * pixels, to decode to (0 for the original size); for DefaultImageLoader also what the caller set
 * (config: size source, scale and precision, null where unset), the resolved values, the target,
 * the placeholder, the loader's defaults, the dispatcher the chain runs on and the extras.
 */
public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final int size;
    public final Spec config;
    public final SizeSource sizeSource;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    public final LoadTarget target;
    public final PlaceholderFactory placeholderFactory;
    public final LoaderDefaults defaults;
    public final CoroutineContext dispatcher;
    public final Map<ExtraKey, Object> parameters;

    LoadRequest(Context context, Object data, int size) {
        this(new Builder(context).data(data).size(size));
    }

    private LoadRequest(Builder b) {
        this.context = b.context;
        // Coil's NullRequestData: a request without data fails when it runs.
        this.data = b.data == null ? ErrorTags.NULL_DATA : b.data;
        this.size = b.size;
        this.config = new Spec(b.sizeSource, b.scale, b.precision);
        this.sizeSource = b.sizeSource != null ? b.sizeSource : (b.size > 0 ? SizeSources.square(b.size) : SizeSource.ORIGINAL);
        this.scale = b.scale != null ? b.scale : ScaleMode.FIT;
        this.precision = b.precision != null ? b.precision : PrecisionMode.EXACT;
        this.target = b.target;
        this.placeholderFactory = b.placeholderFactory;
        this.defaults = b.defaults != null ? b.defaults : new LoaderDefaults(null);
        this.dispatcher = b.dispatcher;
        this.parameters = new LinkedHashMap<>(b.parameters);
    }

    /** Coil's ImageRequest.newBuilder: a builder holding this request's values. */
    public Builder newBuilder() {
        Builder b = new Builder(context).data(data == ErrorTags.NULL_DATA ? null : data).size(size);
        b.sizeSource = config.sizeSource;
        b.scale = config.scale;
        b.precision = config.precision;
        b.target = target;
        b.placeholderFactory = placeholderFactory;
        b.defaults = defaults;
        b.dispatcher = dispatcher;
        b.parameters.putAll(parameters);
        return b;
    }

    /** The scale used where the caller set none: the whole image fits. */
    public ScaleMode getDefaultScale() {
        return ScaleMode.FIT;
    }

    @Override
    public String toString() {
        return "ImageRequest(data=" + data + ", size=" + size + ')';
    }

    /** What the caller set; null where it set nothing. */
    public static final class Spec {
        public final SizeSource sizeSource;
        public final ScaleMode scale;
        public final PrecisionMode precision;

        Spec(SizeSource sizeSource, ScaleMode scale, PrecisionMode precision) {
            this.sizeSource = sizeSource;
            this.scale = scale;
            this.precision = precision;
        }
    }

    public static final class Builder {
        private final Context context;
        private Object data;
        private int size;
        public SizeSource sizeSource;
        public ScaleMode scale;
        public PrecisionMode precision;
        public LoadTarget target;
        public PlaceholderFactory placeholderFactory = request -> null;
        public LoaderDefaults defaults;
        public CoroutineContext dispatcher = Dispatchers.getIO();
        public final Map<ExtraKey, Object> parameters = new LinkedHashMap<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder data(Object data) {
            this.data = data;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public LoadRequest build() {
            return new LoadRequest(this);
        }
    }
}
