package unnamed;

/** Written from its callers: a charset and whether it is UTF-8 (Utf8Support.DEFAULT). */
public final class jv4 {
    public final java.nio.charset.Charset charset;
    public final boolean isUtf8;

    public jv4(java.nio.charset.Charset charset, boolean isUtf8) {
        this.charset = charset;
        this.isUtf8 = isUtf8;
    }
}
