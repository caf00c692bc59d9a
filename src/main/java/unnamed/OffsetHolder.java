package unnamed;

/** Written from its caller (TaskDispatcher kind 7): the scroll delta a bring-into-view pass computes. */
public final class OffsetHolder {
    public float value;
}
