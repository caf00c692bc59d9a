package unnamed;

/** Written from its caller (ObservableValueHolder): the initial zk2 value, one shared instance. */
public final class xk2 implements zk2 {
    public static final xk2 a = new xk2();

    private xk2() {
    }
}
