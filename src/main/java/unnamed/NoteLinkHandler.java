package unnamed;

/**
 * Written from its callers (DefaultValueProvider kind 9, a button's click, and ResumeTextContinuation, which the
 * first commit has under s46, a name the tree uses for a button's value): the app-wide holder a reader hands the
 * note or the navigation ticket it resumed at, for the screen that opens it; b() drops what it holds.
 */
public final class NoteLinkHandler {
    public static final NoteLinkHandler h = new NoteLinkHandler();
    public static final NoteLinkHandler Companion = h;

    public volatile ReadingNote note;
    public volatile String ticket;

    public void handleNote(ReadingNote note) {
        this.note = note;
        this.ticket = null;
    }

    public void handleTicket(String ticket) {
        this.ticket = ticket;
        this.note = null;
    }

    public void b() {
        note = null;
        ticket = null;
    }
}
