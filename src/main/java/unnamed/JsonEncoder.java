/*
 * Holds a mix of static helpers. Compose entry points host a view model, give reader content its
 * owners, and show a privacy card. Other helpers normalize and match source and account strings,
 * convert text units into Android spans, and rebuild JVM signatures and continuation types by
 * reflection. Further helpers measure weighted row or column children, map strings to PDF actions
 * and protocols, and build the page script that draws reading notes. Every source and account
 * comparison goes through normalizeAccount, so the forms it accepts decide each match in
 * normalizeSource, sameAccount, normalizeUserId, matchesSource and findEntryForSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.RemoteViews;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.lorlavan.knee.R;

import org.json.JSONArray;
import okhttp3.Protocol;

/**
 * Instances are needed only for the typeface factory methods; every other member is static and is
 * called without an instance.
 */
public abstract class JsonEncoder {

    public static VectorIcon modifierBuilder;

    public JsonEncoder() {
        new ConcurrentHashMap<>();
    }

    /**
     * The three abstract factories are what a subclass must supply; no method in this class calls
     * them.
     */
    public abstract Typeface createFromFamilyEntry(Context context, FontFileEntry fileEntry, Resources res, int style);

    public abstract Typeface createFromFontInfo(Context context, FontFamilyEntry[] familyEntryArr, int style);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int str, String str2);

    /**
     * The base version always throws IllegalStateException, so callers can reach a working version
     * only through a subclass that overrides it, which the message ties to API 29 and later.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fontInfoList, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public static final long packFloats(float val1, float val2) {
        // The first float's raw bits go into the high 32 bits of the result, and the second
        // float's bits go into the low 32 bits.
        long v1 = (long) Float.floatToRawIntBits(val1);
        // The mask stops sign extension: for -1.0f the raw int is negative, and without the mask
        // its widened long would set all 32 high bits and overwrite the first value.
        long packed = (v1 << 32) | (((long) Float.floatToRawIntBits(val2)) & 0xFFFFFFFFL);
        int marker = PackedOffset.marker;
        return packed;
    }

    /**
     * Sets up a ViewStub inside RemoteViews and returns the id that the inflated view will carry.
     * A non-null viewId is used as given; otherwise the id is the next value of generator.nextId.
     */
    public static final int inflateStub(RemoteViews views, IdGenerator generator, int viewStubId, int layoutResId, Integer viewId) {
        // -1 is the no-id value named in the message. A stub without an id cannot be addressed, so
        // the call is reported and 0 is returned without touching the views.
        if (viewStubId == -1) {
            Logger2.fail("viewStubId must not be View.NO_ID");
            return 0;
        }
        int newViewId;
        int newViewId2;
        if (viewId != null) {
            newViewId = viewId.intValue();
        } else {
            newViewId2 = generator.nextId.incrementAndGet();
            newViewId = newViewId2;
        }
        // A caller may pass -1 explicitly as viewId, and in that case the inflated id is left
        // unset rather than set to no id.
        if (newViewId != -1) {
            views.setInt(viewStubId, "setInflatedId", newViewId);
        }
        // A layout id of 0 means no override, so the stub keeps whatever layout it already
        // declares.
        if (layoutResId != 0) {
            views.setInt(viewStubId, "setLayoutResource", layoutResId);
        }
        // Visibility 0 is View.VISIBLE, and making a ViewStub visible is what makes it inflate
        // once the RemoteViews are applied.
        views.setViewVisibility(viewStubId, 0);
        return newViewId;
    }

    /**
     * Obtains the EntryIdViewModel from the current store owner, attaches screenContent to it, and
     * renders that content with the model's uiState. The initializer is cached in the composition
     * slot, so it is created only once per slot.
     */
    public static final void ViewModelHost(final SaveableStateHolder screenContent, final Cleanup cleanup, Composer composer, final int i) {
        composer.beginRestartGroup(832919318);
        // Each parameter gets a two-bit state: 4 or 2 for screenContent and 32 or 16 for cleanup,
        // meaning changed or unchanged. Any state the caller already knows is ORed in from i.
        int dirty = (composer.changedInstance(screenContent) ? 4 : 2) | i | (composer.changedInstance(cleanup) ? 32 : 16);
        // Mask 19 covers bit 0 and the unchanged bits 2 and 16. The result equals 18 only when
        // both parameters are unchanged and bit 0 of i is clear, and only then may a skipping
        // composer skip the body.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cacheValue = composer.cacheValue();
            // SlotMarker.EMPTY marks a slot that has never been filled. The initializer is built
            // and stored the first time, and the cached instance is reused on later
            // recompositions.
            if (cacheValue == SlotMarker.EMPTY) {
                cacheValue = new ViewModelInitializer(27);
                composer.updateCachedValue(cacheValue);
            }
            SuspendStep initializer = (SuspendStep) cacheValue;
            ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
            // Without an owner there is nowhere to store the model. The group is ended here so
            // that begin and end stay paired, and the method returns before any restart block is
            // registered.
            if (owner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                composer.endRestartGroup();
                return;
            }
            ClassLookup lookup = ReflectionHolder.factory;
            kotlin.reflect.KClass modelClass = lookup.classFor(EntryIdViewModel.class);
            ExtrasBuilder creationExtras = new ExtrasBuilder(0);
            // The creation extras map the model class to the cached initializer. The owner's
            // default extras are passed alongside when the owner provides them, and a fresh
            // DefaultCreationExtras is passed otherwise.
            creationExtras.put(lookup.classFor(EntryIdViewModel.class), initializer);
            EntryIdViewModel viewModel = (EntryIdViewModel) ViewModelUtils.obtain(modelClass, owner, creationExtras.build(),
                    owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : new DefaultCreationExtras(), composer);
            // contentHolder is replaced on every composition that reaches this point, so the model
            // always wraps the current screenContent.
            viewModel.contentHolder = new CompositeValueHolder(screenContent);
            // Shifting by 6 moves screenContent's bits from the first slot into the third slot
            // (0x380), and mask 112 keeps cleanup's bits in the second slot. This matches render's
            // order: uiState, cleanup, then the receiver.
            screenContent.render(viewModel.uiState, cleanup, composer, (dirty << 6) & 0x380 | (dirty & 112));
        }
        Disposable scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block re-runs this method with the same arguments and flags when the
            // scope is invalidated.
            scopeUpdateScope.updateBlock = new ViewModelHostLambda(i, 7, screenContent, cleanup);
        }
    }

    /**
     * Makes location the store owner, lifecycle holder and saved-state holder for content, then
     * composes content with cleanup inside those provided values.
     */
    public static final void ReaderContent(final RouteEntry location, final SaveableStateHolder content, final Cleanup cleanup, Composer composer, final int changed) {
        int dirty;
        composer.beginRestartGroup(233973821);
        dirty = (composer.changedInstance(location) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // Mask 0x93 also checks the third slot's unchanged bit 128, which this method never sets
        // itself. Skipping therefore needs the caller to report cleanup as unchanged in changed,
        // along with location and content being unchanged here.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LocalProviders.provideAll(new ProvidedEntry[]{LocalStoreOwner.INSTANCE.provides(location),
                LocalLifecycleHolder.INSTANCE.provides(location),
                LocalSavedStateHolder.INSTANCE.provides(location)},
                ComposableLambda.create(1808964477, new OwnersContent(content, cleanup), composer),
                composer, 56);
        }
        final Disposable scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // When the scope is invalidated, it recomposes with the original location, content,
        // cleanup and changed flags.
        scope.updateBlock = new ComposableLambda2(location, content, cleanup, changed, 22);
    }

    public static final String stringResource(int i, Composer composer) {
        // Both reads take the Context from the composition locals. The second read's result
        // resolves the string resource with id i.
        composer.consume(LocalKeys.ContextKey);
        Object o = composer.consume(LocalKeys.ContextKey);
        return ((Context) o).getResources().getString(i);
    }

    /**
     * onOpen.getClass() fails fast on a null callback before any group is started.
     */
    public static final void PrivacyPolicyItem(int i, Function0 onOpen, Composer composer) {
        onOpen.getClass();
        composer.beginRestartGroup(539219689);
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | i;
        // The second argument is false only when onOpen reported unchanged (state 2), which lets
        // the composer skip the card.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The title is the English literal when LocaleSettings.prefersEnglish() is true and
            // the other literal otherwise. The body is the URL from ExternalLinks.pageUrl(). The
            // shift moves onOpen's bits into PrivacyCard's third slot.
            PrivacyCard(LocaleSettings.prefersEnglish() ? "Privacy policy" : "\u9690\u79c1\u653f\u7b56",
                    ExternalLinks.pageUrl(), onOpen, composer, ((dirty << 6) & 0x380));
        } else {
            composer.skipToGroupEnd();
        }
        final Disposable scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new PrivacyPolicyLambda(i, onOpen);
    }

    public static final void PrivacyCard(final String title, final String body, final Function0 onOpen, Composer composer, final int i) {
        int dirty;
        composer.beginRestartGroup(1770662886);
        dirty = i;
        // Each slot is asked of the composer only if the caller left its bits at zero. For
        // example, i = 4 already marks title as changed, so composer.changed(title) is not called.
        if ((i & 6) == 0) {
            dirty |= (composer.changed(title) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            dirty |= (composer.changed(body) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            dirty |= (composer.changedInstance(onOpen) ? 256 : 128);
        }
        // Mask 0x93 with value 0x92 means all three parameters are unchanged. In that case
        // shouldExecute gets false and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // The scaffold gets a title slot built from title and onOpen, and a body slot built
            // from body, each wrapped as a keyed composable lambda so it can be remembered across
            // recompositions.
            Scaffolds.scaffold(null,
                ComposableLambda.create(-919408214, new TitleLambda(title, onOpen, 5), composer),
                null, null, null,
                0, 0L, 0L, null,
                ComposableLambda.create(-1811025099, new BodyTextLambda(body, 0), composer),
                composer, 805306416, 0x1fd);
        } else {
            composer.skipToGroupEnd();
        }
        final Disposable scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On restart it is called again with the original arguments and flags in i.
        scope.updateBlock = new PrivacyCardLambda(title, body, onOpen, i, 17);
    }

    /**
     * Null, blank, "local" and "device" all collapse to "device". Anything else is replaced by its
     * normalized account form when normalizeAccount accepts it and is returned unchanged when it
     * does not. For example, "user:42" becomes the account form of 42, while "shelf" stays
     * "shelf".
     */
    public static String normalizeSource(final String source) {
        if (source != null && !StringUtils.isBlank(source) && !source.equals("local") && !source.equals("device")) {
            final String str = normalizeAccount(source);
            return str != null ? str : source;
        }
        return "device";
    }

    /**
     * Accepts only "user:" or "account:" followed by 1 to 18 ASCII digits with no leading zero,
     * and returns null for any other input. Eighteen digits always fit in a long, so the parse
     * cannot overflow.
     */
    public static String normalizeAccount(String account) {
        String str;
        // A null account throws here instead of being treated as unrecognized.
        account.getClass();
        if (IntParser.startsWith(account, "user:", false)) {
            // The prefix is dropped by length, 5 for "user:" and 8 for "account:", so that only
            // the digits are checked.
            str = account.substring(5);
        } else if (IntParser.startsWith(account, "account:", false)) {
            str = account.substring(8);
        } else {
            return null;
        }
        String digits = str;
        if (!(digits.length() < 1 || digits.length() > 18)) {
            int i = 0;
            // The loop walks the digits one by one. The first character outside '0'..'9' breaks
            // out and falls through to return null, and reaching the end of the string moves on to
            // parsing.
            while (true) {
                boolean invalid = true;
                if (i < digits.length()) {
                    char charAt = digits.charAt(i);
                    if ('0' <= charAt && charAt < ':') {
                        invalid = false;
                    }
                    if (invalid) {
                        break;
                    }
                    i++;
                } else {
                    Long value;
                    // A leading zero is rejected so that "user:7" and "user:07" cannot produce two
                    // spellings of one account. A lone "0" is rejected here too.
                    if (digits.charAt(0) == '0') {
                        return null;
                    }
                    Long parsed = IntParser.toLongOrNull(digits);
                    if (parsed == null) {
                        value = null;
                    } else {
                        value = parsed;
                        // Values that are not positive are dropped. After the digit and
                        // leading-zero checks, only an input of all zeros could produce one, and
                        // those are already rejected.
                        if (parsed.longValue() <= 0) {
                            value = null;
                        }
                    }
                    if (value != null) {
                        long v = value.longValue();
                        if (!(v > 0)) {
                            Logger2.fail("Failed requirement.");
                            return null;
                        }
                        // Both prefixes produce the same canonical value built from "account:" and
                        // the number, so "user:42" and "account:42" normalize alike.
                        return HashCombiner.concat("account:", v);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static boolean isDeviceSource(String source) {
        // Returns true for every input that normalizeSource collapses to "device", including null,
        // blank strings and "local".
        return normalizeSource(source).equals("device");
    }

    /**
     * Equal only when both sides are non-null and both normalize. For example, "user:5" and
     * "account:5" match, but "guest" never matches anything, not even "guest".
     */
    public static boolean sameAccount(String leftAccount, String rightAccount) {
        if (leftAccount == null) {
            return false;
        }
        if (rightAccount == null) {
            return false;
        }
        String leftNormalized = normalizeAccount(leftAccount);
        if (leftNormalized != null) {
            String rightNormalized = normalizeAccount(rightAccount);
            if (rightNormalized != null) {
                return leftNormalized.equals(rightNormalized);
            }
        }
        return false;
    }

    /**
     * Null stays null, and a value that normalizeAccount rejects is returned as given. An accepted
     * value is rewritten with the "user:" prefix, so "account:9" and "user:9" both map to the user
     * form of 9.
     */
    public static String normalizeUserId(String userId) {
        String str;
        if (userId == null) {
            return null;
        }
        str = normalizeAccount(userId);
        if (str == null) {
            return userId;
        }
        return "user:" + StringUtils.removePrefix(str, "account:");
    }

    /**
     * Picks a wrapper by the dictionary's /S name. "GoTo" gets PdfPreviewComposable, and the
     * thirteen other listed types get PdfActionImpl. Any unlisted type, a missing /S, or a null
     * dictionary gives null.
     */
    public static PDAction createAction(final COSDictionary pdfObject) {
        if (pdfObject != null) {
            final String type = pdfObject.getNameAsString(COSName.S);
            if ("JavaScript".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("GoTo".equals(type)) {
                return new PdfPreviewComposable(pdfObject);
            }
            if ("Launch".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("GoToR".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("URI".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("Named".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("Sound".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("Movie".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("ImportData".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("ResetForm".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("Hide".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("SubmitForm".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("Thread".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
            if ("GoToE".equals(type)) {
                return new PdfActionImpl(pdfObject);
            }
        }
        return null;
    }

    /**
     * Converts textSize to pixels against a base fontSize. The first unit type is density-based
     * and the second is a multiplier of fontSize. Any other type, for example an unspecified size,
     * gives NaN.
     */
    public static final float toPixels(long textSize, float fontSize, MeasureScope density) {
        long type = TextUnitOps.getType(textSize);
        if (type == 0x100000000L) {
            // Above a font scale of 1.05, the size is taken relative to fontSize instead of being
            // scaled again. For example, 16 sp against a fontSize equal to 14 sp gives 16/14 of
            // fontSize, so nonlinear font scaling already applied to the base is kept.
            if (density.getFontScale() > 1.05) {
                return TextUnitOps.getValue(textSize) / density.toSp(fontSize) * fontSize;
            }
            return density.toPx(textSize);
        } else if (type == 0x200000000L) {
            // For the multiplier type, a value of 1.5 with fontSize 20 gives 30.
            return TextUnitOps.getValue(textSize) * fontSize;
        } else {
            return Float.NaN;
        }
    }

    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // 16L marks an unspecified color
        if (color != 16L) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of start..end does
            // not take on the color.
            spannable.setSpan(new ForegroundColorSpan(ColorValue.toArgb(color)), start, end, 33);
        }
    }

    /**
     * The density-based type becomes an AbsoluteSizeSpan in whole pixels, rounded from
     * density.toPx. The multiplier type becomes a RelativeSizeSpan of its raw value. Any other
     * type adds no span.
     */
    public static final void applySizeSpan(Spannable spannable, long sp, MeasureScope density, int start, int end) {
        long type;
        type = TextUnitOps.getType(sp);
        if (type == 0x100000000L) {
            spannable.setSpan(new AbsoluteSizeSpan(ListFactory.roundToInt(density.toPx(sp)), false), start, end, 33);
        } else {
            if (type == 0x200000000L) {
                spannable.setSpan(new RelativeSizeSpan(TextUnitOps.getValue(sp)), start, end, 33);
            }
        }
    }

    /**
     * Returns a script that is safe to inject repeatedly. On the first run it installs a
     * note-drawing module on window.__kneeNotes, and every run then passes it the current note
     * array.
     */
    public static String buildNotesScript(ArrayList notes) {
        // Holds the JSON form of each note that can be drawn. An empty list still yields "[]",
        // which clears any notes already drawn.
        final JSONArray payload = new JSONArray();
        for (final ReadingNote note : (ArrayList<ReadingNote>) notes) {
            // Only notes that are live, not bookmarks, carry an anchor and resolved successfully
            // are sent. Deleted, bookmark, unanchored or unresolved notes never reach the page.
            if (note.deletedAt == null && note.kind != AnnotationType.BOOKMARK && note.anchor != null
                    && note.resolution == AnchorStatus.RESOLVED) {
                payload.put(note.toJson());
            }
        }
        // The same array text is spliced in twice: once for the fast path when the module already
        // exists, and once after installing it.
        String str = payload.toString();
        str.getClass();
        // The installed module tracks the current text selection as block paths with UTF-16
        // offsets, plus up to 32 characters of context on each side. The context never splits a
        // surrogate pair. The module draws one overlay rectangle per client rect of each anchored
        // note, clipped by scrolling ancestors. Drawing is batched into one animation frame per
        // burst of scroll, resize, font or layout events. hit returns the topmost note id at a
        // point. flash highlights an anchor for 1600 ms. target inserts an empty marker span at an
        // anchor, replacing any earlier markers.
        return "if(window.__kneeNotes){window.__kneeNotes.set(" + str + ");}else{\n" +
            "(()=>{\n" +
            "  if(window.__kneeNotes)return;\n" +
            "  const ignored=e=>Boolean(e&&((typeof e.id==='string'&&(e.id.indexOf('readium-')===0||e.id.indexOf('knee-')===0))||['SCRIPT','STYLE','IFRAME','OBJECT','EMBED'].indexOf(e.tagName)>=0));\n" +
            "  const block=n=>{const el=n&&(n.nodeType===1?n:n.parentElement);return(el&&el.closest?el.closest('[data-text-offset],p,li,h1,h2,h3,h4,h5,h6,blockquote,pre,td,th,dt,dd,figcaption'):null)||document.body;};\n" +
            "  const path=e=>{\n" +
            "    if(!e)return '/body';\n" +
            "    if(e.id&&e.id.indexOf('knee-')!==0&&e.id.indexOf('readium-')!==0)return '#'+encodeURIComponent(e.id);\n" +
            "    if(e===document.body||!e.parentElement)return '/body';\n" +
            "    const siblings=Array.from(e.parentElement.children||[]).filter(c=>c.tagName===e.tagName&&!ignored(c));\n" +
            "    return path(e.parentElement)+'/'+e.tagName.toLowerCase()+'['+(siblings.indexOf(e)+1)+']';\n" +
            "  };\n" +
            "  const resolve=p=>{\n" +
            "    if(!p)return null;let e,rest;\n" +
            "    if(p.indexOf('#')===0){const i=p.indexOf('/');e=document.getElementById(decodeURIComponent(i<0?p.slice(1):p.slice(1,i)));rest=i<0?'':p.slice(i);}\n" +
            "    else {if(p.indexOf('/body')!==0)return null;e=document.body;rest=p.slice(5);}\n" +
            "    for(const part of rest.split('/').filter(Boolean)){const m=part.match(/^([a-z0-9]+)\\[(\\d+)\\]$/);if(!m||!e)return null;e=Array.from(e.children).filter(c=>c.tagName.toLowerCase()===m[1]&&!ignored(c))[Number(m[2])-1];}return e;\n" +
            "  };\n" +
            "  const nodes=e=>{if(!e)return[];const a=[],w=document.createTreeWalker(e,NodeFilter.SHOW_TEXT,{acceptNode:n=>n.parentElement&&n.parentElement.closest&&n.parentElement.closest('script,style,[id^=\"readium-\"],[id^=\"knee-annotation\"]')?NodeFilter.FILTER_REJECT:NodeFilter.FILTER_ACCEPT});let n;while(n=w.nextNode())a.push(n);return a;};\n" +
            "  const text=e=>nodes(e).map(n=>n.data).join('');\n" +
            "  const offset=(e,n,i)=>{let k=0;for(const t of nodes(e)){if(t===n)return k+i;k+=t.length;}const r=document.createRange();r.selectNodeContents(e);try{r.setEnd(n,i);return r.toString().length;}catch(_e){return null;}};\n" +
            "  const point=(e,k)=>{for(const n of nodes(e)){if(k<=n.length)return[n,k];k-=n.length;}return null;};\n" +
            "  const crlf=e=>{const v=(e.dataset.textCrlf||'').split(',').filter(Boolean).map(Number);return Number(e.dataset.textLength)-text(e).length===v.length?v:[];};\n" +
            "  const original=(e,k)=>{let n=k;for(const c of crlf(e))if(c<n)n++;return Number(e.dataset.textOffset)+n;};\n" +
            "  const txtPoint=k=>{const e=Array.from(document.querySelectorAll('[data-text-offset]')).find(e=>Number(e.dataset.textOffset)<=k&&k<=Number(e.dataset.textOffset)+Number(e.dataset.textLength));if(!e)return null;const n=k-Number(e.dataset.textOffset);return point(e,n-crlf(e).filter(c=>c<n).length);};\n" +
            "  const makeRange=a=>{\n" +
            "    let s,t;\n" +
            "    if(a.format==='txt'){s=txtPoint(a.startUTF16);t=txtPoint(a.endUTF16);}\n" +
            "    else {const r=a.textRange;if(!r)return null;const b=resolve(r.start.selector),e=resolve(r.end.selector);if(!b||!e)return null;s=point(b,r.start.offsetUTF16);t=point(e,r.end.offsetUTF16);}\n" +
            "    if(!s||!t)return null;const r=document.createRange();try{r.setStart(s[0],s[1]);r.setEnd(t[0],t[1]);}catch(_e){return null;}\n" +
            "    const quote=a.quote||'';const display=s=>s.replace(/[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]/g,'\\uFFFD').replace(/\\r\\n/g,'\\n');if(quote && (a.format==='txt'?display(r.toString())!==display(quote):r.toString()!==quote))return null;return r;\n" +
            "  };\n" +
            "  const before=(s,k)=>{let a=Math.max(0,k-32);if(a>0&&s.charCodeAt(a)>=0xDC00&&s.charCodeAt(a)<=0xDFFF)a++;return s.slice(a,k);};\n" +
            "  const after=(s,k)=>{let b=Math.min(s.length,k+32);if(b<s.length&&s.charCodeAt(b-1)>=0xD800&&s.charCodeAt(b-1)<=0xDBFF)b--;return s.slice(k,b);};\n" +
            "  const state={records:[],rects:[],selection:null,lastMove:0,flashAnchor:null,flashUntil:0};\n" +
            "  const capture=()=>{\n" +
            "    const s=getSelection();if(!s||s.isCollapsed||!s.rangeCount)return;\n" +
            "    const r=s.getRangeAt(0),a=block(r.startContainer),b=block(r.endContainer);\n" +
            "    const x=offset(a,r.startContainer,r.startOffset),y=offset(b,r.endContainer,r.endOffset);if(x===null||y===null)return;\n" +
            "    const href=(window.readium&&window.readium.link&&window.readium.link.href)||null;\n" +
            "    const cssId=a.id?(typeof CSS!=='undefined'&&CSS.escape?'#'+CSS.escape(a.id):'#'+a.id):null;\n" +
            "    state.selection={resourceHref:href,documentPath:location.pathname,quote:r.toString(),prefix:before(text(a),x),suffix:after(text(b),y),textRange:{start:{selector:path(a),offsetUTF16:x},end:{selector:path(b),offsetUTF16:y}},cssSelector:cssId};\n" +
            "    if(a.dataset.textOffset!==undefined&&b.dataset.textOffset!==undefined){state.selection.startUTF16=original(a,x);state.selection.endUTF16=original(b,y);}\n" +
            "  };\n" +
            "  document.addEventListener('selectionchange',capture);\n" +
            "  state.captureSelection=()=>{capture();return state.selection;};\n" +
            "  const clipped=(range,r)=>{let left=r.left,right=r.right,top=r.top,bottom=r.bottom;\n" +
            "    let e=range.commonAncestorContainer.nodeType===1?range.commonAncestorContainer:range.commonAncestorContainer.parentElement;\n" +
            "    for(;e&&e!==document.body;e=e.parentElement){const style=getComputedStyle(e),box=e.getBoundingClientRect();if(/auto|scroll|hidden|clip/.test(style.overflowX)){left=Math.max(left,box.left);right=Math.min(right,box.right);}if(/auto|scroll|hidden|clip/.test(style.overflowY)){top=Math.max(top,box.top);bottom=Math.min(bottom,box.bottom);}}\n" +
            "    return {left:left,top:top,width:right-left,height:bottom-top};\n" +
            "  };\n" +
            "  let layer=null,pending=false;\n" +
            "  const paint=()=>{pending=false;if(!document.body)return;if(!layer){layer=document.createElement('div');layer.id='knee-annotation-overlay';layer.style.cssText='all:initial!important;display:block!important;position:absolute!important;left:0!important;top:0!important;width:0!important;height:0!important;max-width:none!important;max-height:none!important;overflow:visible!important;pointer-events:none!important;z-index:2147483000!important;';document.documentElement.appendChild(layer);}while(layer.firstChild)layer.removeChild(layer.firstChild);state.rects=[];\n" +
            "    const origin=layer.getBoundingClientRect(),current=decodeURIComponent(location.pathname),colors={yellow:'#E8BC47',green:'#62A97C',blue:'#6598C0',pink:'#C97998'};\n" +
            "    for(const note of state.records){const a=note.anchor;if(!a||(a.format!=='epub'&&a.format!=='txt'))continue;\n" +
            "      if(a.format==='epub'&&a.href){const targetPath=decodeURIComponent(a.href.split('#')[0]);if(current.slice(-targetPath.length-1)!=='/'+targetPath&&current!==targetPath)continue;}\n" +
            "      const range=makeRange(a);if(!range)continue;\n" +
            "      const rects=range.getClientRects();\n" +
            "      for(let ri=0;ri<rects.length;ri++){const raw=rects[ri],r=clipped(range,raw);if(r.width<=0||r.height<=0)continue;const e=document.createElement('div');e.dataset.noteId=note.annotationID;e.style.cssText=`all:initial!important;display:block!important;box-sizing:border-box!important;position:absolute!important;left:${r.left-origin.left}px!important;top:${r.top-origin.top}px!important;width:${r.width}px!important;height:${r.height}px!important;min-width:0!important;max-width:none!important;min-height:0!important;max-height:none!important;pointer-events:none!important;`;\n" +
            "        if(note.kind==='underline'||note.kind==='note')e.style.setProperty('border-bottom',(note.kind==='note'?'1px dotted ':'2px solid ')+(colors[note.colorToken]||colors.yellow),'important');else{e.style.setProperty('background-color',colors[note.colorToken]||colors.yellow,'important');e.style.setProperty('opacity','.28','important');}layer.appendChild(e);state.rects.push({id:note.annotationID,x:r.left,y:r.top,w:r.width,h:r.height});}\n" +
            "    }\n" +
            "    if(state.flashAnchor&&Date.now()<state.flashUntil){\n" +
            "      const fr=makeRange(state.flashAnchor);\n" +
            "      if(fr){const fRects=fr.getClientRects();for(let fi=0;fi<fRects.length;fi++){const r=clipped(fr,fRects[fi]);if(r.width<=0||r.height<=0)continue;const fe=document.createElement('div');fe.style.cssText=`all:initial!important;display:block!important;box-sizing:border-box!important;position:absolute!important;left:${r.left-origin.left-2}px!important;top:${r.top-origin.top-2}px!important;width:${r.width+4}px!important;height:${r.height+4}px!important;border-radius:3px!important;background-color:rgba(232,188,71,0.34)!important;outline:1.5px solid rgba(232,188,71,0.85)!important;pointer-events:none!important;`;layer.appendChild(fe);}}\n" +
            "    }\n" +
            "  };\n" +
            "  const schedule=()=>{if(!pending){pending=true;requestAnimationFrame(paint);}};\n" +
            "  state.set=records=>{state.records=records;schedule();};\n" +
            "  state.hit=(x,y)=>{if(!layer||!layer.children)return null;for(let i=layer.children.length-1;i>=0;i--){const e=layer.children[i],r=e.getBoundingClientRect();if(e.dataset&&e.dataset.noteId&&x>=r.left&&x<=r.right&&y>=r.top&&y<=r.bottom)return e.dataset.noteId;}return null;};\n" +
            "  state.moving=()=>Date.now()-state.lastMove<400;\n" +
            "  state.range=makeRange;\n" +
            "  state.flash=anchor=>{state.flashAnchor=anchor;state.flashUntil=Date.now()+1600;schedule();setTimeout(()=>{if(Date.now()>=state.flashUntil){state.flashAnchor=null;schedule();}},1650);return true;};\n" +
            "  state.target=(anchor,id)=>{const range=makeRange(anchor);if(!range)return false;const olds=document.querySelectorAll('[id^=\"knee-note-target-\"]');for(let i=0;i<olds.length;i++){const old=olds[i];if(old.parentNode)old.parentNode.removeChild(old);}const mark=document.createElementNS('http://www.w3.org/1999/xhtml','span');mark.id=id;mark.style.cssText='display:inline;width:0;height:0;padding:0;margin:0;border:0;';range.collapse(true);range.insertNode(mark);state.flash(anchor);return true;};\n" +
            "  addEventListener('scroll',()=>{state.lastMove=Date.now();schedule();},{passive:true,capture:true});\n" +
            "  if(window.visualViewport){window.visualViewport.addEventListener('scroll',schedule);window.visualViewport.addEventListener('resize',schedule);}\n" +
            "  addEventListener('resize',schedule);document.addEventListener('load',schedule,true);\n" +
            "  if(document.fonts&&document.fonts.ready)document.fonts.ready.then(schedule);\n" +
            "  if(typeof ResizeObserver!=='undefined'&&document.documentElement)new ResizeObserver(schedule).observe(document.documentElement);\n" +
            "  window.__kneeNotes=state;schedule();\n" +
            "})();\n" +
            "\n" +
            "window.__kneeNotes.set(" +
            str +
            ");}";
    }

    public static final void applyLocaleSpan(Spannable spannable, LocaleSet localeList, int start, int end) {
        // A null list adds no span. Otherwise every entry's locale is copied, in order, into one
        // LocaleList on a LocaleSpan covering start..end.
        if (localeList != null) {
            // The initial capacity is the list's size when that size is known, and 10 otherwise.
            ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(localeList, 10));
            for (LocaleEntry entry : localeList.locales) {
                arrayList.add(entry.locale);
            }
            Locale[] internalResolvedLocales = (Locale[]) arrayList.toArray(new Locale[0]);
            spannable.setSpan(new LocaleSpan(new LocaleList(Arrays.copyOf(internalResolvedLocales, internalResolvedLocales.length))), start, end, 33);
        }
    }

    /**
     * Rewrites a JVM method descriptor so that each parameter whose type unwraps to an inline
     * class is declared as that parameter's own class. It returns the new descriptor together with
     * the positions that were replaced, or the original descriptor with an empty set when nothing
     * changed.
     */
    public static final kotlin.Pair buildJvmSignature(TypeInfo typeInfo, String desc) {
        desc.getClass();
        ParsedDesc desc2 = DescriptorParser.parse(desc);
        ArrayList jvmValueParameters = desc2.params;
        // A trailing DefaultConstructorMarker takes one extra JVM slot, so it is counted with the
        // value parameters to line the two lists up from the end.
        int containsDefaultMarker = ObjectUtils.areEqual(CollectionUtils.lastOrNull(jvmValueParameters), "Lkotlin/jvm/internal/DefaultConstructorMarker;") ? 1 : 0;
        int jvmValueParameterCount = CommonUtils.valueParameters(typeInfo).size() + containsDefaultMarker;
        Set set = new LinkedHashSet<>();
        ArrayList desc3 = new ArrayList<>();
        desc3.addAll(CollectionUtils.take(jvmValueParameters, jvmValueParameters.size() - jvmValueParameterCount));
        parameters:
        for (Pair3 pair3 : (ArrayList<Pair3>) CollectionUtils.zip(CommonUtils.valueParameters(typeInfo), CollectionUtils.takeLast(jvmValueParameterCount, jvmValueParameters))) {
            ParamInfo jvmValueParameter = (ParamInfo) pair3.first;
            String valueParameter = (String) pair3.second;
            jvmValueParameter.getClass();
            if (jvmValueParameter.hasValueType() && DescriptorParser.hasInlineClassType(jvmValueParameter.getType())) {
                // Walks the chain produced by Predicates.unwrap starting after the type itself.
                // The first inline class found records the position this entry will take in desc3
                // and emits the parameter's own class descriptor instead of the string from the
                // JVM list.
                for (Iterator iterator = kotlin.sequences.SequencesKt.drop(kotlin.sequences.SequencesKt.generateSequence(jvmValueParameter.getType(), Predicates.unwrap), 1).iterator(); iterator.hasNext();) {
                    kotlin.reflect.KType classifier = (kotlin.reflect.KType) iterator.next();
                    if (DescriptorParser.isInlineClass(classifier)) {
                        set.add(desc3.size());
                        kotlin.reflect.KClassifier jvmTypeRef = jvmValueParameter.getType().getClassifier();
                        jvmTypeRef.getClass();
                        String className = kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) jvmTypeRef).getName().replace('.', '/');
                        className.getClass();
                        desc3.add("L" + className + ";");
                        continue parameters;
                    }
                }
            }
            desc3.add(valueParameter);
        }
        if (containsDefaultMarker != 0) {
            desc3.add("Lkotlin/jvm/internal/DefaultConstructorMarker;");
        }
        if (set.isEmpty()) {
            return new kotlin.Pair(desc, EmptySetHolder.INSTANCE);
        }
        // Entries are joined with no separator, wrapped in parentheses, and followed by the parsed
        // return type, which keeps the JVM descriptor form.
        String signature = CollectionUtils.joinToString(desc3, "", "(", ")", null, 56).concat(desc2.returnType);
        return new kotlin.Pair(signature, set);
    }

    /**
     * For a suspend function, reads the last parameter of the caller. If that parameter is
     * Continuation with a single wildcard argument, returns its first lower bound, for example
     * String for Continuation<? super String>. Every other case gives null.
     */
    public static final Type extractContinuationType(TypeInfo typeInfo) {
        if (typeInfo.isSuspend()) {
            Object last = CollectionUtils.lastOrNull(typeInfo.getCaller().getParameterTypes());
            ParameterizedType parameter;
            if (last instanceof ParameterizedType) {
                parameter = (ParameterizedType) last;
            } else {
                parameter = null;
            }
            if (ObjectUtils.areEqual(parameter != null ? parameter.getRawType() : null, Continuation.class)) {
                Type[] actualTypeArguments = parameter.getActualTypeArguments();
                actualTypeArguments.getClass();
                Object result = ArrayUtil.singleOrNull(actualTypeArguments);
                WildcardType wildcard;
                if (result instanceof WildcardType) {
                    wildcard = (WildcardType) result;
                } else {
                    wildcard = null;
                }
                if (wildcard != null) {
                    Type[] lowerBounds = wildcard.getLowerBounds();
                    if (lowerBounds != null) {
                        return (Type) ArrayUtil.first(lowerBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Chooses the width constraints for laid-out text. Height keeps only the incoming maximum.
     */
    public static final long constrainWidth(float density, int overflow, long constraints, boolean softWrap) {
        int v;
        // The incoming max width is kept only when the text wraps softly or overflow is 2, 4 or 5,
        // and the constraints are bounded. Otherwise the width is unbounded.
        if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && Constraints.hasBoundedWidth(constraints)) {
            v = Constraints.getMaxWidth(constraints);
        } else {
            v = Integer.MAX_VALUE;
        }
        // When the min and max differ, the ceiling of density is clamped into that range. For
        // example, min 0, max 300 and density 250.3 give 251. A fixed width, where min equals max,
        // is used as it is.
        int v2 = Constraints.getMinWidth(constraints) != v ? RangeUtils.coerceIn((int) Math.ceil(density), Constraints.getMinWidth(constraints), v) : v;
        // The arguments are 0, the chosen width, 0, and the incoming max height.
        return Constraints.of(0, v2, 0, Constraints.getMaxHeight(constraints));
    }

    /**
     * Exact, case-sensitive matching of each listed protocol identifier.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        // An unknown string is handed to ExceptionThrower with the message prefix. The null below
        // is returned only if that call comes back.
        ExceptionThrower.throwIoExceptionFormatted("Unexpected protocol: ", protocol, "", "");
        return null;
    }

    /**
     * Builds a sequence of range items from firstPage up to the smaller of lastPage and
     * totalCount, padded or extended to lastPage. A null firstPage means 1, a null lastPage is
     * unbounded, and a null totalCount means 0. Double pages shift both ends up by one, and
     * buildRangeItem shifts them back.
     */
    public static final ListPair buildRange(Integer firstPage, Integer lastPage, Integer totalCount, PropertyAccessor targetFont, String unit, boolean isDoublePage) {
        int firstPage2 = (firstPage != null ? firstPage.intValue() : 1) + (isDoublePage ? 1 : 0);
        int lastPage2;
        if (lastPage != null) {
            lastPage2 = lastPage.intValue();
            if (isDoublePage) {
                lastPage2++;
            }
        } else {
            lastPage2 = Integer.MAX_VALUE;
        }
        int totalCount2 = totalCount != null ? totalCount.intValue() : 0;
        int totalCount3 = Math.min(lastPage2, totalCount2);
        // With no pages left before the limit, one item spans the whole range. For example,
        // firstPage 5 with totalCount 3 gives a single item from 5 to lastPage.
        if (firstPage2 >= totalCount3) {
            return buildRangeItem(isDoublePage, targetFont, unit, firstPage2, lastPage2);
        }
        // Starts with a one-page item. Each loop step advances the page and wraps it as a pair
        // whose list holds the new item, then a space followed by everything built so far.
        ListPair result = buildRangeItem(isDoublePage, targetFont, unit, firstPage2, firstPage2);
        List defaultFields;
        while (true) {
            defaultFields = ew1.l;
            if (firstPage2 >= totalCount3) {
                break;
            }
            result = new ListPair(defaultFields, ListFactory.listOf(new ListPair[]{buildRangeItem(isDoublePage, targetFont, unit, ++firstPage2, firstPage2),
                LayoutHelpers.concat(ListFactory.listOf(new ListPair[]{new ListPair(ListFactory.singletonList(new TextItem(" ")), defaultFields), result}))}));
        }
        // When totalCount is past lastPage, the result is prefixed with one space for each page of
        // the difference. For example, totalCount 10 and lastPage 7 give three spaces.
        if (totalCount2 > lastPage2) {
            ListPair[] parts = new ListPair[2];
            TextItem padding = new TextItem(IntParser.repeat(" ", totalCount2 - lastPage2));
            parts[0] = new ListPair(ListFactory.singletonList(padding), defaultFields);
            parts[1] = result;
            return LayoutHelpers.concat(ListFactory.listOf(parts));
        }
        if (totalCount2 == lastPage2) {
            return result;
        }
        // When totalCount falls short of lastPage, one more item covers totalCount + 1 to
        // lastPage. For example, firstPage 1, lastPage null and totalCount 3 end with an item from
        // 4 to Integer.MAX_VALUE ahead of the items for 3, 2 and 1.
        return new ListPair(defaultFields, ListFactory.listOf(new ListPair[]{buildRangeItem(isDoublePage, targetFont, unit, totalCount2 + 1, lastPage2), result}));
    }

    public static final ListPair buildRangeItem(boolean doublePage, PropertyAccessor targetFont, String unit, int startPage, int endPage) {
        // The end page must be at least 1, or 2 for double pages. Below that, the check is logged
        // and null is returned.
        if (endPage < (doublePage ? 1 : 0) + 1) {
            Logger2.error("Check failed.");
            return null;
        }
        ListAccumulator collectLeaves = ListFactory.newBuilder();
        if (doublePage) {
            collectLeaves.add(new TextItem("-"));
        }
        // Double pages get a leading "-" leaf, and both ends are lowered by one to undo
        // buildRange's shift. For example, a double-page request starting at 3 arrives as 4 and is
        // stored as 3.
        collectLeaves.add(new WrapItem(ListFactory.singletonList(new FontSpec(Integer.valueOf(startPage - (doublePage ? 1 : 0)), Integer.valueOf(endPage - (doublePage ? 1 : 0)), targetFont, unit, doublePage))));
        ListAccumulator leaves = ListFactory.build(collectLeaves);
        return new ListPair(leaves, ew1.l);
    }

    /**
     * Measures children startIndex..endIndex of one line on the main axis in two passes: first the
     * unweighted children, then the weighted children in the space left over. It then sizes the
     * line and hands positions to the policy. placeables is indexed by absolute child index, and
     * the size arrays by the offset from startIndex.
     */
    public static final LayoutResult measureWeightedChildren(AxisMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, MeasureScope scope, List measurables, RunMetrics[] placeables, int startIndex,
            int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] childMainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0F;
        for (int index = startIndex; index < endIndex; index++) {
            Measurable child = (Measurable) measurables.get(index);
            float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // remaining is the space left before this child. A child that was already measured
                // keeps its placeable, and an unmeasured one is capped at the remaining space,
                // never below 0, or left unbounded when the line is unbounded.
                int remaining = mainAxisMax - fixedSpace;
                RunMetrics placeable = placeables[index];
                if (placeable == null) {
                    int maxMain;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMain = Integer.MAX_VALUE;
                    } else {
                        maxMain = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                int crossSize = policy.crossAxisSize(placeable);
                childMainAxisSizes[index - startIndex] = mainSize;
                int leftover = remaining - mainSize;
                if (leftover < 0) {
                    leftover = 0;
                }
                // The gap after a child is trimmed to the space still left. A child that fills the
                // line therefore adds no spacing that would overflow.
                spaceAfterLast = Math.min(spacing, leftover);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // Without weighted children, the gap after the last fixed child is removed, because
            // nothing follows it.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // The target is the max size, or the min size when the max is unbounded, less the
            // fixed space and the gaps between weighted children, and never less than 0.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                // After this loop, remainingToTarget holds only the rounding error of the weighted
                // shares. For example, 10 px split over three weights of 1 gives 3 each and leaves
                // 1.
                remainingToTarget -= (long) Math.round(LayoutHelpers.weight(LayoutHelpers.parentData((Measurable) measurables.get(index))) * weightUnitSpace);
            }
            int weightedMain = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    Measurable child = (Measurable) measurables.get(index);
                    SpacerWeight.Data parentData = LayoutHelpers.parentData(child);
                    float weight = LayoutHelpers.weight(parentData);
                    if (!(weight > 0.0F)) {
                        // Any child still unmeasured at this point must carry a weight, because
                        // the first pass measured every unweighted one.
                        ErrorReporter.report("All weights <= 0 should have placeables");
                    }
                    // spread the rounding remainder one pixel at a time
                    int remainderUnit = Long.signum(remainingToTarget);
                    // Continuing the example, the first weighted child gets 3 + 1 = 4 and the
                    // remainder drops to 0, so the others get 3, for a total of exactly 10.
                    int childMainSize = Math.round(weight * weightUnitSpace) + remainderUnit;
                    remainingToTarget -= (long) remainderUnit;
                    int max = Math.max(0, childMainSize);
                    RunMetrics placeable = child.measure(policy.createConstraints(
                            (parentData != null ? parentData.fill : true) && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax, true));
                    int mainSize = policy.mainAxisSize(placeable);
                    int crossSize = policy.crossAxisSize(placeable);
                    childMainAxisSizes[index - startIndex] = mainSize;
                    weightedMain += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            weightedSpace = (int) (weightedMain + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            // The weighted total is clamped between 0 and the space the fixed children left inside
            // the max.
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainSpace = weightedSpace + fixedSpace;
        // The line is at least mainAxisMin, even when its children take less. The cross size is
        // the tallest child, but not less than crossAxisMin, which is itself raised to at least 0.
        int mainAxisLayoutSize = Math.max(mainSpace < 0 ? 0 : mainSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[count];
        policy.populateMainAxisPositions(mainAxisLayoutSize, childMainAxisSizes, mainAxisPositions, scope);
        return policy.placeHelper(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset,
                currentLineIndex, startIndex, endIndex);
    }

    /**
     * Among entries that match the source, prefers the one whose source equals the normalized form
     * of the argument. Failing that, it takes the first "device" entry, and otherwise returns
     * null. For example, with entries for "device" and the account form of 7, a source of "user:7"
     * returns the account entry.
     */
    public static SourceEntry findEntryForSource(String source, List entries) {
        entries.getClass();
        ArrayList matching = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (matchesSource(((SourceEntry) entry).source, source)) {
                matching.add(entry);
            }
        }
        Object deviceEntry = null;
        String normalized;
        // A null or device source leaves nothing to prefer, so the loop below runs to the end and
        // only the device fallback is left.
        if (source == null || (normalized = normalizeSource(source)).equals("device")) {
            normalized = null;
        }
        Iterator matchingIterator = matching.iterator();
        Object found;
        SourceEntry candidate;
        do {
            if (!matchingIterator.hasNext()) {
                found = null;
                break;
            }
            found = matchingIterator.next();
            candidate = (SourceEntry) found;
        } while (normalized == null || !ObjectUtils.areEqual(candidate.source, normalized));
        SourceEntry match = (SourceEntry) found;
        if (match == null) {
            // fall back to the entry stored on this device
            for (Object entry : matching) {
                if (ObjectUtils.areEqual(((SourceEntry) entry).source, "device")) {
                    deviceEntry = entry;
                    break;
                }
            }
            return (SourceEntry) deviceEntry;
        }
        return match;
    }

    /**
     * A "device" entry matches every source, including null. Any other entry matches only a source
     * whose normalized form equals it exactly and is not "device".
     */
    public static boolean matchesSource(String entrySource, String source) {
        entrySource.getClass();
        if (entrySource.equals("device")) {
            return true;
        }
        if (source != null) {
            String normalized = normalizeSource(source);
            if (normalized.equals("device")) {
                normalized = null;
            }
            if (normalized != null) {
                return entrySource.equals(normalized);
            }
        }
        return false;
    }

    /**
     * A JsonClassDiscriminator annotation on the descriptor wins, and the first one found is used.
     * Otherwise the class discriminator from the JSON configuration is returned.
     */
    public static final String classDiscriminator(JsonCodec json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        for (Annotation annotation : descriptor.getAnnotations()) {
            if (annotation instanceof kotlinx.serialization.json.JsonClassDiscriminator) {
                return ((kotlinx.serialization.json.JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }

    public static final SavedStateOwner findSavedStateOwner(View view) {
        // A null starting view throws here. After that, the walk ends when a view is tagged with
        // an owner or when a parent is not a View, as at the root of the tree.
        view.getClass();
        while (view != null) {
            // Only a tag that is a SavedStateOwner counts. A tag of any other type is passed over,
            // and the walk moves on to the parent.
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner owner;
            if (tag instanceof SavedStateOwner) {
                owner = (SavedStateOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Returns "null" for a null value and the runtime class name otherwise.
     */
    public static String className(Object value) {
        Class type;
        if (value == null) {
            type = null;
        } else {
            type = value.getClass();
        }
        if (type == null) {
            return "null";
        }
        return type.getName();
    }

    /**
     * Every value except SegmentUtils.CLOSED_TOKEN is cast to Segment. CLOSED is reported and gives
     * null.
     */
    public static final Segment toSegment(Object value) {
        if (value != SegmentUtils.CLOSED_TOKEN) {
            return (Segment) value;
        }
        Logger2.error("Does not contain segment");
        return null;
    }

    /**
     * Using the minimum and maximum of the selection makes a reversed selection give the same text
     * as a forward one. A collapsed selection gives an empty subsequence.
     */
    public static final RichText selectedText(EditorValue value) {
        RichText text = value.text;
        long selection = value.selection;
        text.getClass();
        return text.subSequence(TextRanges.getMin(selection), TextRanges.getMax(selection));
    }

    public static final RichText textAfterSelection(EditorValue value, int maxChars) {
        RichText text = value.text;
        RichText fullText = value.text;
        long selection = value.selection;
        // The text starts at the end of the selection. For example, a length of 10, selection 3..5
        // and maxChars 4 give 5..9, and maxChars 100 stops at 10.
        int start = TextRanges.getMax(selection);
        int end = TextRanges.getMax(selection);
        int limit = end + maxChars;
        // on int overflow the end is clamped to the text length
        return text.subSequence(start, Math.min(((maxChars ^ limit) & (end ^ limit)) < 0 ? fullText.content.length() : limit, fullText.content.length()));
    }

    public static final RichText textBeforeSelection(EditorValue value, int maxChars) {
        RichText text = value.text;
        long selection = value.selection;
        // The text ends at the start of the selection. For example, selection 3..5 with maxChars
        // 10 gives begin -7, which is raised to 0, so the result is 0..3.
        int start = TextRanges.getMin(selection);
        int begin = start - maxChars;
        // on int overflow the start is clamped to zero
        return text.subSequence(Math.max(0, ((start ^ begin) & (maxChars ^ start)) < 0 ? 0 : begin), TextRanges.getMin(selection));
    }

    public static final boolean isClosedSegment(Object value) {
        // The check is by identity, so only the CLOSED_TOKEN instance itself returns true, not an
        // equal object.
        return value == SegmentUtils.CLOSED_TOKEN;
    }

    /** ComposeContentLambda kind 7: the deep read's content composed for its state. */
    public static void encode(DeepReadState state, Cleanup content, ComposerHandle composer, int changed) {
        // The flags are forwarded unchanged, so content sees the same per-parameter states this
        // caller received.
        content.invoke(state, composer, changed);
    }
}
