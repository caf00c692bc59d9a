package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen3): the chapter note dialog's Save button. The text typed
 * (the note state) goes to onNoteSaved, which keeps it; the dialog closes and its text is cleared.
 * Disabled while the text is blank.
 */
public final class ReaderHelpersLambda implements nh2 {
    private final MutableState2 showNote;
    private final MutableState2 noteState;
    private final SuspendStep onNoteSaved;

    public ReaderHelpersLambda(String referenceId, LivingReferenceEntry entry, CacheOptions page, MutableState2 showNote,
            LocaleSetting position, MutableState2 noteState, SuspendStep onNoteSaved) {
        this.showNote = showNote;
        this.noteState = noteState;
        this.onNoteSaved = onNoteSaved;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        Object value = noteState.getValue();
        String text = value == null ? "" : value.toString().trim();
        Buttons.button((kotlin.jvm.functions.Function0<Object>) () -> {
            onNoteSaved.invoke(text);
            showNote.setValue(false);
            noteState.setValue("");
            return UnitValue.a;
        }, null, !text.isEmpty(), new LabelText(new String[]{"保存", "Save"}, 1), composer, 0);
        return UnitValue.a;
    }
}
