/*
 * Packages one deferred call as a two-argument function. Each constructor stores a branch
 * selector, two argument objects and an int. Later, invoke casts the two objects to the types its
 * branch expects and forwards them to a single render or bind target, together with the composer
 * passed to invoke and a value derived from the stored int. Three constructors fix the selector at
 * 2, 15 or 10, so the caller picks the branch by picking the constructor. invoke returns
 * UnitObject.INSTANCE on every path that completes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

import net.lorlavan.knee.data.api.TopicDefinition;
import net.lorlavan.knee.ui.pdf.PdfReaderActivity;

public final class DeferredCall implements Function2 {

    /**
     * Branch selector for invoke. Values 0 to 16 pick a named case, and any other value reaches
     * the default branch.
     */
    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Extra int for the target. Most branches pass ChangedFlags.update(flags | 1). Branches 9, 10,
     * 11 and 13 pass it as bind's first argument. Branch 2 appends it to the title when it is
     * positive.
     */
    public final int flags;

    /**
     * General constructor whose selector comes last. source becomes firstArg and lambda becomes
     * secondArg, and the fourth int is not kept.
     */
    public DeferredCall(ItemSource3 source, int flags, Object lambda, int unused, int kind) {
        this.kind = kind;
        firstArg = source;
        this.flags = flags;
        secondArg = lambda;
    }

    public DeferredCall(int flags, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Fixes branch 2, which renders the topic's title as resolved through the given settings.
     */
    public DeferredCall(int flags, TopicDefinition topic, LocaleSettings cache) {
        this.kind = 2;
        this.flags = flags;
        firstArg = topic;
        secondArg = cache;
    }

    /**
     * Fixes branch 15, which forwards key and modifier to MapCapacity.render.
     */
    public DeferredCall(DismissibleKey key, Modifier2 modifier, int flags) {
        this.kind = 15;
        Cleanup cleanup = CleanupDefaults.DEFAULT;
        this.firstArg = key;
        this.secondArg = modifier;
        this.flags = flags;
    }

    /**
     * Fixes branch 10, which binds view through binder only when shouldSkip returns true.
     */
    public DeferredCall(int flags, ItemSource3 binder, Object view) {
        this.kind = 10;
        firstArg = binder;
        this.flags = flags;
        secondArg = view;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitObject unit = UnitObject.INSTANCE;
        int flags = this.flags;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                ButtonKt.l((String) first, (String) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 1:
                SectionRenderer.render((SectionModel) first, (List) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 2: {
                TopicDefinition definition = (TopicDefinition) first;
                LocaleSettings settings = (LocaleSettings) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // changedArg must be an Integer here. shouldSkip receives its low bit and whether
                // its low two bits differ from 2, so a changed value of 2 yields false for that
                // second argument and 3 yields true. A true result renders the text; a false one
                // skips to the group end.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // With flags 4 the text is the title, a space, a middle dot, a space and 4.
                    // With flags 0 or less it is the title alone.
                    ComposeText.text(flags > 0 ? definition.displayTitle(settings) + " \u00b7 " + flags : definition.displayTitle(settings),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3:
                ButtonKt.Caption((String) first, (Modifier2) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 4:
                ComposeUiHelpers.ContentBox((Modifier2) first, (SuspendStep) second, (UiComposer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 5:
                ((Cleanup) first).v(second, (Composer) composerArg, ChangedFlags.update(flags) | 1);
                break;
            case 6:
                LocalProviders.provide((ProvidedEntry) first, (Function2) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 7:
                LocalProviders.provideAll((ProvidedEntry[]) first, (Function2) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 8:
                LayoutText.render((Style) first, (Layout) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 9:
                ((ItemSource3) first).bind(flags, second, (Composer) composerArg, ChangedFlags.update(1));
                break;
            case 10: {
                ItemSource3 binder = (ItemSource3) first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldSkip(1 & changed, (changed & 3) != 2)) {
                    // Here the changed value passed to bind is 0, not a value built by
                    // ChangedFlags.update.
                    binder.bind(flags, second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11:
                ((ItemSource3) first).bind(flags, second, (Composer) composerArg, ChangedFlags.update(1));
                break;
            case 12:
                ReaderSystemBars.render((ComponentHost) first, (PageRenderer) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            case 13:
                ((ItemSource3) first).bind(flags, second, (Composer) composerArg, ChangedFlags.update(1));
                break;
            case 14: {
                PdfReaderActivity activity = (PdfReaderActivity) first;
                PageRenderer renderer = (PageRenderer) second;
                PdfReaderCompanion companion = PdfReaderActivity.Companion;
                activity.renderContent(renderer, (UiComposer) composerArg, ChangedFlags.update(flags | 1));
                break;
            }
            case 15: {
                DismissibleKey key = (DismissibleKey) first;
                Modifier2 modifier = (Modifier2) second;
                Cleanup cleanup = CleanupDefaults.DEFAULT;
                MapCapacity.render(key, modifier, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            }
            case 16:
                ComposeText.styled((yc7) first, (Function2) second, (Composer) composerArg, ChangedFlags.update(flags | 1));
                break;
            default:
                ((ReaderSession2) first).start(second, (Composer) composerArg, ChangedFlags.update(flags | 1));
        }

        return unit;
    }
}
