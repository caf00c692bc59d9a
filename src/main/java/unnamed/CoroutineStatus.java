package unnamed;

/** Written from its caller (FlowContinuation): kotlin's COROUTINE_SUSPENDED marker. */
public final class CoroutineStatus {
    private CoroutineStatus() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
