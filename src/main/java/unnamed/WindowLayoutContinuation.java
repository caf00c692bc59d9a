/*
 * Function-reference adapter whose receiver is a MulticastConsumer. Each call casts its argument
 * to WindowLayoutInfo, passes it to accept and returns UnitValue.a; an argument of any other type
 * fails the cast.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

public final class WindowLayoutContinuation extends FunctionReferenceBase implements SuspendStep {
    public WindowLayoutContinuation(int psi, Object rho, Class tau, String upsilon, String phi, int chi, int i) {
        super(psi, rho, tau, upsilon, phi, chi, i);
    }

    @Override
    public final Object invoke(Object object) {
        WindowLayoutInfo layout = (WindowLayoutInfo) object;
        MulticastConsumer consumer = (MulticastConsumer) receiver;
        consumer.accept(layout);

        return UnitValue.a;
    }
}
