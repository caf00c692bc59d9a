/*
 * A DispatchKey built from a tag, a string and entities, whose prepare and finish steps do nothing
 * with the MarkupWriter.
 */
package unnamed;

public final class PlaceholderView extends DispatchKey {
    @Override
    public final void prepare(MarkupWriter context, zo1 outputSettings) {
    }

    @Override
    public final void finish(MarkupWriter context, zo1 outputSettings) {
    }

    public PlaceholderView(TagDescriptor tag, String str, e20 entities) {
        super(tag, str, entities);
    }
}
