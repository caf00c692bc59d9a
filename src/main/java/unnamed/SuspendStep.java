package unnamed;

/** Stand-in: another name for kotlin's Function1 as the decompiled callers use it. */
public interface SuspendStep extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object p1) {
        return invoke(p1);
    }

    default Object accept(Object p1) {
        return invoke(p1);
    }

    default Object x(Object p1) {
        return invoke(p1);
    }

    default Object emit(Object p1) {
        return invoke(p1);
    }

    default Object loadResult(Object p1) {
        return invoke(p1);
    }

    default Object invokeSuspend(Object p1) {
        return invoke(p1);
    }
}
