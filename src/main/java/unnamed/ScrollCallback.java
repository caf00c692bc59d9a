package unnamed;

/** Written from its caller (MultiStepLambda kind 2): told which item a list scrolled to, with the item's group. */
public interface ScrollCallback {
    void onScrolled(int index, ItemSpec spec);
}
