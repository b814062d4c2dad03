/*
 * Holds one shared ObjectStateFactory, built from a Buffer2 when the class first loads.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final ObjectStateFactory converter;

    static {
        Buffer2 module = new Buffer2(25);
        converter = new ObjectStateFactory(module);
    }
}
