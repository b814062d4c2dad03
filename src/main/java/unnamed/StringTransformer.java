/*
 * Maps an oid string, with a fallback string, to a result string.
 */
package unnamed;

public interface StringTransformer
{
    String transform(String oid, String fallback);
}
