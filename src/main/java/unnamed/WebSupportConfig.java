package unnamed;

/** Written from its caller (ComposeContentLambda kind 19): the composition local of the text classifier's support, none by default. */
public final class WebSupportConfig {
    private WebSupportConfig() {
    }

    public static final NullableValueProvider provider = new NullableValueProvider(new Supplier() {
        @Override
        public Object invoke() {
            return null;
        }
    });
}
