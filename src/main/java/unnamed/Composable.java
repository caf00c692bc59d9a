package unnamed;

/** Stand-in: another name for kotlin's Function4 as the decompiled callers use it. */
public interface Composable extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
