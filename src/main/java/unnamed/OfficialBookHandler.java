package unnamed;

import net.lorlavan.knee.data.official.OfficialBookPackage;

/** Written from its caller (BatchAction kind 1): an official book row's handler, whose view model opens a package. */
public final class OfficialBookHandler {
    public final Opener viewModel;

    public OfficialBookHandler(Opener viewModel) {
        this.viewModel = viewModel;
    }

    /** Opens a downloaded official book package. */
    public interface Opener {
        void openPackage(OfficialBookPackage bookPackage);
    }
}
