package unnamed;

/**
 * Stand-in, written from its caller (CompositeValueHolder's menu callback; an entry of AppCompat's MenuHostHelper
 * under its shrunk name): a holds the provider that is told (t) to prepare the menu.
 */
public final class yf2 {
    public final Provider a;

    public yf2(Provider a) {
        this.a = a;
    }

    public interface Provider {
        void t();
    }
}
