package unnamed;

/** Written from its caller (DispatchProducer kind 0): what an InputMeasurer lays out, as its producer gives it each time. */
public interface MeasureInput {
}
