/*
 * Adapts a Consumer to the SuspendStep interface: invoke casts its argument to String, throws
 * NullPointerException via getClass when it is null, passes it to callback and returns the unit
 * value. Both branches on $arity behave identically.
 */
package unnamed;

import java.util.function.Consumer;

public final class StringSinkFunction implements SuspendStep {
    public final int $arity;
    public final Consumer callback;
    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$arity) {
            case 0: {
                String content = (String)object;
                content.getClass();
                this.callback.accept(content);
                return unit;
            }
            default: {
                String content2 = (String)object;
                content2.getClass();
                this.callback.accept(content2);
                return unit;
            }
        }
    }
    public StringSinkFunction(Consumer sink, int cls) {
        this.$arity = cls;
        this.callback = sink;
    }
}
