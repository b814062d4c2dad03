/*
 * Single-method interface mapping one float to another float.
 */
package unnamed;

public interface FloatTransform2 {
    float transform(float value);
}
