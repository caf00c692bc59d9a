package unnamed;

/**
 * Written from its callers (Readium's ReadiumCss): the CSS variables of a resource, the reading
 * system's base ones and the user's; the user's win when both name a variable.
 */
public final class CssProperties {
    public final CssRsProperties baseProperties;
    public final CssRsProperties userProperties;

    public CssProperties(CssRsProperties baseProperties, CssRsProperties userProperties) {
        this.baseProperties = baseProperties;
        this.userProperties = userProperties;
    }
}
