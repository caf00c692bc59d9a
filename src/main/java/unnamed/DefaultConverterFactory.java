package unnamed;

import retrofit2.Converter;

/**
 * Stands first in the converter list, where Retrofit's built-in converters (ResponseBody, Void,
 * Unit) go; the Retrofit that ServiceClient builds adds those itself, so this one declines all.
 */
public final class DefaultConverterFactory extends Converter.Factory {
    public final int kind;

    public DefaultConverterFactory(int kind) {
        this.kind = kind;
    }
}
