package unnamed;

/**
 * Compose's scroll modifiers (ScrollKt, obfuscated name): T is rememberScrollState, X is
 * scroll(modifier, state, vertical): verticalScroll for true (the callers' columns), horizontalScroll
 * for false (their chip rows), the content measured at its full height or width and shown from the
 * state's offset.
 */
public final class m90 {
    private m90() {
    }

    public static cl6 T(ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof cl6)) {
            remembered = new cl6();
            composer.updateRememberedValue(remembered);
        }
        return (cl6) remembered;
    }

    public static em4 X(Object modifier, cl6 state, boolean vertical) {
        return ScrollHelpers.scroll(modifier, state, vertical);
    }

    /** An item tapped or long-pressed (SectionContentLambda kind 15): its content; a tap runs onClick, a long press onLongClick. */
    public static void m(ah2 onClick, nh2 content, ah2 onLongClick, hi4 state, ComposerHandle composer, int changed) {
        em4 item = state == null || state.enabled ? CombinedClickNode.combinedClickable(eu6.a, onLongClick, onClick::invoke)
                : Clickables.clickable(eu6.a, false, null, null, onClick::invoke, 0);
        NodeLayout.emit(composer, item, ScrollingLists.COLUMN, () -> content.invoke(composer, 0));
    }

    /** Modifier.clip under this compiled name (ReadingNoteContent's swatches): the content clipped to the shape. */
    public static em4 s(em4 modifier, qg6 shape) {
        return (em4) ClipModifiers.clip(modifier, shape);
    }
}
