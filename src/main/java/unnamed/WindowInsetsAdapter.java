/*
 * Forwards inset values to the platform builder after converting the type mask and insets.
 */
package unnamed;

public class WindowInsetsAdapter extends InsetsBuilderBase {
    @Override
    public void apply(int typeMask, Insets2 insets) {
        platformBuilder.setInsets(InsetsTypes.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    public WindowInsetsAdapter() {
    }

    public WindowInsetsAdapter(WindowInsetsCompat compat) {
        super(compat);
    }
}
