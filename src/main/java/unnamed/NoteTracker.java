package unnamed;

/**
 * Written from its caller (LivingReferenceAction): a note the reader was asked to go to in another chapter is
 * kept as the place to resume at (s46.h, the reader's ResumeRequests) while that chapter opens.
 */
public final class NoteTracker {
    public static final NoteTracker Companion = new NoteTracker();
    /** The request's kind: a chosen note. */
    public static final String NOTE_EVENT = "note";

    private NoteTracker() {
    }

    /** Kotlin's default-argument form (defaults: the mask of left-out arguments): the note, else the ticket. */
    public static void track(String event, ReadingNote note, String ticket, int defaults) {
        if (note != null) {
            s46.h.handleNote(note);
        } else if (ticket != null) {
            s46.h.handleTicket(ticket);
        }
    }
}
