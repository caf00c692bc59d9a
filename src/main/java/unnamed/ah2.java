package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it; it is a Supplier too. */
public interface ah2 extends Supplier {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
