package unnamed;

/**
 * Written from its caller (ContentNode2, a marked-content node): the tag that makes an artifact (ROOT) and the
 * property keys the node reads: ActualText, Alt, E, Lang and MCID (PDFBox's COSName constants for PDMarkedContent).
 */
public final class TagType extends PdfName {
    public static final TagType ROOT = new TagType("Artifact");
    public static final TagType TITLE = new TagType("ActualText");
    public static final TagType SUBTITLE = new TagType("Alt");
    public static final TagType AUTHOR = new TagType("E");
    public static final TagType DESCRIPTION = new TagType("Lang");
    public static final TagType LEVEL = new TagType("MCID");

    private TagType(String name) {
        super(name);
    }
}
