package unnamed;

/** Written from its callers: how a TXT book is read, its encoding and whether chapters are found automatically. */
public final class EncodingSettings {
    public final TextCharset charset;
    public final boolean automaticChapters;

    public EncodingSettings(TextCharset charset, boolean automaticChapters) {
        this.charset = charset;
        this.automaticChapters = automaticChapters;
    }
}
