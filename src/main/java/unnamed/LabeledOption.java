package unnamed;

/**
 * A reader CSS option (LigatureMode, SyncMode): the value written into the stylesheet, e.g.
 * "common-ligatures" or "auto".
 */
public interface LabeledOption {
    String getValue();
}
