package unnamed;

/** Base of the theme's default tokens (ThemeDefaults.PRIMARY, SECONDARY): compared by identity. */
public abstract class DefaultFloat {
}
