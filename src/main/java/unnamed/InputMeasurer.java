package unnamed;

/**
 * Written from its caller (DispatchProducer kind 0, a size derived from a measure; the first commit names it Measurer, a
 * name the tree uses for other measurers): lays out what it is given and answers the size it takes.
 */
public interface InputMeasurer {
    MeasuredSize measure(MeasureInput input);
}
