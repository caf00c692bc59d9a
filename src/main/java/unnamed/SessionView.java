package unnamed;

/** Written from its caller (OwnerContentLambda's default kind, CharUtils.sessionContent): the modifier a reader session's content is given. */
public interface SessionView extends Modifier2 {
}
