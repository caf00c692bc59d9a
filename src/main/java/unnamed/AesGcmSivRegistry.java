/*
 * Sets up, once when the class loads, four static bindings for AES-GCM-SIV keys, linking the Tink
 * parameter and key classes and a key type URL to template objects.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

public abstract class AesGcmSivRegistry {
    public static final KeyClassBinding keyManager;
    public static final KeyTemplateHolder keyTemplate;
    public static final PrimitiveClassBinding primitiveWrapper;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        // Converted once and passed to both the template holder and the factory, so both carry the
        // same identifier value.
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyManager = new KeyClassBinding(AesGcmSivParameters.class);
        keyTemplate = new KeyTemplateHolder(typeUrl);
        primitiveWrapper = new PrimitiveClassBinding(AesGcmSivKey.class);
        KeyTemplateArgs keyTemplateArgs = new KeyTemplateArgs(19);
        keyTemplateFactory = new KeyTemplateFactory(typeUrl, keyTemplateArgs);
    }
}
