package unnamed;

/** Compose Offset's class as compiled callers read it: a is its Companion (dm); reading it has no effect. */
public final class sn6 {
    public static final dm a = new dm();

    private sn6() {
    }
}
