/*
 * Keeps every argument of one AppHelpers.LocalMediaContent call so that the composition can run
 * that call again when it restarts. The runtime calls invoke with a composer and a changed value.
 * invoke passes the stored arguments back in their original order, casts the composer to bj2 and
 * returns Unit. The constructor sets all the state once, and none of it changes afterwards.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.LocalMediaContent: composes it again with the same arguments (the
 * remembered key in place of the caller's), the caller's flags marked forced (updateChangedFlags(flags | 1)).
 */
public final class LocalMediaRecompose implements Function2 {
    /**
     * These fields hold the captured arguments in the same order that LocalMediaContent takes
     * them, so this order must match that signature.
     */
    private final LocalDocument doc;
    private final File localFile;
    private final File nativeDoc;
    private final PageRenderer pageRenderer;
    private final EpubPreferences epubPreferences;
    private final List bundledThemes;
    private final List customThemeEntries;
    private final int citationTextColor;
    private final ReadingNote noteEntry;
    private final nh2 function2;
    private final kh2 cacheKey;
    private final kh2 cacheKey2;
    private final kh2 chKey;
    private final oh2 function3;
    private final ph2 composable;
    private final kh2 cacheKey3;
    private final kh2 cacheKey4;
    private final nh2 function22;
    private final ah2 function0;
    private final nh2 function23;
    private final ah2 function02;
    private final kh2 cacheKey5;
    private final DocumentViewportStore documentViewportStore;
    /**
     * These are the changed flags of the call being restarted. invoke sets bit 0 before converting
     * them; for example, flags 6 become 7.
     */
    private final int flags;

    public LocalMediaRecompose(LocalDocument doc, File localFile, File nativeDoc, PageRenderer pageRenderer, EpubPreferences epubPreferences, List bundledThemes, List customThemeEntries, int citationTextColor, ReadingNote noteEntry, nh2 function2, kh2 cacheKey, kh2 cacheKey2, kh2 chKey, oh2 function3, ph2 composable, kh2 cacheKey3, kh2 cacheKey4, nh2 function22, ah2 function0, nh2 function23, ah2 function02, kh2 cacheKey5, DocumentViewportStore documentViewportStore, int flags) {
        this.doc = doc;
        this.localFile = localFile;
        this.nativeDoc = nativeDoc;
        this.pageRenderer = pageRenderer;
        this.epubPreferences = epubPreferences;
        this.bundledThemes = bundledThemes;
        this.customThemeEntries = customThemeEntries;
        this.citationTextColor = citationTextColor;
        this.noteEntry = noteEntry;
        this.function2 = function2;
        this.cacheKey = cacheKey;
        this.cacheKey2 = cacheKey2;
        this.chKey = chKey;
        this.function3 = function3;
        this.composable = composable;
        this.cacheKey3 = cacheKey3;
        this.cacheKey4 = cacheKey4;
        this.function22 = function22;
        this.function0 = function0;
        this.function23 = function23;
        this.function02 = function02;
        this.cacheKey5 = cacheKey5;
        this.documentViewportStore = documentViewportStore;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppHelpers.LocalMediaContent(doc, localFile, nativeDoc, pageRenderer, epubPreferences, bundledThemes, customThemeEntries, citationTextColor, noteEntry, function2, cacheKey, cacheKey2, chKey, function3, composable, cacheKey3, cacheKey4, function22, function0, function23, function02, cacheKey5, documentViewportStore, (bj2) composer, ChangedFlags.update(flags | 1));
        // Function2 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
