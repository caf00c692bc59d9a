package unnamed;

/**
 * Written from its users: a home notice answer as refreshHomeNotice stores it in NoticeOwner.state
 * (the checked notice, null on failure; the language it was fetched in; status 2 shown, 1 failed).
 * ResumeContinuation only keeps one as a saved local.
 */
public final class PendingState {
    public final NoticeResult notice;
    public final LocaleSettings locale;
    public final int status;

    public PendingState(NoticeResult notice, LocaleSettings locale, int status) {
        this.notice = notice;
        this.locale = locale;
        this.status = status;
    }
}
