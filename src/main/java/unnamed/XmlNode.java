package unnamed;

/** Written from its callers (EpubImporter): a markup node whose attributes can be read. */
public interface XmlNode {
    /** The attribute's value, or "" when it is absent. */
    String attr(String key);
}
