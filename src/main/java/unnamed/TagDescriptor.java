package unnamed;

/** Stand-in written from its callers: an element's tag (jsoup Tag); normalName is the lower-case name. */
public final class TagDescriptor {
    public final org.jsoup.parser.Tag tag;
    public final String normalName;

    public TagDescriptor(org.jsoup.parser.Tag tag) {
        this.tag = tag;
        this.normalName = tag.normalName();
    }
}
