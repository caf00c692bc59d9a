/*
 * Runs one of four actions chosen by variant, using two untyped slots and a flag that the
 * constructor fills. Variants 0 and 2 set the navigation bar colour from the renderer's background
 * below API 29. They then set light status and navigation bars from the flag, through a controller
 * picked by API level. Variant 1 launches a coroutine for the navigation holder when the flag is
 * set and its mapper accepts NavigationState.Closed. Any other variant, and the constructor that
 * sets 3, toggles the step and runs the callback. Each path returns the Unit object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.view.View;
import android.view.Window;

import net.lorlavan.knee.ui.pdf.PdfReaderActivity;

public final class WindowInsetsTask implements Supplier {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * i chooses the variant. Case 0 casts first to ComponentHost and case 2 casts it to
     * PdfReaderActivity, so the activity passed must match i, and any other i reaches the default
     * case, which casts first to g25.
     */
    public WindowInsetsTask(lu0 baseActivity, PageRenderer pageRenderer, View view, boolean z, int i) {
        this.variant = i;
        this.first = baseActivity;
        this.second = pageRenderer;
        this.flag = z;
    }

    /**
     * Always sets variant 3, which is handled by the default case.
     */
    public WindowInsetsTask(g25 suspendStep, boolean z, Function0 invokable) {
        this.variant = 3;
        this.first = suspendStep;
        this.flag = z;
        this.second = invokable;
    }

    /**
     * Always sets variant 1.
     */
    public WindowInsetsTask(boolean z, NavigationStateHolder navigationStateHolder, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.flag = z;
        this.first = navigationStateHolder;
        this.second = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj = this.second;
        boolean z = this.flag;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ComponentHost componentHost = (ComponentHost) obj2;
                PageRenderer pageRenderer = (PageRenderer) obj;
                // Below API 29 the bar colour is set directly from the renderer background,
                // converted to ARGB.
                if (Build.VERSION.SDK_INT < 29) {
                    componentHost.getWindow().setNavigationBarColor(ColorValue.toArgb(pageRenderer.background));
                }
                Window window = componentHost.getWindow();
                int sdk = Build.VERSION.SDK_INT;
                InsetsController barAppearance;
                // API 35 and up uses ApiLevel35Controller, API 30 to 34 uses ApiLevel30Controller,
                // and older levels use the legacy controller; for example, API 33 gets
                // ApiLevel30Controller.
                if (sdk >= 35) {
                    barAppearance = new ApiLevel35Controller(window);
                } else if (sdk >= 30) {
                    barAppearance = new ApiLevel30Controller(window);
                } else {
                    barAppearance = new LegacyController(window);
                }
                // The same flag sets both bars to light or not light.
                barAppearance.setStatusBarLight(z);
                barAppearance.setNavigationBarLight(z);
                return unitObject;
            case 1:
                NavigationStateHolder navigationStateHolder = (NavigationStateHolder) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Because && short-circuits, the mapper is asked only when z is true, and a false
                // answer launches nothing.
                if (z && ((Boolean) navigationStateHolder.mapper.apply(NavigationState.Closed)).booleanValue()) {
                    BlockingRunner.launch(coroutineScope, null, null, new RepositoryCoroutine(navigationStateHolder, null, 4), 3);
                }
                return unitObject;
            case 2:
                PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) obj2;
                PageRenderer pageRenderer2 = (PageRenderer) obj;
                PdfReaderCompanion companion = PdfReaderActivity.Companion;
                // Same steps as variant 0, applied to the PDF reader activity's window.
                if (Build.VERSION.SDK_INT < 29) {
                    pdfReaderActivity.getWindow().setNavigationBarColor(ColorValue.toArgb(pageRenderer2.background));
                }
                Window window3 = pdfReaderActivity.getWindow();
                int sdk2 = Build.VERSION.SDK_INT;
                InsetsController barAppearance2;
                if (sdk2 >= 35) {
                    barAppearance2 = new ApiLevel35Controller(window3);
                } else if (sdk2 >= 30) {
                    barAppearance2 = new ApiLevel30Controller(window3);
                } else {
                    barAppearance2 = new LegacyController(window3);
                }
                barAppearance2.setStatusBarLight(z);
                barAppearance2.setNavigationBarLight(z);
                return unitObject;
            default:
                g25 suspendStep = (g25) obj2;
                Function0 invokable = (Function0) obj;
                // The step is enabled only when z is false, and invokable runs afterwards in both
                // cases.
                suspendStep.setEnabled(!z);
                invokable.invoke();
                return unitObject;
        }
    }
}
