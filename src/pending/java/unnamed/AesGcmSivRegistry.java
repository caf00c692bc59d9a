package unnamed;

public abstract class AesGcmSivRegistry {
    public static final KeyClassBinding keyManager;
    public static final KeyTemplateHolder keyTemplate;
    public static final PrimitiveClassBinding primitiveWrapper;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        KeyTemplateRef typeUrl = TinkRegistry.getKeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManager = new KeyClassBinding(AesGcmSivKeyHandler.class);
        keyTemplate = new KeyTemplateHolder(typeUrl);
        primitiveWrapper = new PrimitiveClassBinding(AesGcmSivPrimitive.class);
        KeyTemplateArgs keyTemplateArgs = new KeyTemplateArgs(19);
        keyTemplateFactory = new KeyTemplateFactory(typeUrl, keyTemplateArgs);
    }
}
