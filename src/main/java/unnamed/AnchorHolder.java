package unnamed;

/** Written from its caller (DispatchLambda case 3): keeps the settling work started last, so its owner can wait on or cancel it. */
public final class AnchorHolder {
    public Object current;

    public static void track(AnchorHolder holder, Object settling) {
        holder.current = settling;
    }
}
