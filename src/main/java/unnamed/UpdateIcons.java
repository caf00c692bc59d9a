package unnamed;

/**
 * Written from its caller (ComposeContentLambda's app-update button, default kind): the icon
 * button contents after a finished download (install) and after a failed one (retry), as
 * placeholders (PlaceholderIcons). The caller named them CommonUtils.lightTypography and
 * darkTypography.
 */
public final class UpdateIcons {
    public static final Cleanup install = new Cleanup(-1865071398, new CallbackLambda(PlaceholderIcons.get("Filled.InstallMobile"), null, null, 0L, 0), false);
    public static final Cleanup retry = new Cleanup(1330264561, new CallbackLambda(PlaceholderIcons.get("Filled.Refresh"), null, null, 0L, 0), false);

    private UpdateIcons() {
    }
}
