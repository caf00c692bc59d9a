package unnamed;

import android.content.Context;

/**
 * Stand-in for Coil's ImageRequest as its callers build it: the data to load and the size, in
 * pixels, to decode to (0 for the original size).
 */
public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final int size;

    LoadRequest(Context context, Object data, int size) {
        this.context = context;
        this.data = data;
        this.size = size;
    }

    @Override
    public String toString() {
        return "ImageRequest(data=" + data + ", size=" + size + ')';
    }

    public static final class Builder {
        private final Context context;
        private Object data;
        private int size;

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
            return new LoadRequest(context, data, size);
        }
    }
}
