/*
 * Wraps a primitive boolean as a Value that converts to Boolean, to Double (1.0 for true, 0.0 for
 * false) and to String. It answers only the toString method through invoke, and compares by the
 * wrapped flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

final public class BooleanValue3 implements Value {

    public final boolean value;

    public BooleanValue3(Boolean value) {
        // A null Boolean is stored as false, so new BooleanValue3(null) equals new
        // BooleanValue3(false).
        if(value != null) this.value = value;
        else this.value = false;
    }

    @Override
    final public Boolean asBoolean() {
        return value;
    }

    @Override
    final public Iterator iterator2() {
        return null;
    }

    @Override
    final public Double asDouble() {
        if(true == value) return 1.0;
        else return 0.0;
    }

    @Override
    final public Value invoke(String name, ResourceHolder3 rsh,
                              ArrayList values
    ) {
        // Only "toString" is dispatched; any other name throws, for example "true.foo is not a
        // function." for name "foo" on a true value.
        if ("toString".equals(name)) {
            return new JsString(Boolean.toString(value));
        } else throw new IllegalArgumentException(
                Boolean.toString(value) + "." + name + " is not a function.");
    }

    @Override
    final public String asString() {
        return Boolean.toString(value);
    }

    @Override
    final public Value copy() {
        return new BooleanValue3(value);
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BooleanValue3)) return false;
        BooleanValue3 that = (BooleanValue3) o;
        return value == that.value;
    }

    @Override
    final public int hashCode() {
        // Uses Boolean's hash so that equal instances, which compare by flag alone, hash alike.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
