package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Written from its caller (ServiceFactory, kind 15): the image loader's disk cache directory, image_cache in the temporary directory (Coil's singletonDiskCache). */
public final class DefaultsLambda implements Function0<Object> {
    public final int kind;

    public DefaultsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        File directory = new File(System.getProperty("java.io.tmpdir"), "image_cache");
        directory.mkdirs();
        return directory;
    }
}
