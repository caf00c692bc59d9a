package unnamed;

import java.io.File;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen's export dialog, kind 9): the dialog's save button. It
 * launches the create-document picker with the annotated copy's display name (the export request's second value, else its file's name);
 * ExportResultCallback writes the copy where the user chose.
 */
public final class ExportDialogButton implements nh2 {
    public final int kind;
    public final ResultLauncher launcher;
    public final Pair3 request;

    public ExportDialogButton(int kind, ResultLauncher launcher, Pair3 request) {
        this.kind = kind;
        this.launcher = launcher;
        this.request = request;
    }

    @Override
    public Object G(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ah2 save = () -> {
                launcher.launch(request.second instanceof String ? (String) request.second : ((File) request.first).getName());
                return UnitValue.a;
            };
            Buttons.button(save, null, false, new MessageText(Localizer.localized("另存为", "Save as"), 13), composer, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.a;
    }
}
