package unnamed;

/** Stand-in: another name of the Composer (see ComposerHandle); SlotComposer implements it. */
public abstract class GroupComposer extends UiComposer {
}
