package unnamed;

/** Written from its caller (ContentNode2.create): the node of an Artifact tag (PDFBox's PDArtifactMarkedContent). */
public final class DocumentRoot extends ContentNode2 {
    public DocumentRoot(NodeProperties properties) {
        super(TagType.ROOT, properties);
    }
}
