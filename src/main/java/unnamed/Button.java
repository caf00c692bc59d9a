package unnamed;

/**
 * Written from its caller (LambdaDispatcher3 kind 3, a restart block): the button a section stands
 * for, its label, run on tap; drawn as ButtonKt's section button, unmarked.
 */
public final class Button {
    private Button() {
    }

    public static void Call(SectionHost section, ComposerHandle composer, int changed) {
        ButtonKt.renderSectionButton(section, false, composer, changed);
    }
}
