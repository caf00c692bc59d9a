package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 28): the target of a button's action (o56), applied to a value. */
public interface j56 {
    void apply(s46 value);
}
