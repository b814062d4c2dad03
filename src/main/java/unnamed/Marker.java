/*
 * Empty interface that declares no methods; implementing it adds no behavior.
 */
package unnamed;

public interface Marker {
}
