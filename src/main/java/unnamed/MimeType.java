package unnamed;

/** Written from its only user (ResumeContinuation's saved local): the media type pf.G0 was resolving. */
public final class MimeType {
}
