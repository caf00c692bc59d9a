package unnamed;

/** Written from its caller (NoteCallback): what the reader does when a tap in the notes page hits the page's background. */
public interface NoteNavigator {
    void onBackgroundTap();
}
