package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Written from its caller (DispatchProducer kind 3; kotlinx's EnumSerializer): an enum's constants
 * and the descriptor it was given, null when the descriptor is built from the constants' names.
 */
public final class EnumSerializerHolder {
    public final Enum[] values;
    public final PluginGeneratedSerialDescriptor descriptor;

    public EnumSerializerHolder(Enum[] values, PluginGeneratedSerialDescriptor descriptor) {
        this.values = values;
        this.descriptor = descriptor;
    }
}
