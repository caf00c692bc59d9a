package unnamed;

/** Written from its caller (ReaderCoroutine kind 0, which other callers named ReaderViewModel): the reader screen's model and the resource it shows. */
public final class ReaderScreenModel extends BaseViewModel {
    /** The resource shown; setState(null) closes it. */
    public static final class ResourceState {
        public Object value;

        public void setState(Object value) {
            this.value = value;
        }
    }

    public final ResourceState resourceState = new ResourceState();
}
