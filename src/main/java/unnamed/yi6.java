package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Compose WindowInsetsHolder (obfuscated name): the window insets of one host view, kept in snapshot
 * state by type (system bars, display cutout, IME); l is safeDrawing, their union. d gives the holder
 * of the composition's view, brought up to date with the view's current insets.
 */
public final class yi6 {
    private final InsetsSlot systemBars = new InsetsSlot("systemBars", 7);
    private final InsetsSlot displayCutout = new InsetsSlot("displayCutout", 128);
    private final InsetsSlot ime = new InsetsSlot("ime", 8);
    public final uq7 l = new InsetsUnion(systemBars, displayCutout, ime);

    public static yi6 d(ComposerHandle composer) {
        Object view = composer.consume(CompositionLocals.LocalView);
        if (!(view instanceof View)) {
            return new yi6();
        }
        yi6 holder = (yi6) i28.w.get(view);
        if (holder == null) {
            holder = new yi6();
            i28.w.put(view, holder);
        }
        WindowInsets insets = ((View) view).getRootWindowInsets();
        if (insets != null) {
            WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, (View) view);
            holder.systemBars.update(compat, 0);
            holder.displayCutout.update(compat, 0);
            holder.ime.update(compat, 0);
        }
        return holder;
    }
}
