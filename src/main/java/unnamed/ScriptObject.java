/*
 * Named script object that keeps its properties in a HashMap and forwards method calls other than
 * toString to JsObjectLike.callMethod. Subclasses supply invokeFunction. As a value it reads as
 * true, NaN or its name. Iterating yields its property keys, and equality and hashing use only the
 * name, never the properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements Value, JsObjectLike {
    /**
     * setProperty never stores null; passing null removes the key instead.
     */
    public final HashMap<String, Value> properties = new HashMap<>();
    public final String name;

    public abstract Value invokeFunction(ResourceHolder3 holder, List list);

    @Override
    public final boolean hasProperty(String name) {
        return this.properties.containsKey(name);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator iterator() {
        // Keys come in HashMap order, which is not defined.
        return new JsKeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    public ScriptObject(String name) {
        this.name = name;
    }

    @Override
    public final Value invoke(String str, ResourceHolder3 holder, ArrayList args) {
        // toString is answered here with the object's name and never reaches callMethod, so a
        // toString property cannot change it.
        if ("toString".equals(str)) {
            return new JsString(this.name);
        }
        return JsObjectLike.callMethod(this, new JsString(str), holder, args);
    }

    @Override
    public final Value getProperty(String key) {
        HashMap<String, Value> map = this.properties;
        // A missing key yields NULL_VALUE rather than null, so callers get a script value for
        // absent properties.
        return map.containsKey(key) ? map.get(key) : Value.NULL_VALUE;
    }

    @Override
    public final void setProperty(String key, Value value) {
        HashMap<String, Value> map = this.properties;
        // Assigning null deletes the key, after which hasProperty returns false.
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public Value copy() {
        // Copying returns the same object.
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScriptObject)) {
            return false;
        }
        ScriptObject that = (ScriptObject) other;
        String str = this.name;
        // Objects with equal names are equal whatever their properties or subclass. A null name is
        // equal only to the same instance.
        return str != null ? str.equals(that.name) : false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0, which stays consistent with equals comparing names only.
        return str != null ? str.hashCode() : 0;
    }
}
