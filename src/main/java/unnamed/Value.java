/*
 * A contract for interpreted values covering boolean, number and string conversion, iteration,
 * copying and named calls. Its constants are shared singletons, including ErrorValue markers
 * labelled continue, break and return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface Value {
    public static final JsPrimitive PRIMITIVE = new JsPrimitive();
    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final ErrorValue CONTINUE = new ErrorValue("continue");
    public static final ErrorValue BREAK = new ErrorValue("break");
    public static final ErrorValue RETURN = new ErrorValue("return");
    public static final BooleanValue3 TRUE = new BooleanValue3(Boolean.TRUE);
    public static final BooleanValue3 FALSE = new BooleanValue3(Boolean.FALSE);
    public static final JsString EMPTY_STRING = new JsString("");

    Boolean toBooleanValue();

    Iterator iterator();

    Double toNumber();

    /**
     * Invokes the named operation with the holder and argument list and returns the resulting
     * Value.
     */
    Value apply(String name, ResourceHolder3 holder, ArrayList args);

    String toStringValue();

    Value copy();
}
