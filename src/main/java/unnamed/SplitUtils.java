/*
 * Splits a string into a list by running a MultiTypeHolder2, constructed with 19, over it. Returns
 * the parser's result list, or the shared empty list for null input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SplitUtils
{
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Touches ParseDefaults so that its class is initialised first.
        int flags = ParseDefaults.defaultFlags;
    }

    public static final List split(String input) {
        if (input != null) {
            MultiTypeHolder2 parser = new MultiTypeHolder2(19);
            ArrayList results = (ArrayList) parser.results;
            // An existing results list is reused after clearing, so parseInto always starts from
            // empty.
            if (results == null) {
                results = new ArrayList<>();
                parser.results = results;
            } else {
                results.clear();
            }
            parser.parseInto(input, results);
            ArrayList parsed = (ArrayList) parser.results;
            if (parsed != null) {
                return parsed;
            }
        }
        // Null input, or a parser left without a list, yields the shared EmptyList instance rather
        // than a new list.
        return EmptyList.INSTANCE;
    }

}
