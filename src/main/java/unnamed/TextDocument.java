package unnamed;

import java.util.List;

/**
 * Written from its callers (ReaderCoroutine): a TXT document opened for the local reader, with its
 * SHA-256 (hash), the encoding and chapter mode it was read with, its text, its paragraphs
 * (LineSpan), sections (SectionEntry) and table of contents (TocEntry2).
 */
public final class TextDocument {
    public final String hash;
    public final TextCharset charset;
    public final boolean automaticChapters;
    public final String text;
    public final List paragraphs;
    public final List sections;
    public final List toc;

    public TextDocument(String hash, TextCharset charset, boolean automaticChapters, String text, List paragraphs, List sections, List toc) {
        this.hash = hash;
        this.charset = charset;
        this.automaticChapters = automaticChapters;
        this.text = text;
        this.paragraphs = paragraphs;
        this.sections = sections;
        this.toc = toc;
    }
}
