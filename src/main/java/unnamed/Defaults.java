package unnamed;

public abstract class Defaults {
    /** The shared defaults instance (DispatchLambda case 22 reads it). */
    public static final Defaults2 DEFAULT = new Defaults2() {
    };

    public static final int DEFAULT_MODE;

    static {
        // DEFAULT_MODE is 0. The ProcessorState is constructed at class load and not kept.
        DEFAULT_MODE = 0;
        new ProcessorState(0);
    }
}
