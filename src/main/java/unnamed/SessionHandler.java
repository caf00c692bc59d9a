package unnamed;

/** Written from its caller (OwnerContentLambda's default kind, CharUtils.sessionContent): the composable content a reader session shows itself with. */
public interface SessionHandler extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
