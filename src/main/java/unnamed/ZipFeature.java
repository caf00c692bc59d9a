package unnamed;

/** ZIP features a reader may not support (commons-compress's UnsupportedZipFeatureException.Feature). */
public enum ZipFeature {
    ENCRYPTION, METHOD, DATA_DESCRIPTOR, SPLITTING;

    @Override
    public String toString() {
        return name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
    }
}
