/*
 * One composable lambda class serving five content bodies chosen by kind: 0 calls the owner
 * Cleanup's render, 1 runs LayoutKt.layout, 2 runs ThemeLayout.render, 3 builds a top app bar, and
 * the default branch shows reader session content. Each constructor fixes kind and decides which
 * captured values go into owner and the four slots, and invoke casts them back to the types its
 * branch expects. Every branch returns the Unit instance. All branches except kind 3 derive their
 * call's changed flags from the captured flags rather than from the caller's argument.
 */
package unnamed;

import android.content.Context;

public final class OwnerContentLambda implements Lambda2 {
    /**
     * Selects the branch in invoke; the last constructor accepts any value, and any value other
     * than 0 to 3 takes the reader-session branch.
     */
    public final int kind;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Typed as Object because its class depends on kind: Cleanup for kinds 0 to 2, DownloadRequest
     * for 3, ReaderSession2 for the default branch.
     */
    public final Object owner;
    /**
     * Captured changed flags from the creating call; kinds 0, 1, 2 and the default derive the
     * child call's flags from it, while kind 3 forwards it unchanged to DeepReadActions.
     */
    public final int flags;

    /**
     * Fixes kind 0, so invoke will call render on this Cleanup with the four captured values in
     * order.
     */
    public OwnerContentLambda(Cleanup owner, Object captured1, Object captured2, Object captured3, Object captured4, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        int flags2 = this.flags;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        UnitObject u = UnitObject.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Cleanup meeting = (Cleanup)owner;
                UiComposer c = (UiComposer)composer;
                ((Integer) flags).getClass();
                // Here bit 0 is ORed in after ChangedFlags.update, whereas kinds 1, 2 and the
                // default set it on the captured flags before the update.
                int chStep = ChangedFlags.update(flags2) | 1;
                meeting.render(this.captured1, this.captured2, this.captured3, this.captured4, c, chStep);
                return u;
            }
            case 1: {
                // Kind 1 expects slots typed in this order: Modifier2, GridArranger,
                // SpacedArrangement, Localizer, with a Cleanup owner.
                Modifier2 chDayEvents = (Modifier2)captured1;
                GridArranger state = (GridArranger)captured2;
                SpacedArrangement vertical = (SpacedArrangement)captured3;
                Localizer rtlLayout = (Localizer)captured4;
                Cleanup meeting2 = (Cleanup)owner;
                UiComposer c2 = (UiComposer)composer;
                ((Integer) flags).getClass();
                int chStep2 = ChangedFlags.update(flags2 | 1);
                LayoutKt.layout(chDayEvents, state, vertical, rtlLayout, meeting2, c2, chStep2);
                return u;
            }
            case 2: {
                // Kind 2 keeps slot 2 untyped and passes it to ThemeLayout.render as is.
                ColorPalette densityOf = (ColorPalette)captured1;
                Object flowAsState = captured2;
                ShapeSet clickAction = (ShapeSet)captured3;
                ep7 uipolishXpVerticalDrift = (ep7)captured4;
                Cleanup meeting3 = (Cleanup)owner;
                UiComposer c3 = (UiComposer)composer;
                ((Integer) flags).getClass();
                int chStep3 = ChangedFlags.update(flags2 | 1);
                ThemeLayout.render(densityOf, flowAsState, clickAction, uipolishXpVerticalDrift, meeting3, c3, chStep3);
                return u;
            }
            case 3: {
                DownloadRequest announcements = (DownloadRequest)owner;
                ValueProvider focusable = (ValueProvider)captured1;
                ScreenViewModel saveableFlow = (ScreenViewModel)captured2;
                Context applyTypography = (Context)captured3;
                FlowSource2 flowSource = (FlowSource2)captured4;
                UiComposer composer3 = (UiComposer)composer;
                // Bit 0 and whether the low two bits differ from 2 are the inputs to
                // shouldExecute; for example flags 2 gives (0, false) and flags 3 gives (1, true).
                int intValue = (Integer) flags;
                // Runs the content unless the composer may skip it
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each bar slot is a lambda passed through LambdaRegistry.rememberLambda under
                    // a fixed integer key: a DownloadRequest lambda, a provider lambda over
                    // focusable, and DeepReadActions built from the view model, request, captured
                    // flags, context and flow source. 3462 and 242 are the bar's own flag
                    // arguments.
                    AppBars.topBar(LambdaRegistry.rememberLambda(2032977449, new DownloadRequestLambda(announcements, 3, (byte) 0), composer3), null,
                            LambdaRegistry.rememberLambda(65172523, new ProviderLambda(focusable, 20, (byte) 0), composer3),
                            LambdaRegistry.rememberLambda(679976660, new DeepReadActions(saveableFlow, announcements, this.flags, applyTypography, flowSource), composer3), 0.0F, null, null, composer3, 3462,
                            242);
                }
                else {
                    // Skips the rest of this group in the composer when the content is not run.
                    composer3.skipToGroupEnd();
                }

                return u;
            }
            default: {
                // Reached for kind 4 and any other unlisted kind; view and handler come from slots
                // 3 and 4, while the untyped slots 1 and 2 are passed through unchanged.
                ReaderSession2 session = (ReaderSession2)owner;
                SessionView meeting4 = (SessionView)captured3;
                SessionHandler skinIsBroken = (SessionHandler)captured4;
                UiComposer c4 = (UiComposer)composer;
                ((Integer) flags).getClass();
                int chStep4 = ChangedFlags.update(flags2 | 1);
                CharUtils.sessionContent(session, meeting4, this.captured1, this.captured2, skinIsBroken, c4, chStep4);
                return u;
            }
        }
    }

    /**
     * Fixes kind 3; the int argument is stored as flags, which this branch hands to
     * DeepReadActions rather than to ChangedFlags.
     */
    public OwnerContentLambda(DownloadRequest announcements, ValueProvider focusable, ScreenViewModel saveableFlow, int explicitDatesCheckbox, Context applyTypography, MutableState2 flowSource) {
        this.kind = 3;
        this.owner = announcements;
        this.captured1 = focusable;
        this.captured2 = saveableFlow;
        this.flags = explicitDatesCheckbox;
        this.captured3 = applyTypography;
        this.captured4 = flowSource;
    }

    /**
     * Fixes kind 4; view goes to slot 3 and handler to slot 4, matching the casts in the default
     * branch of invoke.
     */
    public OwnerContentLambda(ReaderSession2 session, SessionView view, Object captured1, Object captured2, SessionHandler handler, int flags) {
        this.kind = 4;
        this.owner = session;
        this.captured3 = view;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured4 = handler;
        this.flags = flags;
    }

    /**
     * Lets the caller pick kind, with the owner typed as Cleanup, which is the owner type that the
     * casts in kinds 0 to 2 expect.
     */
    public OwnerContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, Cleanup owner, int flags, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.owner = owner;
        this.flags = flags;
    }
}
