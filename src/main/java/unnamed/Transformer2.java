/*
 * A listener that maps one object to another through transform.
 */
package unnamed;

public interface Transformer2 extends BaseListener {
    Object transform(Object obj);
}
