/*
 * Two-argument transform that also reports a name.
 */
package unnamed;

public interface Transformer3 {
    Object apply2(Object obj, Object obj2);

    String getName();
}
