package unnamed;

/** Written from its caller (PdfExportTask kind 0): the reader configuration's part that holds the preference defaults. */
public final class ConfigurationHolder {
    public final Object defaults;

    public ConfigurationHolder(Object defaults) {
        this.defaults = defaults;
    }
}
