package unnamed;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.JvmInline;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Written from its caller (JsonEncoder.buildJvmSignature; kotlin-reflect's value-class handling):
 * splits a JVM method descriptor into its types, and tells the types of inline (value) classes
 * (@JvmInline).
 */
public final class DescriptorParser {
    private DescriptorParser() {
    }

    /** "(ILjava/lang/String;[J)V" gives [I, Ljava/lang/String;, [J] and V. */
    public static ParsedDesc parse(String desc) {
        ArrayList params = new ArrayList();
        int i = 1;
        while (desc.charAt(i) != ')') {
            int start = i;
            while (desc.charAt(i) == '[') {
                i++;
            }
            i = desc.charAt(i) == 'L' ? desc.indexOf(';', i) + 1 : i + 1;
            params.add(desc.substring(start, i));
        }
        return new ParsedDesc(params, desc.substring(i + 1));
    }

    public static boolean hasInlineClassType(KType type) {
        return isInlineClass(type);
    }

    public static boolean isInlineClass(KType type) {
        return type != null && type.getClassifier() instanceof KClass
                && JvmClassMappingKt.getJavaClass((KClass) type.getClassifier()).isAnnotationPresent(JvmInline.class);
    }
}
