package unnamed;

/**
 * Written from its subclass (ThrowableHolder): androidx.window's SpecificationComputer, a value
 * checked step by step; withFilter keeps the value while its condition holds, and getState is
 * the checked value (or what a failed check yields).
 */
public abstract class SpecificationBase {
    public abstract SpecificationBase withFilter(String message, SuspendStep condition);

    public abstract Object getState();
}
