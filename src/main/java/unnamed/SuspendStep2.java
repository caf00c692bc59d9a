package unnamed;

/** A progress provider (Kotlin's () -> Float) as the pull-to-refresh indicator takes it. */
public interface SuspendStep2 extends kotlin.jvm.functions.Function0<Float> {
}
