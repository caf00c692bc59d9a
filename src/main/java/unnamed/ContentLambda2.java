/*
 * Composable body that, unless the composer skips it, builds the reader's content layout from ten
 * captured values. It fills three remembered slots in a fixed order: a semantics object made once,
 * an effect state rebuilt when the document or remembered scope changes, and a content callback
 * rebuilt when any of its nine inputs changes. Each run reads the slots in the same order, so each
 * read returns what the matching earlier run stored.
 */
package unnamed;

public final class ContentLambda2 implements Lambda2 {
    public final DocumentHolder document;
    public final PaginationState paginationState;
    public final TextStyleHolder textStyle;
    public final ThemeConfig themeConfig;
    public final kh2 cacheKey;
    public final CalendarDate calendarDate;
    public final Long timestamp;
    public final ViewportBounds viewport;
    public final ReaderCallbacks callbacks;
    public final ChapterSelector chapterSelector;

    public ContentLambda2(DocumentHolder documentHolder, PaginationState paginationState, TextStyleHolder textStyleHolder, ThemeConfig themeConfig, kh2 cacheKey, CalendarDate calendarDate, Long l, ViewportBounds viewportBounds, ReaderCallbacks readerCallbacks, ChapterSelector chapterSelector) {
        this.document = documentHolder;
        this.paginationState = paginationState;
        this.textStyle = textStyleHolder;
        this.themeConfig = themeConfig;
        this.cacheKey = cacheKey;
        this.calendarDate = calendarDate;
        this.timestamp = l;
        this.viewport = viewportBounds;
        this.callbacks = readerCallbacks;
        this.chapterSelector = chapterSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes bit 0 of the flags and whether bits 0–1 differ from 2: flags 2 give (0, false),
        // and flags 3 give (1, true). When the composer says not to run, the else branch skips the
        // group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object nextSlot = composer.nextSlot();
            ComposerEmpty compatApi = ComposeDefaults.EMPTY;
            // EMPTY means the slot was never written, so the semantics object is built and stored
            // on the first run and reused on later runs.
            if (nextSlot == compatApi) {
                nextSlot = new MonthsListSemantics(9);
                composer.updateNextSlot(nextSlot);
            }
            kh2 cacheKey2 = (kh2) nextSlot;
            Modifier2 createTestTag = TestTagModifiers.createTestTag(bm4.b, false, cacheKey2);
            LoadingStates loadingStates = LoadingStates.INSTANCE;
            DecaySpec rememberScope = ErrorDialogs.rememberScope();
            SnapAnimation createEffects = ResultChecks.createEffects(SpringPreset.DefaultEffects, composer);
            boolean changed = composer.changed(rememberScope);
            DocumentHolder documentHolder = this.document;
            // The non-short-circuit | makes every changed call run on each pass, so the composer's
            // checks stay in step from run to run.
            boolean changed2 = changed | composer.changed(documentHolder);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == compatApi) {
                JsonContext jsonContext = JsonContext.CENTER_KIND;
                nextSlot2 = new EffectState(new SnapLayoutInfo(23, new SnapLayoutInfo(29, documentHolder, jsonContext)), rememberScope, createEffects);
                composer.updateNextSlot(nextSlot2);
            }
            EffectState effectState = (EffectState) nextSlot2;
            // Pagination state, text style and viewport are compared with changedInstance, and the
            // other six inputs with changed.
            boolean changedInstance = composer.changedInstance(this.paginationState) | composer.changedInstance(this.textStyle) | composer.changed(this.themeConfig) | composer.changed(this.cacheKey);
            CalendarDate calendarDate = this.calendarDate;
            boolean changed3 = changedInstance | composer.changed(calendarDate) | composer.changed(this.timestamp) | composer.changedInstance(this.viewport) | composer.changed(this.callbacks) | composer.changed(this.chapterSelector);
            Object nextSlot3 = composer.nextSlot();
            if (changed3 || nextSlot3 == compatApi) {
                ContentCallback contentCallback = new ContentCallback(this.paginationState, this.textStyle, this.themeConfig, this.cacheKey, calendarDate, this.timestamp, this.viewport, this.callbacks, this.chapterSelector);
                composer.updateNextSlot(contentCallback);
                nextSlot3 = contentCallback;
            }
            // The layout gets the test-tagged modifier, the document, the remembered effect state
            // and the remembered callback.
            ContentLayouts.ContentLayout(createTestTag, documentHolder, null, null, null, effectState, false, null, (kh2) nextSlot3, composer, 0, 444);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
