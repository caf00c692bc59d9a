/*
 * Builds three related composable bodies selected by kind. Kind 0 lays out a scrolling column
 * holding the privacy intro text, a spacer and a 48 by 48 button, and kind 1 wraps a kind 2
 * instance in AppComposables.theme. Kind 2 collects widget data from the store and renders it.
 * Each kind takes the composer and change flags as its two arguments. When composer.S rejects
 * those flags, the kind calls composer.V and emits nothing. Every kind returns xq7.a.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import net.lorlavan.knee.R;

/**
 * The context is captured at construction so that kind 1 can pass it on to the nested kind 2
 * instance it creates.
 */
public final class IntroScreenContent implements nh2 {
    public final int kind;
    public final Context context;

    public IntroScreenContent(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object G(Object composerObj, Object changed) {
        UnitValue unit = UnitValue.a;
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0: {
                bj2 composer = (bj2) composerObj;
                int changedFlags = (Integer) changed;
                // Bit 0 of the flags, together with whether the low two bits equal 2, decides
                // through composer.S whether this pass emits content or skips it through
                // composer.V.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    em4 scrollModifier = m90.X(eu6.a, m90.T(composer), true);
                    ks0 measurePolicy = js0.a(tu.c, ec0.y, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    ck5 localMap = composer.l();
                    em4 modifier = hz0.x(composer, scrollModifier);
                    tw0.e.getClass();
                    zx0 factory = sw0.b;
                    // A node is created from factory when composer.S is set and reused through p0
                    // otherwise. Measure policy, local map, key hash and modifier are then written
                    // into it in that order.
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    ao3.H(sw0.f, composer, measurePolicy);
                    ao3.H(sw0.e, composer, localMap);
                    Integer keyHash = hashCode;
                    ao3.H(sw0.g, composer, keyHash);
                    ao3.D(composer, sw0.h);
                    ao3.H(sw0.d, composer, modifier);
                    ComposeText.text(StringResources.stringResource(R.string.privacy_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    bm4 base = bm4.b;
                    Spacers.spacer(composer, eu6.e(base, 12.0F));
                    // The click action is cached in the composer slot. A new MaintenanceAction is
                    // built and stored with m0 only when the context changed or the slot still
                    // holds the zw0.a marker, so recompositions with the same context reuse one
                    // action.
                    boolean contextChanged = composer.h(context);
                    Object action = composer.P();
                    if (contextChanged || action == zw0.a) {
                        action = new MaintenanceAction(context, 8);
                        composer.m0(action);
                    }
                    ah2 onClick = (ah2) action;
                    List list = LocalizedStrings.MESSAGES;
                    Buttons.button(onClick, eu6.a(base, 48.0F, 48.0F), false, null, null, c48.p(0.0F, 0.0F, 2), AppComposables.iconContent, composer, 817889280, 380);
                    composer.p(true);
                } else {
                    composer.V();
                }
                break;
            }
            case 1: {
                bj2 composer = (bj2) composerObj;
                int changedFlags = (Integer) changed;
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Key 1444009214 identifies the kind 2 lambda so the composer can keep its
                    // group stable across recompositions.
                    AppComposables.theme(null, dm6.M(1444009214, new IntroScreenContent(context, 2), composer), composer, 48);
                } else {
                    composer.V();
                }
                break;
            }
            default: {
                bj2 composer = (bj2) composerObj;
                int changedFlags = (Integer) changed;
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    WidgetStore companion = WidgetStore.INSTANCE;
                    companion.getClass();
                    // The store is resolved against the application context rather than the screen
                    // context, from the first entry of storeProperties.
                    KeyValueStore dataStore = WidgetStore.widgetKey.getValue(WidgetStore.delegatedProperties[0], context.getApplicationContext());
                    // The store's data flow is combined with the context, and mp3.k collects it
                    // with the ZH_HANS snapshot as the value shown before the first emission.
                    CombinedFlow2 combinedFlow2 = new CombinedFlow2(8, dataStore.getData(), context);
                    Object initial = new WidgetSnapshot(ew1.l, LocaleSettings.ZH_HANS);
                    WidgetContent.render((WidgetSnapshot) mp3.k(combinedFlow2, initial, null, composer, 0, 2).getValue(), composer, 0);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return unit;
    }
}
