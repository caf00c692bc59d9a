package unnamed;

/** A child a measure policy can measure once per pass (Compose Measurable). */
public interface Measurable {
    RunMetrics measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
