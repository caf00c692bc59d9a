/*
 * Creates four shared g42 instances once, at class initialisation.
 */
package unnamed;

public abstract class ProviderFactory {
    public static final g42 defaultProvider;
    public static final g42 bufferedProvider;
    public static final g42 falseProvider;
    public static final g42 trueProvider;

    static {
        ew1 initial = ew1.l;
        defaultProvider = new g42(initial);
        // pf.L(4096) is called before each 4096-sized cn1 is built. The two cn1 instances are then
        // paired in a tt6 for the buffered provider.
        pf.L(4096);
        cn1 first = new cn1(4096);
        pf.L(4096);
        cn1 second = new cn1(4096);
        tt6 pair = new tt6(first, second);
        bufferedProvider = new g42(pair);
        // The last two providers wrap the boxed Boolean constants FALSE and TRUE.
        Boolean falseValue = Boolean.FALSE;
        falseProvider = new g42(falseValue);
        Boolean trueValue = Boolean.TRUE;
        trueProvider = new g42(trueValue);
    }
}
