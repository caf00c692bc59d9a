package unnamed;

/** Written from its caller (OwnerContentLambda's default kind, CharUtils.sessionContent): the composable content shown for a session's state (state, composer, changed). */
public interface SessionHandler extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
