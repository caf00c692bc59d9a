/*
 * Reacts to a page change in the reader. It moves the current fragment's web view to the start
 * when the new index is past the last recorded one, and to the end when it is before it. A script
 * command or direct page navigation is used, depending on a selector over the reader state. The
 * listener then records the new index and refreshes the position. The offset and selection
 * callbacks do nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.R2WebView;

public final class PageScrollListener implements PageChangeListener {
    public final ReaderViewModel reader;

    public PageScrollListener(ReaderViewModel readerViewModel) {
        this.reader = readerViewModel;
    }

    @Override // unnamed.PageChangeListener
    public final void onPageChanged(int measuredPage) {
        ReaderFragment fragment = this.reader.currentReaderFragment();
        if (fragment != null) {
            ReaderViewModel readerViewModel = this.reader;
            R2WebView r2WebView = fragment.webView;
            if (r2WebView != null) {
                NavigatorModel viewModel = readerViewModel.reflowViewModel();
                ReadOnlyState stateRestored = viewModel.readerState;
                CoroutineScopeHolder scope = ViewModelScopes.viewModelScope(viewModel);
                ReflowableFunction scrollSelector = new ReflowableFunction(viewModel, 1);
                CombinedFlow2 combinedFlow = new CombinedFlow2(0, stateRestored, scrollSelector);
                // The selector is applied once to the current state value. A true result picks the
                // script branch and false picks page navigation.
                Object initialValue = scrollSelector.invoke(stateRestored.getValue());
                if (((Boolean) initialValue).booleanValue()) {
                    // Moving forward, for example from index 3 to 4, goes to the start. Moving
                    // backward goes to the end. An unchanged index does nothing.
                    if (readerViewModel.lastPageIndex < measuredPage) {
                        int i = R2BasicWebView.s;
                        r2WebView.a("readium.scrollToStart();", null);
                    } else if (readerViewModel.lastPageIndex > measuredPage) {
                        int i2 = R2BasicWebView.s;
                        r2WebView.a("readium.scrollToEnd();", null);
                    }
                } else {
                    if (readerViewModel.lastPageIndex < measuredPage) {
                        r2WebView.o(0, 0, false);
                    } else if (readerViewModel.lastPageIndex > measuredPage) {
                        // The target is the last page, getNumPages minus one.
                        r2WebView.o(r2WebView.getNumPages$readium_navigator() - 1, 0, false);
                    }
                }
            }
        }
        // The index is recorded even when there is no fragment or web view, so the next comparison
        // still uses this page.
        this.reader.lastPageIndex = measuredPage;
        this.reader.refreshPosition();
    }

    @Override // unnamed.PageChangeListener
    public final void onPageOffset(float f, int i, int i2) {
    }

    @Override // unnamed.PageChangeListener
    public final void onPageSelected(int i) {
    }
}
