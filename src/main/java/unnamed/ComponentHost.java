package unnamed;

/**
 * Stand-in for androidx FragmentActivity (an AppCompat/Fragment host over ComponentActivity): the
 * base of LocalDocumentReaderActivity.
 */
public class ComponentHost extends lu0 {
}
