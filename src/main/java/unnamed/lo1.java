package unnamed;

/** Stand-in: Compose's DisposableEffectResult under the name PageStateCleanup implements (its dispose is a()); a Disposable2 too. */
public interface lo1 extends Disposable2 {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
