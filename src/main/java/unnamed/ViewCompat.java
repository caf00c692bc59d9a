package unnamed;

/** Written from its implementer (BookUtils): the offset that centres moveable content in a line. */
public interface ViewCompat {
    int centerOffset(int lineWidth, int moveableContentSize, int moveableContentOffset, int parentWidth);

    /** androidx ViewCompat's per-view tag map (BackgroundHelper reads it). */
    java.util.WeakHashMap tags = new java.util.WeakHashMap();

    /** androidx ViewCompat.saveAttributeDataForStyleable: the view keeps its attribute data for the layout inspector (API 29+). */
    static void saveAttributeDataForStyleable(android.view.View view, android.content.Context context, int[] styleable, android.util.AttributeSet attrs, android.content.res.TypedArray array, int defStyleAttr) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }
}
