/*
 * Singleton function reference whose a() returns a new qu1 each call. The super arguments name
 * qu1's no-argument constructor.
 */
package unnamed;

public final class ComputeFactory extends FunctionReferenceBase implements ah2 {
    public static final ComputeFactory INSTANCE = new ComputeFactory(0, qu1.class, "<init>", "<init>()V", 0);

    @Override
    public final Object a() {
        return new qu1();
    }

    public ComputeFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
