package unnamed;

/** Written from its caller (LambdaDispatcher case 16): a scroll position in whole steps, from 0 to max, held in a state; range is the pixels one step takes. */
public final class ScrollModel {
    public final MutableState2 action = DefaultValueFactory.mutableStateOf(0);
    private final float stepPixels;
    private final int max;

    public ScrollModel(float stepPixels, int max) {
        this.stepPixels = stepPixels;
        this.max = max;
    }

    public float range() {
        return stepPixels;
    }

    public int offset() {
        return ((Number) action.getValue()).intValue();
    }

    public int clampOffset(int offset) {
        return Math.max(0, Math.min(max, offset));
    }
}
