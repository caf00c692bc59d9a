package unnamed;

/** Stand-in for Compose's DisposableEffectResult. */
public interface Disposable2 {
    void dispose();
}
