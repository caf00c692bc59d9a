package unnamed;

/** Written from its caller (LambdaDispatcher case 9; Compose's DialogWrapper): the window a composable dialog is shown in. */
public class AppDialog extends android.app.Dialog {
    public AppDialog(android.content.Context context) {
        super(context);
    }
}
