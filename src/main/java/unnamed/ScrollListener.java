package unnamed;

/** A listener for scroll limits and scroll progress (android ScrollFeedbackProvider's callbacks). */
public interface ScrollListener {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
