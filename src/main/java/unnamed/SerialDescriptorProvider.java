package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Zero-argument provider that, on each invoke, returns a value from one of three static helpers
 * applied to a kotlinx plugin-generated serial descriptor. The kind picks the helper: 0, 1, or any
 * other value.
 */
public final class SerialDescriptorProvider implements Provider2 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorProvider(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        // This class caches nothing, so every invoke calls the selected helper again with the same
        // descriptor.
        int kind = this.kind;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        switch (kind) {
            case 0:
                return PluginGeneratedSerialDescriptor.OooO0OO(descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.OooO0O0(descriptor);
            default:
                return PluginGeneratedSerialDescriptor.OooO00o(descriptor);
        }
    }
}
