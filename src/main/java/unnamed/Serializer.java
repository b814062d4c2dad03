/*
 * Turns bytes into an object and reports the class it produces.
 */
package unnamed;

public interface Serializer {

    Object deserialize(byte[] bytes);

    Class getType();
}
