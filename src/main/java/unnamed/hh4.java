package unnamed;

/** Written from its callers: the scope a RunScriptCommand runs in. */
public class hh4 {

    /** Binary search of key in the first size slots of the ascending keys: its index, or ~insertion point. */
    public static int h(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int v = keys[mid];
            if (v < key) {
                lo = mid + 1;
            } else if (v > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Material icon: the Info mark. */
    public static VectorIcon t() {
        return PlaceholderIcons.get("Filled.Info");
    }

    /** Coil's Image.asPainter(context, filterQuality): a bitmap or drawable image drawn through a drawable painter; no image, no painter. */
    public static Painter g(Object image, Object context, int filterQuality) {
        if (image == null) return null;
        if (image instanceof BitmapResultImage) {
            android.content.res.Resources resources = context instanceof android.content.Context ? ((android.content.Context) context).getResources() : null;
            return new DrawablePainter(new android.graphics.drawable.BitmapDrawable(resources, ((BitmapResultImage) image).bitmap));
        }
        if (image instanceof DecodedImage) return new DrawablePainter(((DecodedImage) image).drawable);
        throw new IllegalArgumentException("Not a drawable image: " + image);
    }

    /** The Check icon under this compiled name (ReadingNoteContent's selected swatch). */
    public static VectorIcon s() {
        return PlaceholderIcons.get("Filled.Check");
    }
}
