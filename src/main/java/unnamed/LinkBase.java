package unnamed;

/** Written from its caller (FxlPageLinks): a page resource of the EPUB navigator's pager (Readium's PageResource): a fixed-layout spread or a reflowable resource. */
public abstract class LinkBase {
}
