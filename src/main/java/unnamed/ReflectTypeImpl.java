package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

/**
 * Stand-in written from its callers: kotlin-reflect's KTypeImpl, a KType over a descriptor type
 * with an optional supplier of its Java type. Its arguments are TaskRunner kind 8.
 */
public final class ReflectTypeImpl implements KType {
    public final KotlinTypeModel type;
    public final Supplier javaType;

    public ReflectTypeImpl(KotlinTypeModel type, Supplier javaType, boolean unused) {
        this.type = type;
        this.javaType = javaType;
    }

    @Override
    public List getArguments() {
        return (List) new TaskRunner(8, javaType, this).compute();
    }

    @Override
    public KClassifier getClassifier() {
        ClassifierModel classifier = type.getTypeConstructor().getClassifier();
        if (classifier instanceof ClassDescriptorModel) {
            Class cls = JvmClassMapper.toJavaClass((ClassDescriptorModel) classifier);
            return cls == null ? null : Reflection.getOrCreateKotlinClass(cls);
        }
        return null;
    }

    @Override
    public boolean isMarkedNullable() {
        return type.nullable;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }
}
