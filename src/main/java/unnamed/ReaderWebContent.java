/*
 * Bundles three reader callbacks into one class, with the constructor used fixing the variant.
 * Variant 0 builds and configures the WebView that shows a prepared text publication. Variant 1
 * prepares document files and then launches loading at a saved page. Variant 2 fills a lazy list
 * with an optional drafts section followed by the main entries. Each constructor stores its
 * arguments into the same untyped fields in a different arrangement, and invoke casts them back by
 * variant, so a field name says nothing about its contents outside one variant. Only $bookmarks is
 * typed, and all three branches read it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.List;

public final class ReaderWebContent implements SuspendStep {
    public final int variant;
    public final Object $bookmarkStore;
    public final Object $callback;
    public final Object $drawState;
    public final MutableState2 $bookmarks;
    public final Object $onCanGoBack;
    public final Object $onPageFinished;
    public final Object $coroutineScope;
    public final Object $state;
    public final Object $scroll;
    public final Object $scrollback;

    /**
     * Variant 1 constructor. The CoroutineScope lands in $bookmarkStore, the NoteStore in
     * $coroutineScope and the Context in $scrollback, matching the casts in case 1.
     */
    public ReaderWebContent(CoroutineScope coroutineScope, ReadingOwner noteAccount, AppContainer2 appContainer2, MutableState2 tpVar, File file, File file2, NoteStore noteStore, DocumentKey documentKey, String str, Context context) {
        this.variant = 1;
        this.$bookmarkStore = coroutineScope;
        this.$callback = noteAccount;
        this.$drawState = appContainer2;
        this.$bookmarks = tpVar;
        this.$onCanGoBack = file;
        this.$onPageFinished = file2;
        this.$coroutineScope = noteStore;
        this.$state = documentKey;
        this.$scroll = str;
        this.$scrollback = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        FlowSource2 flowSource2 = this.$bookmarks;
        Object obj2 = this.$onPageFinished;
        Object obj3 = this.$onCanGoBack;
        Object obj4 = this.$scrollback;
        Object obj5 = this.$state;
        Object obj6 = this.$callback;
        Object obj7 = this.$scroll;
        Object obj8 = this.$drawState;
        Object obj9 = this.$bookmarkStore;
        Object obj10 = this.$coroutineScope;
        switch (i) {
            case 0: {
                PreparedTxtPublication preparedTxtPublication = (PreparedTxtPublication) obj9;
                SectionEntry sectionEntry = (SectionEntry) obj6;
                List list = (List) obj10;
                Composable composable = (Composable) obj5;
                MutableState2 tpVar = (MutableState2) obj8;
                SuspendStep suspendStep = (SuspendStep) obj7;
                ReaderScrollHandle readerScrollHandle = (ReaderScrollHandle) obj4;
                MutableState2 tpVar2 = (MutableState2) obj3;
                MutableState2 tpVar3 = (MutableState2) obj2;
                Context context = (Context) obj;
                context.getClass();
                ReaderWebView readerWebView = new ReaderWebView(context, preparedTxtPublication, sectionEntry, this.$bookmarks, list, composable, tpVar, suspendStep, readerScrollHandle);
                // Script runs in the page, but DOM storage, file and content access, network loads
                // and network images are all switched off, and zoom is disabled.
                readerWebView.getSettings().setJavaScriptEnabled(true);
                readerWebView.getSettings().setDomStorageEnabled(false);
                readerWebView.getSettings().setAllowFileAccess(false);
                readerWebView.getSettings().setAllowContentAccess(false);
                readerWebView.getSettings().setBlockNetworkImage(true);
                readerWebView.getSettings().setBlockNetworkLoads(true);
                readerWebView.getSettings().setSupportZoom(false);
                // Colour 0 is fully transparent, so whatever is behind the view shows through.
                readerWebView.setBackgroundColor(0);
                // The client gets the same list and publication as the view, plus the $onCanGoBack
                // state.
                readerWebView.setWebViewClient(new TxtWebViewClient(list, tpVar2, preparedTxtPublication));
                // The view is published to the $onPageFinished state before it is returned, so
                // code holding that state can reach it.
                tpVar3.setValue(readerWebView);
                return readerWebView;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj9;
                ReadingOwner noteAccount = (ReadingOwner) obj6;
                AppContainer2 appContainer2 = (AppContainer2) obj8;
                File file = (File) obj3;
                File file2 = (File) obj2;
                NoteStore noteStore = (NoteStore) obj10;
                DocumentKey documentKey = (DocumentKey) obj5;
                String str = (String) obj7;
                Context context2 = (Context) obj4;
                ReadingPosition readingPosition = (ReadingPosition) obj;
                readingPosition.getClass();
                // Nothing is launched when prepareFiles returns false.
                if (ReaderStorage.prepareFiles(noteAccount, appContainer2, flowSource2, file, file2)) {
                    Integer num = readingPosition.pageIndex;
                    // A null page index becomes 0 and a negative one is clamped to 0, so -3 starts
                    // at 0 while 5 stays 5.
                    int iIntValue = num != null ? num.intValue() : 0;
                    if (iIntValue < 0) {
                        iIntValue = 0;
                    }
                    // Both the clamped page index and the original position are passed to
                    // ReaderLoadLambda.
                    BlockingRunner.launch(coroutineScope, null, null, new ReaderLoadLambda(noteStore, documentKey, appContainer2, iIntValue, str, readingPosition, context2, null), 3);
                }
                return unit;
            }
            default: {
                List list2 = (List) obj10;
                List list3 = (List) obj9;
                MutableState2 tpVar4 = (MutableState2) obj8;
                SuspendStep suspendStep2 = (SuspendStep) obj7;
                BookmarkEntryHolder bookmarkEntryHolder = (BookmarkEntryHolder) obj6;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj5;
                NoteStore noteStore2 = (NoteStore) obj4;
                MutableState2 tpVar5 = (MutableState2) obj3;
                MutableState2 tpVar6 = (MutableState2) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The drafts section appears only when there are drafts and the $bookmarks text is
                // blank. For example, two drafts with empty text give a header, two draft rows and
                // a divider before the main list, while any non-blank text hides the section.
                if (!list2.isEmpty() && StringUtils.isBlank((String) flowSource2.getValue())) {
                    LazyListScope.item(lazyListScope, "drafts-header", ListStyles.draftsHeader, 2);
                    // Draft rows and main rows use separate item and key lambdas, so their keys
                    // are drawn from different lists.
                    lazyListScope.items(list2.size(), new IndexedKeyLambda(14, new IsEnabledLambda(23), list2), new KeyLambda(1, list2), new ComposableLambda(802480018, new ItemContentLambda(list2, tpVar4, 6), true));
                    LazyListScope.item(lazyListScope, "drafts-divider", ListStyles.draftsDivider, 2);
                }
                // The main list is always emitted, even when it or the drafts list is empty.
                lazyListScope.items(list3.size(), new IndexedKeyLambda(15, new IsEnabledLambda(24), list3), new KeyLambda(2, list3), new ComposableLambda(802480018, new DraftsLambda(list3, suspendStep2, bookmarkEntryHolder, coroutineScope2, noteStore2, tpVar4, tpVar5, tpVar6), true));
                return unit;
            }
        }
    }

    /**
     * Variant 0 constructor. The publication and section go to $bookmarkStore and $callback, and
     * the two trailing states go to $onCanGoBack and $onPageFinished.
     */
    public ReaderWebContent(PreparedTxtPublication preparedTxtPublication, SectionEntry sectionEntry, MutableState2 tpVar, List list, Composable composable, MutableState2 tpVar2, SuspendStep suspendStep, ReaderScrollHandle readerScrollHandle, MutableState2 tpVar3, MutableState2 tpVar4) {
        this.variant = 0;
        this.$bookmarkStore = preparedTxtPublication;
        this.$callback = sectionEntry;
        this.$bookmarks = tpVar;
        this.$coroutineScope = list;
        this.$state = composable;
        this.$drawState = tpVar2;
        this.$scroll = suspendStep;
        this.$scrollback = readerScrollHandle;
        this.$onCanGoBack = tpVar3;
        this.$onPageFinished = tpVar4;
    }

    /**
     * Variant 2 constructor. The drafts list is stored in $coroutineScope and the main list in
     * $bookmarkStore.
     */
    public ReaderWebContent(List list, List list2, MutableState2 tpVar, MutableState2 tpVar2, SuspendStep suspendStep, BookmarkEntryHolder bookmarkEntryHolder, CoroutineScope coroutineScope, NoteStore noteStore, MutableState2 tpVar3, MutableState2 tpVar4) {
        this.variant = 2;
        this.$coroutineScope = list;
        this.$bookmarkStore = list2;
        this.$bookmarks = tpVar;
        this.$drawState = tpVar2;
        this.$scroll = suspendStep;
        this.$callback = bookmarkEntryHolder;
        this.$state = coroutineScope;
        this.$scrollback = noteStore;
        this.$onCanGoBack = tpVar3;
        this.$onPageFinished = tpVar4;
    }
}
