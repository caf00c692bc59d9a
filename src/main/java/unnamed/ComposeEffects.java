package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose's EffectsKt under the names its callers use. SideEffect (disposableEffect,
 * k): the effect (a kotlin Function0) runs after the composition pass that called it has been
 * applied. LaunchedEffect (g, h, j): the suspend block runs while its keys stay the same and is
 * cancelled and started again when one changes. DisposableEffect (c, d): the effect runs when the
 * composition applies it and its result is disposed when a key changes or the group leaves.
 * rememberCoroutineScope (p): a main-thread scope cancelled when the group leaves.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void disposableEffect(Object effect, ComposerHandle composer) {
        composer.recordSideEffect(effect);
    }

    public static void k(Object effect, ComposerHandle composer) {
        composer.recordSideEffect(effect);
    }

    /** Remembers a new hook when a key changed or none is remembered here yet. */
    static void rememberKeyed(Object[] keys, ComposerHandle composer, kotlin.jvm.functions.Function0<LifecycleHook> create) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        if (changed | composer.rememberedValue() == ComposeDefaults.EMPTY) {
            composer.updateRememberedValue(create.invoke());
        }
    }

    public static void launched(Object[] keys, Object block, ComposerHandle composer) {
        rememberKeyed(keys, composer, () -> new LaunchedEffectHook(block));
    }

    public static void disposable(Object[] keys, Object effect, ComposerHandle composer) {
        Function1<Object, Object> body = (Function1<Object, Object>) effect;
        rememberKeyed(keys, composer, () -> new ServiceBinding(body::invoke));
    }

    public static CoroutineScope p(ComposerHandle composer) {
        return new ScopeHook();
    }

    public static void g(Object block, ComposerHandle composer, Object key) {
        launched(new Object[] {key}, block, composer);
    }

    public static void h(Object key1, Object key2, Object block, ComposerHandle composer) {
        launched(new Object[] {key1, key2}, block, composer);
    }

    public static void j(Object[] keys, Object block, ComposerHandle composer) {
        launched(keys, block, composer);
    }

    public static void c(Object key, Object effect, ComposerHandle composer) {
        disposable(new Object[] {key}, effect, composer);
    }

    public static void d(Object key1, Object key2, Object effect, ComposerHandle composer) {
        disposable(new Object[] {key1, key2}, effect, composer);
    }
}
