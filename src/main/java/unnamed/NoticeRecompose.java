package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.HomeNoticeBanner (variant 0 when nothing was drawn, 1 after the
 * card): composes it again with the same arguments, the caller's changed flags marked forced.
 */
public final class NoticeRecompose implements Function2 {
    private final ValidHomeNotice notice;
    private final String hiddenDocumentIds;
    private final ah2 onDismissClick;
    private final em4 modifier;
    private final LocalDate today;
    private final int changed;

    public NoticeRecompose(ValidHomeNotice notice, String hiddenDocumentIds, ah2 onDismissClick, em4 modifier, LocalDate today, int changed, int variant) {
        this.notice = notice;
        this.hiddenDocumentIds = hiddenDocumentIds;
        this.onDismissClick = onDismissClick;
        this.modifier = modifier;
        this.today = today;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppHelpers.HomeNoticeBanner(notice, hiddenDocumentIds, onDismissClick, modifier, today, (bj2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
