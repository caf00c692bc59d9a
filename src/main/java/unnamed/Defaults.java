package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        // DEFAULT_MODE is 0. The ProcessorState is constructed at class load and not kept.
        DEFAULT_MODE = 0;
        new ProcessorState(0);
    }
}
