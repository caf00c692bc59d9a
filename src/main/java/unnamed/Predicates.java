package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Written from its caller (JsonEncoder.buildJvmSignature): unwrap, an inline class type's underlying type (its one field's), null for any other type. */
public final class Predicates {
    public static final Function1<KType, KType> unwrap = type -> {
        if (!DescriptorParser.isInlineClass(type)) {
            return null;
        }
        for (Field field : JvmClassMappingKt.getJavaClass((KClass) type.getClassifier()).getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                return Reflection.typeOf(field.getType());
            }
        }
        return null;
    };

    private Predicates() {
    }
}
