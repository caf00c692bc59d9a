package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Written from its caller (ComposeUiHelpers.getSerialClass; kotlinx-serialization's
 * SerialDescriptorForNullable): the nullable form of descriptor a.
 */
public abstract class DescriptorWrapper implements SerialDescriptor {
    public final SerialDescriptor a;

    protected DescriptorWrapper(SerialDescriptor a) {
        this.a = a;
    }
}
