/*
 * Holds one shared Holder built with 0 and makes a fresh Holder per call.
 */
package unnamed;

public abstract class ObjectFactory {
    public static final Holder instance = new Holder(0);

    public static final Holder newInstance() {
        return new Holder();
    }
}
