/*
 * Exposes the reader's theme plus night-mode, locked and fullscreen flags.
 */
package unnamed;

public interface ReaderSettings extends SettingsBase {
    ConstantValue getTheme();

    boolean isNightMode();

    boolean isLocked();

    boolean isFullscreen();
}
