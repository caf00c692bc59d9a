package unnamed;

/**
 * Reader display state: the theme, plus night-mode, locked and fullscreen flags.
 */
public interface ReaderSettings extends SettingsBase {
    ValueHolder8 getTheme();

    boolean isNightMode();

    boolean isLocked();

    boolean isFullscreen();
}
