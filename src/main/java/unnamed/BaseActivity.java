package unnamed;

/** The app's activity base (MainActivity, PdfReaderActivity): a ComponentActivity. */
public abstract class BaseActivity extends lu0 {
}
