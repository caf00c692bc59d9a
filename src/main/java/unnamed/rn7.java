package unnamed;

/**
 * Written from its callers (SectionContentLambda kind 1 and its default kind): G and H are the account and contact
 * fields' labels; x shows an item's title with its open, edit and delete buttons.
 */
public final class rn7 {
    public static final Cleanup G = new Cleanup(-1417793104, new LabelText(new String[]{"\u8d26\u53f7", "Account"}, 1), false);
    public static final Cleanup H = new Cleanup(-1417793105, new LabelText(new String[]{"\u8054\u7cfb\u65b9\u5f0f", "Contact"}, 1), false);

    /** The empty contents of ScreenLambdaDispatcher's accent bar (u) and accent dot (v) cards: only their colour shows. */
    public static final Cleanup u = new Cleanup(-1417793108, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final Cleanup v = new Cleanup(-1417793109, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    private rn7() {
    }

    public static void x(n46 item, ah2 onOpen, ah2 onEdit, ah2 onDelete, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1417793106);
        ComposeText.text(item.title, Clickables.clickable(eu6.a, true, null, null, onOpen::invoke, 14), 0L, 0L, null, null, 0L, null, 0L,
                2, false, 2, 0, null, composer, 0, 0, 262140);
        Buttons.button(onEdit::invoke, null, true, null, null, null,
                new Cleanup(-1417793107, new LabelText(new String[]{"\u7f16\u8f91", "Edit"}, 1), false), composer, 0, 0);
        Buttons.button(onDelete::invoke, null, true, null, null, null,
                new Cleanup(-1417793108, new LabelText(new String[]{"\u5220\u9664", "Delete"}, 1), false), composer, 0, 0);
        composer.endGroup(false);
    }

    /** Modifier.alpha (ScreenLambdaDispatcher's faint launcher icon and accent marks). */
    public static em4 G(em4 modifier, float alpha) {
        return LayerEffects.alpha(modifier, alpha);
    }

    /**
     * Modifier.graphicsLayer with its defaults mask (bit 8 clear: rotationZ is given, here the
     * second float; the first and the shape are defaults): the content turned by rotationZ degrees.
     */
    public static em4 d0(em4 modifier, float unused, float rotationZ, Object shape, int defaults) {
        return (defaults & 0x100) == 0 ? LayerEffects.rotate(modifier, rotationZ) : modifier;
    }

    /** An indirect touch change went down now and is not consumed (changedToDown). */
    public static boolean O(nx2 change) {
        return !change.i && change.h && !change.d;
    }
}
