package unnamed;

/** Stand-in: another name for kotlin's Function3 as the decompiled callers use it. */
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
