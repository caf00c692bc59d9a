package unnamed;

/** Written from its caller (TaskDispatcher's kind 2 constructor): the open arguments it is given and does not keep. */
public interface ArticleOpenArgs {
}
