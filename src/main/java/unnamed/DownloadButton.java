package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeContentLambda kind 6, named there ModifierKt2.downloadButton): the
 * full-width download button of a member content type; a tap hands the request to step.
 */
public final class DownloadButton {
    private DownloadButton() {
    }

    public static void show(DownloadRequest request, Function1 step, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(1228407345);
        kotlin.jvm.functions.Function0 onClick = () -> step.invoke(request);
        String label = LocaleSettings.prefersEnglish() ? "Download " + request.label() : "下载" + request.label();
        Buttons.button(onClick, eu6.a, true, new LabelText(label, 2), composer, 0);
        composer.endGroup(false);
    }
}
