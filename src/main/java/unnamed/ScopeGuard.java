package unnamed;

/** Written from its callers (a lambda-like guard the compiled code invokes; Compose's DisposableEffectScope in LambdaDispatcher case 9). */
public interface ScopeGuard extends kotlin.jvm.functions.Function0<Object> {
}
