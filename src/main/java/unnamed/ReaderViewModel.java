package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.readium.r2.navigator.pager.R2ViewPager;

/**
 * Stand-in for Readium's EpubNavigatorFragment under the name the app's code gives it (ReaderWrapper,
 * EpubImporter): the reading order shown one resource per pager page, the page fragments, the navigator's
 * view model (NavigatorModel), the listeners it reports to, and the loading state of the resource it waits for.
 * (The app's own view models that some callers also named ReaderViewModel have names of their own.)
 */
public class ReaderViewModel extends android.app.Fragment {
    /** Told of each reading-order link the pager moves to. */
    public interface NavigationListener {
        void jumpTo(ParcelableLink link);
    }

    /** Receives the taps and gestures of the page web views; true when consumed. */
    public interface InputListener {
        boolean onGesture(GestureEvent event);

        boolean onTap(TapEvent event);
    }

    public NavigatorModel model;
    public R2ViewPager viewPager;
    public List readingOrder = new ArrayList();
    /** The page fragment of each pager item, by position. */
    public final List<ReaderFragment> fragments = new ArrayList<>();
    public NavigationListener navigationListener;
    public InputListener inputForwarder;
    public PageLoader pageLoader;
    public ListFactory loadingState = new InitialState();
    /** The reading-order link of the current page; refresh updates it. */
    public final MutableStateFlow currentLink = StateFlowKt.MutableStateFlow(null);

    public final NavigatorModel getNavigatorModel() {
        return model;
    }

    public final NavigatorModel navigatorViewModel() {
        return model;
    }

    public final R2ViewPager getViewPager() {
        return viewPager;
    }

    public final ReaderFragment getCurrentFragment() {
        int index = viewPager == null ? -1 : viewPager.getCurrentItem();
        return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
    }

    /** Publishes the link of the page now shown. */
    public final void refresh() {
        int index = viewPager == null ? 0 : viewPager.getCurrentItem();
        currentLink.setValue(CollectionUtils.getOrNull(index, readingOrder));
    }

    /** Runs the command's script in its web view. */
    public final void evaluate(ScriptCommand command) {
        command.target.webView.a(command.script, null);
    }

    /** An event of the navigator's view model: scripts run in the current page, others are ignored. */
    public final void handleEvent(Object event) {
        if (event instanceof ScriptCommand) {
            evaluate((ScriptCommand) event);
        }
    }

    /** Where reading starts (EpubNavigatorFragment's initialLocator); a locator saved in the fragment's state comes first (TaskRunner kind 10). */
    public ReadingLocator initialLocator;

    /** Shows the reading-order resource the locator is in (same normalized href); a locator of no resource of it changes nothing. */
    public final void goTo(ReadingLocator locator) {
        LinkHref target = new LinkHref(locator.href).normalized();
        for (int i = 0; i < readingOrder.size(); i++) {
            Object link = readingOrder.get(i);
            if (link instanceof ParcelableLink && ((ParcelableLink) link).href.normalized().href.equals(target.href)) {
                if (viewPager != null) {
                    viewPager.v(i, false);
                }
                refresh();
                return;
            }
        }
    }
}
