/*
 * Bundles many unrelated behaviours behind one class: the int kind names the role an instance
 * plays, and the single value field holds the object that role works on. Each constructor sets
 * kind and fills value (an HTTP client, a stack of byte sequences, a pointer map, a region, a key
 * manager, a long list, the application context, a reader view model and others). Each method then
 * casts value to the type it needs, so calling a method on an instance built for another role
 * throws ClassCastException once value is non-null. The roles cover reader page turning and script
 * injection into the page web view, font file discovery, rope balancing of byte sequences, key
 * serialization, pointer-event diffing and bookmark persistence.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import net.lorlavan.knee.data.livingreference.ReadingStateStore;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.ReadingStateStore; // ReadingPreferencesLock: the lock its second name meant

import org.json.JSONObject;
import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.R2WebView;
import org.readium.r2.navigator.pager.R2ViewPager;

/**
 * Which of the implemented interface methods do real work depends on what value holds; several are
 * fixed no-ops.
 */
public final class ReaderWrapper implements NodeHandler, RepoLoader, ToggleOwner, OffsetSource, FavoritesCloudStore {

    /**
     * Set once by every constructor; the int constructor switches on it to choose the initial
     * value, and toString checks it for 4.
     */
    public final int kind;
    /**
     * Not final because getFontFiles fills it lazily when it starts out null.
     */
    public Object value;

    @Override
    public final void dispatch(InputNode node, ej3 coordinates, Map map, long l) {
        ((EventDispatcher) value).dispatch(node, coordinates, map, l);
    }

    @Override
    public final boolean canHandle(InputNode node) {
        // Always false, so this instance never claims a node and findSession is never expected to
        // yield one.
        return false;
    }

    @Override
    public final NodeSession findSession(InputNode node) {
        return null;
    }

    @Override
    public final void initialize(LoaderCallback callback) {
        // The thread factory carries a fixed name so the loader thread is recognisable in thread
        // dumps.
        NamedThreadFactory hy = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // With zero core threads, a maximum of one and an unbounded deque, tasks queue and run one
        // at a time on a single thread that exists only while there is work.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, deque, hy);
        // Lets the idle worker end after the 15 second keep-alive instead of lingering.
        executor.allowCoreThreadTimeOut(true);
        // The task receives the executor itself as well as the callback.
        executor.execute(new LoaderTask(this, callback, executor, 5));
    }

    @Override
    public final void setPosition(long l) {
    }

    @Override
    public final long getOffset() {
        return 0L;
    }

    @Override
    public final void clear() {
    }

    /**
     * Reads the current items snapshot inside a nested state transaction and asks the holder's
     * content factory for the item at index i, using the snapshot's key index, the holder's
     * content type and a provider bound to i and that snapshot.
     */
    public static ItemContent createState(ReaderWrapper wrapper, int i) {
        ItemsStateHolder doc = (ItemsStateHolder) wrapper.value;
        MapStateTransaction txn = MapStateStore.current();
        SuspendStep store = null;
        if (txn != null) {
            // The observer is only taken when a transaction is already active; otherwise null is
            // passed on to restore.
            store = txn.observer();
        }

        // Entering before the read and restoring in finally puts the previous transaction back
        // even when getValue throws.
        MapStateTransaction txn2 = MapStateStore.enter(txn);
        ItemsSnapshot layout;
        try { layout = (ItemsSnapshot) doc.itemsState.getValue();
        } finally { MapStateStore.restore(txn, txn2, store); }
        return doc.contentFactory.create(i, layout.keyIndex, doc.contentType, new ItemContentProvider(i, layout));
    }

