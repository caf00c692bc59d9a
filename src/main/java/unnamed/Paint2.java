package unnamed;

/** Written from its caller (AppUtils.drawShape; compose's DrawStyle): how a shape is drawn; DEFAULT fills it (DrawStyle Fill). */
public class Paint2 {
    public static final Paint2 DEFAULT = new Paint2();

    @Override
    public String toString() {
        return this == DEFAULT ? "Fill" : super.toString();
    }
}
