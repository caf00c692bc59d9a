/*
 * Wraps a step and a note so that a later call to a() passes the note's id to the step and returns
 * the shared unit instance.
 */
package unnamed;

public final class DeferredAction implements ah2 {
    public final int mode;
    public final SuspendStep target;
    public final ArticleNote args;

    public DeferredAction(SuspendStep step, ArticleNote note, int mode) {
        this.mode = mode;
        this.target = step;
        this.args = note;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                target.accept(args.id);
                break;
            default:
                target.accept(args.id);
                break;
        }

        return UnitObject.INSTANCE;
    }
}
