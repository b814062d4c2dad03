/*
 * Static helpers that find a View's parent and convert plain Java values and ProtoValue messages
 * into Value objects. wrapValue recurses through maps and lists, and fromProtoValue recurses
 * through array elements, so nested input comes out as nested Values.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for working with Views.
 */
public abstract class ViewUtils {
    /**
     * Locates a parent of the provided View, even if it is disjoint,
     * or null if the provided view is not attached.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // Falls back to a parent stored as a view tag; a tag of any other type also yields null.
        Object disjointParent = view.getTag(ResourceIds.view_tree_disjoint_parent);
        return disjointParent instanceof ViewParent ? (ViewParent) disjointParent : null;
    }

    public static Value wrapValue(Object value) {
        // Null becomes UNDEFINED_VALUE here, whereas a null message in fromProtoValue becomes
        // NULL_VALUE.
        if (value == null) {
            return Value.UNDEFINED_VALUE;
        } else if (value instanceof String) {
            return new JsString((String) value);
        } else if (value instanceof Double) {
            return new JsNumber((Double) value);
        } else if (value instanceof Long) {
            return new JsNumber(((Long) value).doubleValue());
        } else if (value instanceof Integer) {
            return new JsNumber(((Integer) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new BooleanValue3((Boolean) value);
        } else if (value instanceof Map) {
            JsObject out = new JsObject();
            Map objMap = (Map) value;
            // Each value is converted before its key is checked, so an unsupported value fails
            // even under a null key. Null keys are then dropped, and any other non-String key uses
            // toString, so key 7 becomes "7".
            for (Object key : objMap.keySet()) {
                Value val = wrapValue(objMap.get(key));
                if (key != null) {
                    out.put((String) (key instanceof String ? key : key.toString()), val);
                }
            }
            return out;
        } else if (value instanceof List) {
            ScriptArray out = new ScriptArray();
            List objArray = (List) value;
            for (Object element : objArray) {
                Value val = wrapValue(element);
                // Each element is appended at the current length, so list order is kept at indices
                // 0, 1, 2 and onward.
                out.setElement(out.length2(), val);
            }
            return out;
        } else {
            // Any other type, such as a Float or an array, is passed to throwIllegalArgument.
            Preconditions3.throwIllegalArgument("Invalid value type");
            return null;
        }
    }

    public static Value fromProtoValue(ProtoValue proto) {
        if (proto == null) {
            return Value.NULL_VALUE;
        }
        // getValueCase returns 1 to 5, so caseType is 0 to 4. 1 is string, 2 number, 3 boolean and
        // 4 array, while 0, the unset or unknown kind, reaches the error branch.
        int caseType = proto.getValueCase() - 1;
        if (caseType != 1) {
            switch (caseType) {
                case 2:
                    // Number
                    return proto.hasNumberValue() ? new JsNumber(proto.getNumberValue()) : new JsNumber(null);
                case 3:
                    // Boolean
                    return proto.hasBoolValue() ? new BooleanValue3(proto.getBoolValue()) : new BooleanValue3(null);
                case 4:
                    // Array
                    List values = proto.getValuesList();
                    List objectList = new ArrayList();
                    // Elements are converted recursively, so a null element becomes NULL_VALUE.
                    for (ProtoValue element : (List<ProtoValue>) values) {
                        objectList.add(fromProtoValue(element));
                    }
                    String name = proto.getName();
                    // The message's name travels with the converted elements into the
                    // ExpressionStatement.
                    return new ExpressionStatement(name, objectList);
                default:
                    Preconditions3.throwIllegalArgument("Unknown type found. Cannot convert entity");
                    return null;
            }
        }
        // String
        return proto.hasStringValue() ? new JsString(proto.getStringValue()) : Value.EMPTY_STRING;
    }
}
