package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KParameter;

/** Written from its caller (JsonEncoder.buildJvmSignature): a callable's parameter whose type names a class. */
public interface ParamInfo extends KParameter {
    default boolean hasValueType() {
        return getType().getClassifier() instanceof KClass;
    }
}
