package unnamed;

/** Written from its caller (LambdaDispatcher2 case 7): the paint a text field draws its highlights with. */
public class PaintHolder extends PaintWrapper {
}
