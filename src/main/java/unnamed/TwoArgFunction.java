package unnamed;

/** Stand-in: another name for kotlin's Function2 as the decompiled callers use it. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
