package unnamed;

/** Written from its caller (OwnerContentLambda's default kind, CharUtils.sessionContent): the modifier a session's content is laid out with. */
public interface SessionView extends Modifier2 {
}
