package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Stand-in under its compiled name (BatchAction kind 27): kind 0 is the builder of a sealed class
 * serializer's descriptor, a "type" element (the subclass's serial name) and a contextual "value"
 * element named after the base class.
 */
public final class zl6 implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final SealedClassSerializer serializer;
    public final int kind;

    public zl6(SealedClassSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (kind != 0) {
            throw new IllegalStateException("zl6 kind " + kind);
        }
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlinx.serialization.Sealed<" + serializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                new SerialDescriptor[0], b -> Unit.INSTANCE);
        builder.element("value", value, Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
