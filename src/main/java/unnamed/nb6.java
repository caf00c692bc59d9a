package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** kotlin's ReflectionFactory under the shrinker's name; b is getOrCreateKotlinClass. */
public final class nb6 extends ReflectionFactory {
    public KClass b(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    /** b under the name ReaderWrapper calls. */
    public KClass classOf(Class javaClass) {
        return b(javaClass);
    }
}
