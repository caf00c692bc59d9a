package unnamed;

/**
 * Written from its caller (ComposeContentLambda's app-update button, default kind): the button contents after a
 * finished download (install) and after a failed one (retry), the first commit's DialogButtonAction 11 ("Install
 * again") and 12 ("Retry"). The caller named them CommonUtils.lightTypography and darkTypography.
 */
public final class UpdateLabels {
    public static final Cleanup install = new Cleanup(-1865071398, new DialogButtonAction(11), false);
    public static final Cleanup retry = new Cleanup(1330264561, new DialogButtonAction(12), false);

    private UpdateLabels() {
    }
}
