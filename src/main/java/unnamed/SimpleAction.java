package unnamed;

/** Written from its caller (LambdaDispatcher2 case 28): a callback without arguments (a sheet's onDismiss). */
public interface SimpleAction extends kotlin.jvm.functions.Function0<Object> {
}
