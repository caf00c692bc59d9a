package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The main scaffold's bottom bar (ComposeBlockLambda's last mode): the navigation bar of
 * KneeNavigation's tabs, shown only when the rail is not (narrow windows) and off the reader
 * routes. Written here, beside KneeNavigation, until the tabs it reads compile.
 */
public final class ReaderBody implements Function2<Object, Object, Object> {
    public final boolean showRail;
    public final boolean onReaderRoute;
    public final ReaderRepository host;
    public final Object currentEntry;

    public ReaderBody(boolean showRail, boolean onReaderRoute, ReaderRepository host, Object currentEntry) {
        this.showRail = showRail;
        this.onReaderRoute = onReaderRoute;
        this.host = host;
        this.currentEntry = currentEntry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        if (!showRail && !onReaderRoute) {
            NavigationBars.navigationBar(null, () -> NavigationBars.tabs(KneeNavigation.tabs, host, handle), handle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
