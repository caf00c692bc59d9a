package unnamed;

/**
 * Written from its caller (MultiTask kind 8): the size to decode a source of srcWidth by
 * srcHeight to, packed as width << 32 | height. A bounded target is met by scaling the source
 * (FILL covers it, FIT fits in it) keeping the aspect ratio; an unbounded side follows the
 * source; the result never exceeds maxSize (fitted inside it).
 */
public final class SizeMath {
    private SizeMath() {
    }

    public static long computeDstSize(int srcWidth, int srcHeight, TargetSize size, ScaleMode scale, TargetSize maxSize) {
        double width = srcWidth;
        double height = srcHeight;
        boolean boundedWidth = size.width != Integer.MAX_VALUE;
        boolean boundedHeight = size.height != Integer.MAX_VALUE;
        if (boundedWidth || boundedHeight) {
            double widthRatio = boundedWidth ? (double) size.width / srcWidth : Double.NaN;
            double heightRatio = boundedHeight ? (double) size.height / srcHeight : Double.NaN;
            double ratio = !boundedWidth ? heightRatio : !boundedHeight ? widthRatio
                    : scale == ScaleMode.FILL ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
            width = srcWidth * ratio;
            height = srcHeight * ratio;
        }
        if (maxSize != null && (width > maxSize.width || height > maxSize.height)) {
            double fit = Math.min(maxSize.width / width, maxSize.height / height);
            width *= fit;
            height *= fit;
        }
        long dstWidth = Math.max(1L, Math.round(width));
        long dstHeight = Math.max(1L, Math.round(height));
        return dstWidth << 32 | dstHeight;
    }
}
