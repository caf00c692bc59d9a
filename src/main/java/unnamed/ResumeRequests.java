package unnamed;

/**
 * Written from its caller (ResumeTextContinuation, through s46.h): the latest place the reader was asked
 * to resume at, a chosen note or a navigation ticket; a new request replaces the old one.
 */
public final class ResumeRequests {
    private ReadingNote note;
    private String ticket;

    public synchronized void handleNote(ReadingNote note) {
        this.note = note;
        this.ticket = null;
    }

    public synchronized void handleTicket(String ticket) {
        this.ticket = ticket;
        this.note = null;
    }

    public synchronized ReadingNote pendingNote() {
        return note;
    }

    public synchronized String pendingTicket() {
        return ticket;
    }
}
