package unnamed;

/** Written from its callers (DialogItemClickListener): holds the dialog a list click reports to and may dismiss. */
public class DialogHolder {
    public android.content.DialogInterface dialog;
}
