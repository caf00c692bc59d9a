package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchUiKt.showDateField): Material 3's DatePickerDialog (a): the picker content in a
 * dialog with its dismiss and confirm buttons; back or a touch outside asks onDismissRequest.
 */
public final class t91 {
    private t91() {
    }

    public static void a(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object shape,
                         Object tonalElevation, Object colors, Object content, ComposerHandle composer, int changed) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, content, shape,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null,
                composer, 0, 0, 0x680);
    }
}
