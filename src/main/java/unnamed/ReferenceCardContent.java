/*
 * Composable content lambda with two layouts, chosen by the branch value that each constructor
 * sets. The shared Object fields hold different types in each branch. Branch 0 draws a reference
 * card: an icon, a weighted column with title and subtitle text, and a button whose action is a
 * remembered LivingReferenceTask. Branch 1 passes its box constraints to a measurer, then calls a
 * content slot with the scope, painter, url, spec and scale strategy. Both branches return Unit
 * and skip the group when the composer's change bits allow it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

public final class ReferenceCardContent implements Function3 {
    public final int branch;
    public final Object reference;
    public final Object contentSlot;
    public final Object refSource;
    public final String url;
    public final Object linkSpec;
    public final Object textStyle;

    /**
     * Branch 0 stores its arguments as follows: str2 goes to contentSlot as the task text, str3 to
     * refSource as the title, str4 to linkSpec as the subtitle, and the flow source to textStyle.
     */
    public ReferenceCardContent(LivingReferenceRepository livingReferenceRepository, String str, String str2, FlowSource2 flowSource2, String str3, String str4) {
        this.branch = 0;
        this.reference = livingReferenceRepository;
        this.url = str;
        this.contentSlot = str2;
        this.textStyle = flowSource2;
        this.refSource = str3;
        this.linkSpec = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.branch;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object textStyle = this.textStyle;
        Object linkSpec = this.linkSpec;
        Object refSource = this.refSource;
        Object contentSlot = this.contentSlot;
        Object reference = this.reference;
        switch (i) {
            case 0: {
                ks0 layoutScope = (ks0) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Bit 0 of changed and the 0x11 mask tell the composer whether this group must
                // run; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 padding = c48.U(bm4.b, 14.0f);
                    Alignment horizontal = BookUtils.HORIZONTAL_CENTER;
                    de logger = new de(23);
                    ru cardStyle = new ru(10.0f, true, logger);
                    LivingReferenceRepository repository = (LivingReferenceRepository) reference;
                    String text = (String) contentSlot;
                    FlowSource2 flowSource = (FlowSource2) textStyle;
                    String title = (String) refSource;
                    String subtitle = (String) linkSpec;
                    // The outer layout combines the 10-unit spacing from cardStyle, horizontal
                    // center alignment and a 14-unit padding modifier.
                    NodeMeasurePolicy box = zg6.a(cardStyle, horizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    ComposeContext context = composer.getContext();
                    Modifier2 resolveModifier = hz0.x(composer, padding);
                    zx0 nodeFactory = ComposerKeys.NODE_FACTORY;
                    composer.startNode();
                    // When the composer is inserting, a new node is created; otherwise the
                    // existing node at this position is reused before its properties are set.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.MODIFIER, composer, box);
                    ComposerUpdate.set(ComposerKeys.CONTEXT, composer, context);
                    ComposerUpdate.set(ComposerKeys.HASH, composer, Integer.valueOf(hashCode));
                    ComposerUpdate.applyKey(composer, ComposerKeys.MARKER);
                    ComposerUpdate.set(ComposerKeys.DENSITY, composer, resolveModifier);
                    VectorIcon menuBookIcon = ReferenceUtils.getMenuBookIcon();
                    o17 nullableValueProvider = zr0.a;
                    Icon2.draw(menuBookIcon, null, null, ((ColorPalette) composer.consume(nullableValueProvider)).a, composer, 48, 4);
                    // The inner column gets a weight of 1.0, so it takes the space left along the
                    // outer layout's main axis after the icon and the button.
                    SpacerWeight weight = new SpacerWeight(1.0f, true);
                    de logger2 = new de(23);
                    ks0 rowScope = js0.a(new ru(2.0f, true, logger2), ec0.y, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compositionKey);
                    ComposeContext context2 = composer.getContext();
                    Modifier2 resolveModifier2 = hz0.x(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(ComposerKeys.MODIFIER, composer, rowScope);
                    ComposerUpdate.set(ComposerKeys.CONTEXT, composer, context2);
                    ComposerUpdate.setKeyHash(hashCode2, composer, ComposerKeys.HASH, composer, ComposerKeys.MARKER);
                    ComposerUpdate.set(ComposerKeys.DENSITY, composer, resolveModifier2);
                    o17 textStyleKey = gp7.a;
                    yc7 primary = ((ep7) composer.consume(textStyleKey)).j;
                    // The title uses the primary text style and the palette color read from the
                    // composition.
                    ComposeText.text(title, null, ((ColorPalette) composer.consume(nullableValueProvider)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, primary, composer, 0, 0, 131066);
                    yc7 secondary = ((ep7) composer.consume(textStyleKey)).k;
                    ComposeText.text(subtitle, null, 0L, 0L, je2.n, null, 0L, null, 0L, 2, false, 2, 0, secondary, composer, 1572864, 24960, 110526);
                    // Closes the inner column. The later endNode closes the outer layout, so the
                    // two calls must stay paired with the two startNode calls.
                    composer.endNode(true);
                    boolean changedInstance = composer.changedInstance(repository);
                    String url = this.url;
                    // The task is rebuilt only when repository, url, text or flowSource has
                    // changed, or when nothing is remembered yet.
                    boolean changedAny = changedInstance | composer.changed(url) | composer.changed(text) | composer.changed(flowSource);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedAny || rememberedValue == ComposeDefaults.EMPTY) {
                        rememberedValue = new LivingReferenceTask(repository, url, text, flowSource);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Buttons.button((Supplier) rememberedValue, null, false, null, null, StaticLambdas.favoriteIcon, composer, 1572864, 62);
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitObject;
            }
            default: {
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                // If bits 1 and 2 are unset, 4 is added when the scope changed and 2 when it did
                // not. Example: changed 16 with an unchanged scope gives 18, and 18 & 0x13 is 18,
                // so the group is skipped while the composer is skipping. Changed 0 gives 2, so
                // the group runs.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(boxConstraintsScope) ? 4 : 2) : changed2) & 0x13) == 18 && composer2.getSkipping()) {
                    composer2.skipCurrentGroup();
                } else {
                    ((ConstraintMeasurer) (ku6) reference).setConstraints(boxConstraintsScope.constraints);
                    Cleanup cleanup = (Cleanup) contentSlot;
                    Painter source = (Painter) refSource;
                    s60 spec = (s60) linkSpec;
                    ScaleStrategy style = (ScaleStrategy) textStyle;
                    String url = this.url;
                    cleanup.invoke(new ContentArgs(boxConstraintsScope, source, url, spec, style), composer2, 0);
                }
                return unitObject;
            }
        }
    }

    /**
     * Branch 1 stores its arguments as follows: the measurer goes to reference, the content slot
     * to contentSlot, the painter to refSource, the spec to linkSpec and the scale strategy to
     * textStyle.
     */
    public ReferenceCardContent(ku6 childMeasurable, Cleanup kPropertyDelegateAndroidLifecycleViewModel, Painter article, String str, s60 textStyle, ScaleStrategy spacerWeight) {
        this.branch = 1;
        this.reference = childMeasurable;
        this.contentSlot = kPropertyDelegateAndroidLifecycleViewModel;
        this.refSource = article;
        this.url = str;
        this.linkSpec = textStyle;
        this.textStyle = spacerWeight;
    }
}
