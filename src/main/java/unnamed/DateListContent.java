/*
 * Renders a date list as a lazy column inside a content scope. Each call of v takes a scope, a
 * composer and an integer of flag bits, then either emits the list or takes the else branch. The
 * nine inputs other than stateHolder are bundled into one DateListItems object that is kept
 * between calls and rebuilt only when a per-input check returns true or nothing has been stored
 * yet. That object, stateHolder, a padding and a card style are then handed to
 * ScrollingLists.lazyColumn.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DateListContent implements oh2 {
    /**
     * Goes straight to lazyColumn and is not among the checks that decide whether DateListItems is
     * rebuilt.
     */
    public final DocumentHolder stateHolder;
    public final DateSource dateSource;
    public final ah2 dateFormatter;
    public final ArticleListUiState clock;
    public final Function1 onPrevious;
    public final Function1 onNext;
    public final Function1 onToday;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final ah2 onError;

    public DateListContent(DocumentHolder stateHolder, DateSource dateSource, ah2 dateFormatter, ArticleListUiState clock, Function1 onPrevious, Function1 onNext, Function1 onToday, Function1 onSelect, Function1 onDismiss, ah2 onError) {
        this.stateHolder = stateHolder;
        this.dateSource = dateSource;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToday = onToday;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onError = onError;
    }

    @Override
    public final Object v(Object receiver, Object composerObj, Object flagsObj) {
        ContentScope scope = (ContentScope) receiver;
        bj2 composer = (bj2) composerObj;
        int bits = (Integer) flagsObj;
        // Calling getClass throws a NullPointerException for a null receiver before anything is
        // emitted.
        scope.getClass();
        // Bits are masked with 0x11: a value of 16 makes the second argument false, while 0, 1 or
        // 17 make it true; when the call returns false the else branch runs and no list is
        // emitted.
        if (composer.S(bits & 1, (bits & 0x11) != 16)) {
            ComposeModifier padding = c48.p(0.0F, 12.0F, 1);
            ru cardStyle = new ru(12.0F, true, new de(23));
            Modifier2 modifier = ReaderHelpers2.withTypeName(bm4.b, "collection-date-list");
            DateSource dateSource = this.dateSource;
            // The nine check results are ORed, so a single true result is enough to force a
            // rebuild.
            boolean dirty0 = composer.h(dateSource);
            ah2 dateFormatter = this.dateFormatter;
            boolean dirty1 = dirty0 | composer.f(dateFormatter);
            ArticleListUiState clock = this.clock;
            boolean dirty2 = dirty1 | composer.h(clock);
            Function1 onPrevious = this.onPrevious;
            boolean dirty3 = dirty2 | composer.f(onPrevious);
            Function1 onNext = this.onNext;
            boolean dirty4 = dirty3 | composer.f(onNext);
            Function1 onToday = this.onToday;
            boolean dirty5 = dirty4 | composer.f(onToday);
            Function1 onSelect = this.onSelect;
            boolean dirty6 = dirty5 | composer.f(onSelect);
            Function1 onDismiss = this.onDismiss;
            boolean dirty7 = dirty6 | composer.f(onDismiss);
            ah2 onError = this.onError;
            boolean dirty8 = dirty7 | composer.f(onError);
            Object cached = composer.P();
            // Reusing the stored object keeps the same Function1 instance for lazyColumn across
            // calls when no check fired.
            if (dirty8 || cached == ComposeDefaults.EMPTY) {
                cached = new DateListItems(dateSource, dateFormatter, clock, onPrevious, onNext, onToday, onSelect, onDismiss, onError);
                composer.m0(cached);
            }
            Function1 step = (Function1) cached;
            ScrollingLists.lazyColumn(modifier, stateHolder, padding, cardStyle, null, null, false, null, step, composer, 24966, 488);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }
}
