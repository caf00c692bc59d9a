package unnamed;

import java.time.LocalDate;

/**
 * Written from its callers (NoticeUtils.toNotice, TaskDispatcher): a checked home-notice answer.
 * notice is null when the server has none or it does not suit the locale; date is the server's
 * day; expiresAt is the clock time (ms) until which the notice may be shown.
 */
public final class NoticeResult {
    public final ValidHomeNotice notice;
    public final LocalDate date;
    public final long expiresAt;

    public NoticeResult(ValidHomeNotice notice, LocalDate date, long expiresAt) {
        this.notice = notice;
        this.date = date;
        this.expiresAt = expiresAt;
    }
}
