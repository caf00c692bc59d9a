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
public class ReaderViewModel extends android.app.Fragment implements SessionOwner, FragmentRef {
    /** Told of each reading-order link the pager moves to. */
    public interface NavigationListener {
        void jumpTo(ParcelableLink link);
    }

    /** Receives the taps and gestures of the page web views; true when consumed. */
    public interface InputListener {
        boolean onGesture(GestureEvent event);

        boolean onTap(TapEvent event);
    }

    /** What the fragment factory creates it with (PdfExportTask kind 0): the publication, the start locator, its listeners, preferences and configuration. */
    public Object publication;
    public Object startLocator;
    public Object listener;
    public Object paginationListener;
    public Object dependencies;
    public Object initialPreferences;
    public Object defaults;
    public Object configuration;
    public NavigatorModel model;
    /** The pager page shown last (PageScrollListener compares the next one with it). */
    public int lastPageIndex;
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

    private final LifecycleHolder lifecycle = new LifecycleHolder(this);
    /** The titles of the table of contents by href (ProgressSyncCoroutine titles a position with them). */
    public final MutableStateFlow<java.util.Map<LinkHref, String>> titlesByHref = StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());
    /** The observers of this fragment's life registered before it is added (ReaderOpenContinuation). */
    public final ObserverRegistry observers = new ObserverRegistry();
    /** Where reading is now (a Locator), synced from the current page (ProgressSyncCoroutine). */
    public final MutableStateFlow<ParagraphInfo> currentParagraph = StateFlowKt.MutableStateFlow(null);

    @Override
    public LifecycleHolder getLifecycle() {
        return lifecycle;
    }

    /** For the fragment manager, which recreates fragments through their no-argument constructor. */
    public ReaderViewModel() {
    }

    /** EpubNavigatorFragment's constructor, as the app's fragment factory calls it (PdfExportTask kind 0). */
    public ReaderViewModel(Object publication, Object startLocator, Object listener, Object paginationListener,
            Object dependencies, Object initialPreferences, Object defaults, Object configuration) {
        this.publication = publication;
        this.startLocator = startLocator;
        this.listener = listener;
        this.paginationListener = paginationListener;
        this.dependencies = dependencies;
        this.initialPreferences = initialPreferences;
        this.defaults = defaults;
        this.configuration = configuration;
    }

    public final NavigatorModel getNavigatorModel() {
        return model;
    }

    public final NavigatorModel navigatorViewModel() {
        return model;
    }

    /** The navigator's view model under the name PageScrollListener uses (its reflowable state). */
    public final NavigatorModel reflowViewModel() {
        return model;
    }

    public final R2ViewPager getViewPager() {
        return viewPager;
    }

    public final ReaderFragment getCurrentFragment() {
        int index = viewPager == null ? -1 : viewPager.getCurrentItem();
        return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
    }

    /** getCurrentFragment under the name PageScrollListener uses. */
    public final ReaderFragment currentReaderFragment() {
        return getCurrentFragment();
    }

    /** refresh under the name PageScrollListener uses. */
    public final void refreshPosition() {
        refresh();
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

    /**
     * The titles of a table of contents by href (MultiTask kind 21 makes the navigator's titlesByHref map of them):
     * one (href, title) pair per link that has a title.
     */
    public static List collectEntries(List tableOfContents) {
        List pairs = new ArrayList();
        for (Object item : tableOfContents) {
            ParcelableLink link = (ParcelableLink) item;
            if (link.label != null) {
                pairs.add(new kotlin.Pair(link.href, link.label));
            }
        }
        return pairs;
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
