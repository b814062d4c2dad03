/*
 * Maps a held resource to a transformed one using the given options.
 */
package unnamed;

public interface Transformer {

    HeldResource transform(
            HeldResource resource, TransformOptions options);
}
