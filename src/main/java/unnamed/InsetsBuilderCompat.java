/*
 * Builds WindowInsetsCompat through the platform WindowInsets.Builder: each setter converts an
 * Insets2 with toAndroidInsets and stores it on the builder. build wraps the platform result and
 * then copies the base class's b array and its c and d values onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBase {

    public final WindowInsets.Builder builder;


    @Override
    public void setStableInsets(Insets2 stableInsets) {
        builder.setStableInsets(stableInsets.toAndroidInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets2 systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets.toAndroidInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets2 systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets.toAndroidInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets.toAndroidInsets());
    }

    @Override
    public void setTappableElementInsets(Insets2 tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets.toAndroidInsets());
    }

    public InsetsBuilderCompat(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.toWindowInsets();
        // Seeds the builder from WindowInsetsHelper.d when the given insets have a platform form;
        // otherwise it uses WindowInsetsHelper.c, as the no-argument constructor does.
        builder = platformInsets != null ? WindowInsetsHelper.d(platformInsets) : WindowInsetsHelper.c();
    }

    public InsetsBuilderCompat() {
        builder = WindowInsetsHelper.c();
    }

    @Override
    public WindowInsetsCompat build() {


        // a() runs before the platform builder is built; afterwards b, c and d are pushed into the
        // new object's impl, and v is set to null.
        this.a();
        WindowInsetsCompat finalInsets = WindowInsetsCompat.toWindowInsetsCompat(this.builder.build(), null);
        Insets2[] typeInsets = this.b;

        WindowInsetsBaseImpl state = finalInsets.mImpl;
        state.w(typeInsets);
        state.v(null);
        state.B(this.c);
        state.C(this.d);


        return finalInsets;
    }
}
