package unnamed;

/** Written from its caller (DispatchTask2 kind 0): what an InputMeasurer lays out, as its producer gives it each time. */
public interface MeasureInput {
}
