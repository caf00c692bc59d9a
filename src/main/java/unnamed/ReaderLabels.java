package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from their caller (ReaderFactoryStep3 kinds 24 to 28, which name them m90.I, m90.J, hz0.r, hz0.p and
 * i23.y): the labels of buttons and a top bar there. r is the PubMed article screen's title and p the date picker's
 * confirm label, as z84 kinds 25 and 26 show them; J is the refresh icon of the button that refreshes (ServiceFactory2
 * 28/29, as ComposeContentLambda case 11 shows it); the contents of I and y are not in the tree, so they show nothing.
 */
public final class ReaderLabels {
    private ReaderLabels() {
    }

    private static final Function2<Object, Object, Object> NONE = (composer, changed) -> kotlin.Unit.INSTANCE;

    public static final Function2<Object, Object, Object> I = NONE;
    public static final Function2<Object, Object, Object> J = (composer, changed) -> {
        Icon2.draw(ArticleIcons.refresh(), Localizer.localized("\u5237\u65b0", "Refresh"), null, 0L, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 r = new LabelText(new String[]{"PubMed \u6587\u732e", "PubMed article"}, 1);
    public static final Function2 p = new LabelText(new String[]{"\u786e\u5b9a", "OK"}, 1);
    public static final Function2<Object, Object, Object> y = NONE;
}
