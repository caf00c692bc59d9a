package unnamed;

/** Written from its caller (TaskDispatcher kind 6): the part of a child to bring into view, or null for all of it. */
public interface RectSource {
    RectBox getRect();
}
