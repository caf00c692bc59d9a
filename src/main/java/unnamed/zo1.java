package unnamed;

/** Written from its callers (CommentNode.writeHtml): jsoup's Document.OutputSettings as a node is written with them. */
public class zo1 {
    public boolean prettyPrint = true;
    public boolean outline;
    public int indentAmount = 1;
}
