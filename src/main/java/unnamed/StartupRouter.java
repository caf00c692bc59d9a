/*
 * A router that, on start, launches a Launcher bound to itself with an empty argument.
 */
package unnamed;

public final class StartupRouter extends RouterBase {

    public StartupRouter(PdfObjectWrapper pdfObject, Navigator navigator, Config config) {
        super(pdfObject, navigator, config);
    }

    @Override
    public void onStart() {
        new Launcher(this).launch("");
    }
}
