package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 28): the value a button applies to its target (o56). */
public class s46 {
}
