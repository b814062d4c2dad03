/*
 * Single-method interface that derives some value from a ClientSettings instance.
 */
package unnamed;

public interface Extractor {
    
    public Object extract(ClientSettings clientSettings);
}
