package unnamed;

/** Written from its callers (DialogItemClickListener): the list dialog's item listener and whether a click keeps the dialog open. */
public class DialogOwner {
    public android.content.DialogInterface.OnClickListener clickListener;
    public boolean keepOpenOnClick;
}
