/*
 * Exposes the shared ExtraDefaultValues instance as a constant on this interface.
 */
package unnamed;

public interface ExtraDefaults {
    ExtraDefaultValues DEFAULT = ExtraDefaultValues.INSTANCE;
}
