package unnamed;

/** Written from its caller (ReaderContentLambda): the app's language as it asks it (LocaleSettings): b, English. */
public interface is {
    boolean b();
}
