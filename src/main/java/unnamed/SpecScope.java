package unnamed;

/** Stand-in: a scope that sets offset values from its packed size (width in the upper 32 bits). */
public interface SpecScope {
    void set(Object key, float value);

    Size size();

    interface Size {
        long packedValue();
    }
}