    /**
     * Walks a directory tree depth first and appends the URI of every font file found to result; a
     * file or an unreadable directory (listFiles returns null) adds nothing.
     */
    public static void collectFontFiles(File file, ArrayList result) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        String name = child.getName();
                        // Directories whose names start with a dot are not descended into.
                        boolean skip = name.startsWith(".");
                        if (!skip) collectFontFiles(child, result);
                    } else {
                        // Lowercasing with Locale.US makes the extension test case-insensitive
                        // without depending on the device's default locale; "Arial.TTF" becomes
                        // "arial.ttf" and matches.
                        String name = child.getName().toLowerCase(Locale.US);
                        // Despite its name, accept is true for names carrying none of the four
                        // font extensions, and those files are passed over.
                        boolean accept = !name.endsWith(".ttf") &&
                                !name.endsWith(".otf") &&
                                !name.endsWith(".pfb") &&
                                !name.endsWith(".ttc");
                        if (!accept) {
                            // Font-named files starting with "fonts." are skipped even when their
                            // extension matches, so "fonts.ttc" is not collected.
                            if (name.startsWith("fonts.")) {
                                continue;
                            }
                            result.add(child.toURI());
                            continue;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 4 gets a custom text; a value of int[3] prints
        // "FeatureTable[lookupListIndiciesCount=3]".
        if (this.kind == 4) {
            return String.format("FeatureTable[lookupListIndiciesCount=%d]", ((int[]) this.value).length);
        }
        return super.toString();
    }

    /**
     * Adds data to the stack of rope prefixes held in value (kind 25), merging smaller prefixes so
     * the sizes kept on the stack stay tied to the Fibonacci length table. Balanced pieces are
     * pushed or merged directly, unbalanced concatenations are split and pushed left then right,
     * and any other sequence type is only logged and dropped.
     */
    public final void pushBytes(ByteSequence data) {
        if (data.isBalanced()) {
            int dataLength = data.size();
            int[] bounds = ConcatenatedByteString.FIBONACCI_LENGTHS;
            int binarySearch = Arrays.binarySearch(bounds, dataLength);
            // binarySearch returns the index on an exact hit, otherwise minus the insertion point
            // minus one, so -result - 2 is the index of the largest length below the size; a size
            // falling between the entries at 4 and 5 gives -6 and then index 4.
            int minLengthIndex = binarySearch < 0 ? -binarySearch - 2 : binarySearch;
            // concatLength is the next table length above data's size; a stack top at least this
            // long is big enough to leave alone.
            int concatLength = ConcatenatedByteString.FIBONACCI_LENGTHS[minLengthIndex + 1];
            Stack prefixesLeft = (Stack) this.value;
            // Runs at most once: either the top is smaller than concatLength and merging follows,
            // or data is pushed as a new prefix and the method returns.
            while (true) {
                if (!prefixesLeft.isEmpty()) {
                    int size = ((ByteSequence) prefixesLeft.peek()).size();
                    if (size < concatLength) {
                        break;
                    }
                }
                prefixesLeft.push(data);
                return;
            }
            int count = ConcatenatedByteString.FIBONACCI_LENGTHS[minLengthIndex];
            ByteSequence byteString = (ByteSequence) prefixesLeft.pop();
            // Pops and folds every further prefix shorter than the lower bound into the popped
            // top, each time putting the older prefix on the left so byte order is kept.
            while (!prefixesLeft.isEmpty() && ((ByteSequence) prefixesLeft.peek()).size() < count) {
                ByteSequence left = (ByteSequence) prefixesLeft.pop();
                byteString = new ConcatenatedByteString(left, byteString);
            }
            ConcatenatedByteString rope = new ConcatenatedByteString(byteString, data);
            // After appending data, keeps absorbing prefixes while the top is shorter than the
            // table length just above the rope's total length, then pushes the single merged rope.
            while (!prefixesLeft.isEmpty()) {
                binarySearch = Arrays.binarySearch(ConcatenatedByteString.FIBONACCI_LENGTHS, rope.totalLength);
                if (binarySearch < 0) {
                    binarySearch = -binarySearch - 2;
                }
                binarySearch = ConcatenatedByteString.FIBONACCI_LENGTHS[binarySearch + 1];
                if (((ByteSequence) prefixesLeft.peek()).size() >= binarySearch) {
                    break;
                }
                ByteSequence left = (ByteSequence) prefixesLeft.pop();
                rope = new ConcatenatedByteString(left, rope);
            }
            prefixesLeft.push(rope);

        } else if (data instanceof ConcatenatedByteString) {
            ConcatenatedByteString concatenated = (ConcatenatedByteString) data;
            // Left before right keeps the bytes in order on the stack.
            pushBytes(concatenated.left);
            pushBytes(concatenated.right);
        } else {
            String s = String.valueOf(data.getClass());
            // The builder is sized for the fixed message prefix plus the class name.
            Logger2.error(new StringBuilder(s.length() + 49).
                    append("Has a new type of ByteString been created? Found ").append(s).toString());
        }
    }

    /**
     * Picks the platform's font directory provider on first call and caches it in value, then
     * scans every directory it reports and returns the collected font URIs.
     */
    public ArrayList getFontFiles() {
        if ((FontDirectoryProvider) value == null) {
            String vendor = System.getProperty("java.vendor");
            // The Android vendor string is checked first; otherwise os.name prefixes are tried in
            // the order Windows, Mac, OS/400, with one remaining variant for everything else.
            if (vendor.equals("The Android Project")) {
                value = new SystemFontDirectories(0);
            } else {
                String os = System.getProperty("os.name");
                if (os.startsWith("Windows")) {
                    value = new SystemFontDirectories(4);
                } else if (os.startsWith("Mac")) {
                    value = new SystemFontDirectories(1);
                } else if (os.startsWith("OS/400")) {
                    value = new SystemFontDirectories(2);
                } else {
                    value = new SystemFontDirectories(3);
                }
            }
        }
        ArrayList fontDirList = ((FontDirectoryProvider) value).getDirectories();
        ArrayList fontFiles = new ArrayList();
        for (Object o : fontDirList) {
            collectFontFiles((File) o, fontFiles);
        }
        return fontFiles;
    }

    public ReadingDirection getReadingDirection() {
        // Reads the reading direction from the current value of the navigator settings state of
        // the view model held in value.
        return ((NavigatorSettings) ((ReaderViewModel) value).getNavigatorModel().settings.state.getValue()).readingDirection;
    }

    /**
     * Turns to the next resource in the view pager, returning false only when there is no adapter
     * or the current item is already the last one.
     */
    public final boolean goForward(boolean animated) {
        ReaderViewModel vm = (ReaderViewModel) this.value;
        PagedAdapter adapter = vm.getViewPager().getAdapter();

        // With 5 items and current item 2 the move is allowed (2 < 4); at item 4 the method
        // returns false and nothing changes.
        if ((adapter != null) && (vm.getViewPager().getCurrentItem() < adapter.getCount() - 1)) {
            if (animated) {
                // getOrNull yields null when the next index is outside the reading order, in which
                // case the listener is not called.
                ParcelableLink next = (ParcelableLink) CollectionUtils.getOrNull(vm.getViewPager().getCurrentItem() + 1, vm.readingOrder);
                if (next != null) {
                    vm.navigationListener.jumpTo(next);
                }
            }

            R2ViewPager pager = vm.getViewPager();
            int nextIndex = pager.getCurrentItem() + 1;
            pager.v(nextIndex, true);

            ReaderFragment fragment = vm.getCurrentFragment();
            if (fragment != null) {
                R2WebView webView = fragment.webView;
                if (webView != null) {
                    // After the move, the current fragment's web view is scrolled to the edge
                    // where reading continues: its last page for right-to-left text and page 0
                    // otherwise.
                    ReadingDirection rtl = ((NavigatorSettings) vm.getNavigatorModel().settings.state.getValue()).readingDirection;
                    if (rtl == ReadingDirection.RTL) {
                        int size = webView.getNumPages$readium_navigator();
                        webView.o(size - 1, 0, false);
                    } else {
                        webView.o(0, 0, false);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors goForward for the previous resource, returning false only when already on item 0.
     */
    public final boolean goBack(boolean animated) {
        ReaderViewModel vm = (ReaderViewModel) this.value;

        if (vm.getViewPager().getCurrentItem() > 0) {
            if (animated) {
                ParcelableLink prev = (ParcelableLink) CollectionUtils.getOrNull(vm.getViewPager().getCurrentItem() - 1, vm.readingOrder);
                if (prev != null) {
                    vm.navigationListener.jumpTo(prev);
                }
            }

            R2ViewPager pager = vm.getViewPager();
            int prevIndex = pager.getCurrentItem() - 1;
            pager.v(prevIndex, true);

            ReaderFragment fragment = vm.getCurrentFragment();
            if (fragment != null) {
                R2WebView webView = fragment.webView;
                if (webView != null) {
                    // Going back lands at the page nearest the one just left: page 0 for
                    // right-to-left text and the last page otherwise.
                    ReadingDirection rtl = ((NavigatorSettings) vm.getNavigatorModel().settings.state.getValue()).readingDirection;
                    if (rtl == ReadingDirection.RTL) {
                        webView.o(0, 0, false);
                    } else {
                        int size = webView.getNumPages$readium_navigator();
                        webView.o(size - 1, 0, false);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the bookmark set stored for accountKey, read under the repository lock so it is not
     * read while saveReadingStates holds that lock.
     */
    public Set getBookmarks(String accountKey) {
        // getClass is used only to throw NullPointerException for a null account key.
        accountKey.getClass();
        LivingReferenceRepository repo = (LivingReferenceRepository) this.value;
        synchronized (repo.lock) {
            Set bookmarks = repo.readingStateFor(accountKey).bookmarks;
            return bookmarks;
        }
    }

    /**
     * Parses and validates a key format, creates a new key with the manager's factory and returns
     * it packed with the manager's type URL, serialized key bytes and key material type.
     */
    public SerializedKey serializeKey(ByteSequence keyFormat) throws GeneralSecurityException {
        InternalKeyManager wrapper = (InternalKeyManager) this.value;
        try {
            KeyFactory keyMgr = wrapper.keyFactory();
            ProtoMessage newKey = keyMgr.parseKeyFormat(keyFormat);
            keyMgr.validateKeyFormat(newKey);
            ProtoMessage result = keyMgr.createKey(newKey);
            LiteBuilder builder = SerializedKey.newBuilder();
            String typeUrl = wrapper.getKeyType();
            // Each setter is preceded by copyOnWrite so the builder mutates its own instance
            // rather than a shared message.
            builder.copyOnWrite();
            SerializedKey.setTypeUrl((SerializedKey) builder.instance, typeUrl);
            ByteSequence keyValue;
            try {
                int count = ((GeneratedMessage) result).getSerializedSize(null);
                byte[] storage = new byte[count];
                // The output is sized to the exact serialized size, so any unwritten space left
                // afterwards means the size and the written data disagree.
                ArrayOutput stream = new ArrayOutput(count, storage);
                result.writeTo(stream);
                if ((stream.limit - stream.position) != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                keyValue = new LeafByteString(storage);
            } catch (IOException ex) {
                // IOException from writing to an in-memory array is rethrown unchecked with the
                // message's own serializing text.
                throw new RuntimeException(result.serializingErrorMessage("ByteString"), ex);
            }
            builder.copyOnWrite();
            SerializedKey.setValue((SerializedKey) builder.instance, keyValue);
            KeyMaterialType keyMaterialType = wrapper.keyMaterialType();
            builder.copyOnWrite();
            SerializedKey.setKeyMaterialType((SerializedKey) builder.instance, keyMaterialType);
            SerializedKey serialized = ((SerializedKey) builder.build());
            return serialized;
        } catch (ProtoFormatException ex) {
            // A malformed key format surfaces to callers as GeneralSecurityException instead of a
            // protobuf error.
            throw new GeneralSecurityException("Unexpected proto", ex);
        }
    }

    public final void notifyValueChanged(View view, int virtualId, boolean ready) {
        // Below API level 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillManager autofill = (AutofillManager) this.value;
            AutofillCompat.notifyValueChanged(view, autofill, virtualId, ready);
        }
    }

    /**
     * Forwards a gesture to the view model's input forwarder, first shifting its start point down
     * by the container view's top padding when a fragment is showing.
     */
    public boolean handleTap(GestureType tap, GestureInfo event) {
        ReaderViewModel rvm = (ReaderViewModel) this.value;
        PointF pos = event.startPoint;
        ReaderFragment frag = rvm.getCurrentFragment();
        if (frag != null) {
            View v = frag.containerView;
            if (v == null) {
                // A missing container view is reported as an uninitialized property; the following
                // throw is only reached if that call returns.
                ObjectUtils.throwUninitialized("containerView");
                throw null;
            }
            float top = v.getPaddingTop();
            // With start point (10, 20) and top padding 48 the forwarded point is (10, 68).
            pos = new PointF(pos.x, top + pos.y);
        }
        return rvm.inputForwarder.onGesture(new GestureEvent(tap, pos, event.offset));
    }

    /**
     * Called after a resource page loads: starts any pending page-load job, clears the loading
     * state when this load is the one being waited for, then refreshes the view model.
     */
    public void onPageLoaded(R2BasicWebView webView, ParcelableLink link) {
        link.getClass();
        ReaderViewModel rvm = (ReaderViewModel) this.value;
        LinkHref href = ParcelableLink.hrefOf(link);
        PageLoader loader = rvm.pageLoader;

        if (loader != null) {
            // The loader's state holds the pending job; a null job means nothing is launched.
            ReaderViewModel job = (ReaderViewModel) ((MutableStateHolder) loader.state).getValue();
            if (job != null) {
                CoroutineScope scope = (CoroutineScope) loader.scope;
                BlockingRunner.launch(scope, null, null, new PageLoadJob((LoadCallback) loader.callback, job), 3);
            }
        }

        ListFactory state = rvm.loadingState;
        // The first load always moves the initial state to idle; a loading state only does so when
        // its target href equals the loaded href after both are normalized.
        if (state instanceof InitialState) {
            rvm.loadingState = IdleState.INSTANCE;
        } else {
            LoadingState ld = (state instanceof LoadingState) ? (LoadingState) state : null;
            if (ld != null) {
                LinkHref dest = ld.initialResourceHref;
                if (dest != null && href != null && dest.normalized().equals(href.normalized())) {
                    rvm.loadingState = IdleState.INSTANCE;
                }
            }
        }

        rvm.refresh();
    }

    /**
     * Builds the scripts that prepare a loaded resource and runs them in order: first one setting
     * the merged CSS properties, then one registering decoration templates followed by one block
     * per style group that adds that group's decorations for this resource.
     */
    public void injectDecorations(R2BasicWebView webView, ParcelableLink link) {
        try {
            link.getClass();
            ReaderViewModel rvm = (ReaderViewModel) this.value;
            NavigatorModel helper = rvm.getNavigatorModel();
            ListAccumulator builder = ListFactory.newBuilder();
            ScriptTarget job = new ScriptTarget(webView);

            CssProperties dec = (CssProperties) helper.css.getValue();
            // Base and user CSS properties are merged into one map before being turned into a JSON
            // object.
            LinkedHashMap cssProps = MapFactory.merge(dec.baseProperties.toMap(), dec.userProperties.toMap());

            String js = "readium.setCSSProperties(" + new JSONObject(MapFactory.toPlainMap(cssProps)) + ");";
            builder.add(new ScriptCommand(js, job));

            DecorationTemplateSet encoder = helper.templates;
            String templatesJson = encoder.toJson().toString();
            // Each escaped newline sequence in the templates JSON is replaced with a space before
            // embedding it in the call.
            String stripped = IntParser.replace(templatesJson, "\\n", " ");
            js = "readium.registerDecorationTemplates(" + stripped + ");\n";

            Set decMapEntries = helper.decorations.entrySet();
            Iterator iter = decMapEntries.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String styleId = (String) entry.getKey();
                Iterable rawDecs = (List) entry.getValue();

                // Keep only the decorations placed in the loaded resource.
                ArrayList decorations = new ArrayList();
                Iterator decIter = rawDecs.iterator();
                while (decIter.hasNext()) {
                    Object candidate = decIter.next();
                    Decoration rawDec = (Decoration) candidate;
                    // Compares each decoration's locator href with the loaded link's href, so
                    // decorations for other resources are left out.
                    if (ObjectUtils.areEqual(rawDec.locator.href, ParcelableLink.hrefOf(link))) {
                        decorations.add(candidate);
                    }
                }

                Iterable decs = decorations;
                // Presized to the source size, falling back to 10 when the iterable's size is not
                // known.
                ArrayList decorations2 = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(decs, 10));
                Iterator changeIter = decs.iterator();

                while (changeIter.hasNext()) {
                    Object next = changeIter.next();
                    Decoration raw = (Decoration) next;
                    decorations2.add(new DecorationChange(raw));
                }

                styleId.getClass();

                // win stays null for a group with no decorations here, so no script block is added
                // for it.
                String win = null;
                if (!decorations2.isEmpty()) {
                    ArrayList declarations = new ArrayList();
                    Iterator iter2 = decorations2.iterator();

                    while (iter2.hasNext()) {
                        DecorationChange change = (DecorationChange) iter2.next();

                        ncall:
                        {
                            change.getClass();
                            if (!(change instanceof DecorationChange)) {
                                break ncall;
                            }

                            Decoration rawDec = change.decoration;
                            Class declClass = rawDec.style.getClass();
                            nb6 factory = mb6.a;
                            KClass kClass = factory.b(declClass);

                            // renderers is keyed by the style's KClass; a style with no renderer
                            // is logged and yields no group.add line.
                            TemplateRenderer eb = (TemplateRenderer) encoder.renderers.get(kClass);
                            JSONObject props;
                            if (eb == null) {
                                PlatformHelper tree = Logs.tree;
                                factory.classOf(rawDec.style.getClass()).toString();
                                Object[] args = new Object[0];
                                tree.getClass();
                                PlatformHelper.log(args);
                                props = null;
                            } else {
                                props = rawDec.toJson();
                                // The rendered element is added to the decoration's JSON under
                                // "element" before it becomes the argument of group.add.
                                props.put("element", eb.elementBuilder.build(rawDec));
                            }

                            String addJs;
                            if (props == null) {
                                addJs = null;
                            } else {
                                String payload = props.toString();
                                addJs = "group.add(" + payload + ");";
                            }

                            if (addJs != null) {
                                declarations.add(addJs);
                            }
                            continue;
                        }

                        Crash.fail();
                        return;
                    }

                    // The generated block wraps all group.add lines for the style in
                    // requestAnimationFrame so they run after the page is laid out; a group whose
                    // decorations all lack renderers still yields an empty block.
                    win = HashCombiner.concat(
                            "\n        // Using requestAnimationFrame helps to make sure the page is fully laid out before adding the\n        // decorations.\n        requestAnimationFrame(function () {\n            let group = readium.getDecorations('",
                            styleId,
                            "');\n            ",
                            CollectionUtils.joinToString(declarations, "\n", null, null, null, 62),
                            "\n        });\n        ");
                }
                if (win == null) {
                    continue;
                }

                js = HashCombiner.concat(js, win, "\n");
            }

            builder.add(new ScriptCommand(js, job));
            List commands = ListFactory.build(builder);
            Iterator commandIter = commands.iterator();

            while (commandIter.hasNext()) {
                Object command = commandIter.next();
                rvm.evaluate((ScriptCommand) command);
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown as is through rethrow without being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    public final boolean handleSelection(PointF point) {
        point.getClass();
        ReaderViewModel rvm = (ReaderViewModel) this.value;
        // Forwards a tap at point to the input forwarder and returns its result; a null point
        // throws first.
        return rvm.inputForwarder.onTap(new TapEvent(point));
    }

    /**
     * Turns a batch of raw pointers into per-pointer changes holding current and previous time,
     * position and pressed state, tracking the last pressed state of each pointer in the map held
     * in value (kind 20).
     */
    public InternalPointerEvent buildDiff(InputBatch newChain, PositionConverter symbols) {
        LongObjectMap map = (LongObjectMap) this.value;

        int entryCount = ((List) newChain.pointers).size();
        LongObjectMap newMap = new LongObjectMap(entryCount);
        int i = 0;
        int n = entryCount;

        while (i < n) {
            RawPointer entry = (RawPointer) ((List) newChain.pointers).get(i);
            long entryId = entry.id;
            PreviousPointer lastEntry = (PreviousPointer) map.get(entryId);

            long lastScreenline;
            long lastSymbol;
            boolean lastRightEdge;

            // A pointer not tracked yet reports its own time and position as previous with pressed
            // false, so a first-seen press appears as a fresh down.
            if (lastEntry == null) {
                lastScreenline = entry.time;
                lastSymbol = entry.position;
                lastRightEdge = false;
            } else {
                lastRightEdge = lastEntry.pressed;
                // Stored screen positions are converted to local coordinates only when the
                // previous values are read.
                lastSymbol = symbols.screenToLocal(lastEntry.screenPosition);
                lastScreenline = lastEntry.time;
            }

            long newSymbol = entry.id;

            newMap.put(newSymbol, new PointerChange(
                    newSymbol,
                    entry.time,
                    entry.position,
                    entry.pressed,
                    entry.pressure,
                    lastScreenline,
                    lastSymbol,
                    lastRightEdge,
                    entry.type,
                    entry.historical,
                    entry.scrollDelta,
                    entry.originalPosition,
                    entry.activeHover,
                    entry.classification));

            // Only pressed pointers are remembered; a release removes the entry so the next press
            // with the same id starts fresh. For id 7 pressed at time 100 and again at 116, the
            // second change reports previous time 100 and previous pressed true.
            if (entry.pressed) {
                map.put(entryId, new PreviousPointer(entry.time, entry.screenPosition, entry.pressed));
            } else {
                map.remove(entryId);
            }

            ++i;
        }

        return new InternalPointerEvent(newMap, newChain);
    }

    /**
     * Replaces the bookmark set of each listed account and writes every changed state in one
     * putAll, all under the repository lock; an empty map writes nothing.
     */
    public void saveReadingStates(Map readingStates) {
        LivingReferenceRepository repo = (LivingReferenceRepository) this.value;
        synchronized (repo.lock) {
            if (!readingStates.isEmpty()) {

                Map changedReadings = new LinkedHashMap();
                String owner = null;
                String localBookmarkOwner;
                PrefsStore localStore = repo.preferences;
                localStore.getClass();
                // The store lock is taken while already holding the repository lock, so code
                // needing both has to take them in this order.
                synchronized (ReadingStateStore.lock) {
                    localBookmarkOwner = ((SharedPreferences) localStore.preferences).getString(
                            "book-reading-v3-pending-bookmark-owner",
                            null);
                    // The pending owner is only used when it starts with "user:"; otherwise no
                    // account is skipped.
                    if ((localBookmarkOwner != null) && IntParser.startsWith(localBookmarkOwner, "user:", false)) {
                        owner = localBookmarkOwner;
                    }
                }
                LivingReferenceReadingState ownerReadingState = null;

                for (Map.Entry entry : (Set<Map.Entry>) readingStates.entrySet()) {
                    String accountKey = (String) entry.getKey();
                    Object newStateFields = entry.getValue();
                    // With a pending owner, "guest" and the owner's key are skipped; for owner
                    // "user:a" and keys guest, user:a and user:b only user:b is written, under
                    // "reading-v3-user:b".
                    if (owner != null) {
                        boolean isGuestOrOwner =
                                ArrayUtil.toSet(new String[] { "guest", owner }).contains(accountKey);
                        if (isGuestOrOwner) {
                            continue;
                        }
                    }
                    LivingReferenceReadingState object = repo.readingStateFor(accountKey);
                    LivingReferenceReadingState state =
                            object.copy(object.positions, object.lastEntryByWork, (Set) newStateFields, object.lastOpenedByWork, object.savedSections);
                    String readingKey = "reading-v3-" + accountKey;
                    changedReadings.put(readingKey,
                            JsonSerializerHolder.json.encodeToString((KSerializer) LivingReferenceReadingState.Companion.serializer(), state));
                    if (accountKey.equals(repo.accountKey)) {
                        ownerReadingState = state;
                    }
                }
                repo.preferences.putAll(changedReadings);
                // The state flow is only updated when the repository's current account was among
                // those written.
                if (ownerReadingState != null) {
                    MutableStateFlow readingState = repo.readingState;
                    readingState.getClass();
                    readingState.setValue(ownerReadingState);
                }
            }
        }
    }

    /**
     * Finds the descriptor for a Java class: nested classes through their outer class's member
     * scope, recursively up to a top-level class, and top-level classes through the first package
     * fragment for their package; anything else gives null.
     */
    public ClassDescriptorBase resolveClass(JavaClassRef cls) {
        cls.getClass();

        PackageRef pkg = cls.getPackage();
        JavaClassRef par = null;
        Class parent = cls.type.getDeclaringClass();
        if (parent != null) par = new JavaClassRef(parent);
        if (par != null) {
            MemberScope lresult = null;
            ClassDescriptorBase outer = resolveClass(par);
            if (outer != null) lresult = outer.getMemberScope();
            ClassDescriptor classifier = null;
            if (lresult != null) classifier = lresult.getContributedClassifier(cls.getName(), LookupLocation.FROM_JAVA_LOADER);
            // A classifier found that is not a ClassDescriptorBase, or none at all, yields null.
            if (classifier instanceof ClassDescriptorBase) return (ClassDescriptorBase) classifier;
        } else if (pkg != null) {
            PackageFragment pkg2 = (PackageFragment) CollectionUtils.firstOrNull(
                    ListFactory.toList(((PackageProvider) this.value).getPackageFragments(pkg.asString())));
            // A package with no fragments gives null rather than failing.
            if (pkg2 == null) return null;
            JavaScope scope = pkg2.components.javaScope;
            scope.getClass();

            return scope.resolveClass(cls.getName(), cls);
        }
        return null;
    }

    /**
     * Creates one loader for each dependency recorded for id in the current or frozen layout,
     * reading the layout inside a nested state transaction; with no layout the list is empty.
     */
    public ArrayList createLoaders(int id) {
        ArrayList contents = new ArrayList();
        LayoutHolder vm = (LayoutHolder) this.value;

        MapStateTransaction txn = MapStateStore.current();

        SuspendStep store = null;
        if (txn != null) store = txn.observer();

        MapStateTransaction txn2 = MapStateStore.enter(txn);
        try {
            // A frozen holder uses its saved layout instead of reading the live state.
            ItemLayout layout = vm.frozen ? vm.frozenLayout : (ItemLayout) vm.layout.getValue();

            if (layout != null) {
                IntHolder nextIndex = new IntHolder();
                // One counter starting at 1 is shared by every DependencyLoader created in this
                // call.
                nextIndex.value = 1;

                List<Pair3> deps = (List) layout.dependencies.lookup(id);
                for (Pair3 pair : deps) {
                    LoaderFactory mgr = vm.loaderFactory;
                    int loaderId = ((Number) pair.first).intValue();
                    long depId = ((PackedSize) pair.second).packed;
                    LayoutCompanion companion = LayoutHolder.Companion;

                    contents.add(mgr.create(loaderId, depId, false,
                            new DependencyLoader(null, nextIndex, deps, id, layout)));
                }
            }

        } finally { MapStateStore.restore(txn, txn2, store); }
        return contents;
    }

    public final void setRegion(IntRect rect) {
        ((Region) this.value).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Chooses the initial value from kind: kind 25 gives the stack pushBytes uses, 20 the pointer
     * map for buildDiff, 26 the region for setRegion, and unlisted kinds a newly installed
     * ManagedValuesStore.
     */
    public ReaderWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.value = new ValueRegistry();
                break;
            case 17:
                // Kind 17 copies every setting of a default client into a builder, then overrides
                // some of them before building the client kept in value.
                HttpClient o = new HttpClient();
                HttpClientBuilder w = new HttpClientBuilder();
                w.dispatcher = o.dispatcher;
                w.connectionPool = o.connectionPool;

                List source = o.interceptors;
                ArrayList cache = w.interceptors;
                CollectionUtils.addAll(cache, source);

                source = o.networkInterceptors;
                cache = w.networkInterceptors;
                CollectionUtils.addAll(cache, source);

                w.eventListenerFactory = o.eventListenerFactory;
                w.retryOnFailure = o.retryOnFailure;
                w.authenticator = o.authenticator;
                w.followRedirects = o.followRedirects;
                w.followSslRedirects = o.followSslRedirects;
                w.cookieJar = o.cookieJar;
                w.cache = o.cache;
                w.dns = o.dns;
                w.proxy = o.proxy;
                w.proxySelector = o.proxySelector;
                w.proxyAuthenticator = o.proxyAuthenticator;
                w.socketFactory = o.socketFactory;
                w.sslSocketFactory = o.sslSocketFactory;
                w.trustManager = o.trustManager;
                w.connectionSpecs = o.connectionSpecs;
                w.protocols = o.protocols;
                w.hostnameVerifier = o.hostnameVerifier;
                w.certificatePinner = o.certificatePinner;
                w.callTimeout = o.callTimeout;
                w.connectTimeout = o.connectTimeout;
                w.readTimeout = o.readTimeout;
                w.writeTimeout = o.writeTimeout;
                w.pingInterval = o.pingInterval;
                w.webSocketCompressThreshold = o.webSocketCompressThreshold;

                // Interceptors copied from the default client are dropped again, so the built
                // client has none.
                w.interceptors.clear();
                cache = w.networkInterceptors;
                cache.clear();

                // Redirects are not followed, and no response cache or cookies are used.
                w.followRedirects = false;
                w.followSslRedirects = false;
                w.cache = null;
                w.cookieJar = okhttp3.CookieJar.NO_COOKIES;
                TimeUnit b2 = TimeUnit.SECONDS;
                b2.getClass();
                // The whole call is limited to 180 seconds, and the 45 second setting is applied
                // through timeout.
                w.callTimeout = TimeoutUtils.fromSeconds(180L);
                w.timeout(45L);
                this.value = new HttpClient(w);
                break;
            case 20:
                this.value = new LongObjectMap(null);
                break;
            case 25:
                this.value = new Stack();
                break;
            case 26:
                this.value = new Region();
                break;
            default:
                ManagedValuesStore store = new ManagedValuesStore();
                this.value = store;
                // A closed store is left uninstalled; installing the same store twice is reported
                // before the install goes ahead.
                if (!store.closed) {
                    if (store.installed) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.installed = true;
                }
                break;
        }
    }

    /**
     * The caller must pass a value of the type the kind's methods cast to.
     */
    public ReaderWrapper(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    public ReaderWrapper(Context context) {
        this.kind = 0;
        // Keeps the application context rather than the one given, so a short-lived context such
        // as an Activity is not retained.
        this.value = context.getApplicationContext();
    }

    public ReaderWrapper(WorkDatabase db) {
        this.kind = 5;
        // Fails with NullPointerException for a null database before storing it.
        db.getClass();
        this.value = db;
    }

    public ReaderWrapper(ConstraintLayout layout, R2ViewPager pager) {
        this.kind = 23;
        // Only the pager is kept as value.
        this.value = pager;
    }

    /**
     * Bits 2, 32 and 64 of mask each replace the matching argument with null; the stored map is
     * read-only and keeps only the entries that have a value.
     */
    public ReaderWrapper(ArticleTransform transform, EscapeConfig escape, ExtensionHandler handler, int mask) {
        this.kind = 22;
        ArticleTransform transformOrNull = (mask & 2) != 0 ? null : transform;
        EscapeConfig escapeOrNull = (mask & 32) != 0 ? null : escape;
        ExtensionHandler handlerOrNull = (mask & 64) != 0 ? null : handler;
        Pair3 entry = new Pair3(vg0.class.getSimpleName(), null);
        String cl = we1.class.getSimpleName();
        Pair3 entry0 = new Pair3(cl, transformOrNull);
        String cl1 = t42.class.getSimpleName();
        Pair3 entry1 = new Pair3(cl1, null);
        String cl2 = yd6.class.getSimpleName();
        Pair3 entry2 = new Pair3(cl2, null);
        String cl3 = qf1.class.getSimpleName();
        Pair3 entry3 = new Pair3(cl3, null);
        String cl4 = e02.class.getSimpleName();
        Pair3 entry4 = new Pair3(cl4, escapeOrNull);
        String cl5 = p27.class.getSimpleName();
        Pair3 entry5 = new Pair3(cl5, handlerOrNull);

        // The map is keyed by class simple names, with four of the seven entries always null and
        // so always dropped; with mask 32 only the transform and handler entries can remain.
        Map map = MapFactory.mapOf(new Pair3[]{entry, entry0, entry1, entry2, entry3, entry4, entry5});
        AbstractMap toMutable = new LinkedHashMap();

        // Keep only the entries that were given a value.
        for (Map.Entry set : (Set<Map.Entry>) map.entrySet()) {
            if ((SuspendStep) set.getValue() != null) {
                toMutable.put(set.getKey(), set.getValue());
            }
        }
        map = java.util.Collections.unmodifiableMap(new LinkedHashMap(toMutable));
        this.value = map;
    }

    /**
     * value stays null for this constructor.
     */
    public ReaderWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public ReaderWrapper(InternalKeyManager mgr, Class clazz) {
        this.kind = 9;

        // The manager must list clazz among its primitive classes, except that Void is always
        // accepted; otherwise construction fails with a message naming the manager and the class.
        if (!((Map) mgr.primitives).keySet().contains(clazz)) {
            if (!Void.class.equals(clazz)) {
                ExceptionThrower.throwIllegalArgumentJoined(
                        "Given internalKeyMananger ",
                        mgr.toString(),
                        " does not support primitive class ",
                        clazz.getName());
                throw null;
            }
        }

        this.value = mgr;
    }

    /**
     * Kind 29 stores a LongList holding a copy of scoreContexts in order, or an empty list when
     * the array is null.
     */
    public ReaderWrapper(long[] scoreContexts) {
        this.kind = 29;

        LongList thiz;
        if (scoreContexts != null) {
            long[] copy = Arrays.copyOf(scoreContexts, scoreContexts.length);
            thiz = new LongList(copy.length);
            int oldLength = thiz.size;
            if (oldLength < 0) {
                ExceptionThrower.throwIndexOutOfBounds("");
                throw null;
            } else if (copy.length != 0) {
                int maxSize = copy.length + oldLength;

                long[] array = thiz.content;
                if (array.length < maxSize) {
                    // When the content array is too short it grows to the larger of the needed
                    // size and one and a half times its current length.
                    array = Arrays.copyOf(array, Math.max(maxSize, array.length * 3 / 2));
                    thiz.content = array;
                }

                long[] source = thiz.content;
                int index = thiz.size;
                if (oldLength != index) {
                    ArrayUtil.copyInto(source, source, copy.length + oldLength, oldLength, index);
                }
                // The copied values are placed starting at the list's old size, and the size then
                // grows by their count.
                ArrayUtil.copyInto(copy, source, oldLength, 0, copy.length);
                thiz.size += copy.length;
            }
        } else {
            thiz = new LongList();
        }
        this.value = thiz;
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable is thrown without being declared;
     * the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
