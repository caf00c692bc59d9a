package unnamed;

/** Written from its caller (DispatchProducer kind 28): the distance in pixels at which a drag counts as complete. */
public interface ThresholdSource {
    float threshold();
}
