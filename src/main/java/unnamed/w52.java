package unnamed;

/** Written from its caller (ReaderContentLambda): the saved article page's view model (ViewModelRef). */
public interface w52 {
}
