package unnamed;

/** Written from its callers (LambdaDispatcher case 13, LambdaDispatcher2 case 12): a reader location: its state and the controller it belongs to (null for none). */
public class ReaderLocation {
    public final LocationState stateHolder;
    public final NavController controller;

    public ReaderLocation(LocationState stateHolder, NavController controller) {
        this.stateHolder = stateHolder;
        this.controller = controller;
    }
}
