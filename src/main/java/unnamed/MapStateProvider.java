/*
 * Interface for objects that expose a Map, with a shared default MapState that wraps
 * EmptyMaps.EMPTY_MAP.
 */
package unnamed;

import java.util.Map;

public interface MapStateProvider {
    MapState DEFAULT_STATE = createDefaultState();

    Map getMap();

    static MapState createDefaultState() {
        return new MapState(EmptyMaps.EMPTY_MAP);
    }
}
