package unnamed;

import java.time.LocalDate;

/**
 * Written from its caller (HomeScreenBuilder's "home-notice" item, variant 8): the home notice banner
 * (AppHelpers.HomeNoticeBanner) with the notice, its text, the dismiss action and today's date.
 */
public final class LocalTtsObject implements Lambda3 {
    public final ValidHomeNotice notice;
    public final String text;
    public final Supplier action;
    public final LocalDate today;
    public final int variant;

    public LocalTtsObject(ValidHomeNotice notice, String text, Supplier action, LocalDate today, int variant) {
        this.notice = notice;
        this.text = text;
        this.action = action;
        this.today = today;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ah2 onDismiss = action::invoke;
        AppHelpers.HomeNoticeBanner(notice, text, onDismiss, null, today, (bj2) composer, 0);
        return UnitObject.INSTANCE;
    }
}
