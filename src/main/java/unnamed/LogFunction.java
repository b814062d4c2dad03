/*
 * Script-callable "log" function that passes a message to the host's EventLogger, with an optional
 * level and up to three extra arguments, along with the verbose and critical flags fixed at
 * construction. Every path that completes returns Value.NULL_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptObject {
    public final LogHost host;
    public final boolean isVerbose;
    public final boolean isCritical;
    public LogFunction(LogHost host, boolean verbose, boolean isCritical) {
        super("log");
        this.host = host;
        this.isVerbose = verbose;
        this.isCritical = isCritical;
    }

    @Override
    public Value invokeFunction(ResourceHolder3 resourceHolder, List args) {
        // An empty argument list is rejected by checkMinArgs. With exactly one argument, that
        // argument is the message and is logged at level 3.
        ArgumentUtils.checkMinArgs("log", 1, args);
        if (args.size() == 1) {
            String message = ((TaggedPair)resourceHolder.payload).resolveValue(resourceHolder, (Value) args.get(0)).asString();
            ((EventLogger) host.logger).log(3, message, Collections.emptyList(), this.isVerbose, this.isCritical);
            return Value.NULL_VALUE;
        }
        Value firstArg = (Value) args.get(0);
        TaggedPair evaluator = (TaggedPair)resourceHolder.payload;
        TaggedPair evaluator2 = (TaggedPair) resourceHolder.payload;
        // With two or more arguments, the first is resolved as a number and converted by
        // ArgumentUtils.toInt to a script level, and the second is the message.
        int level = ArgumentUtils.toInt(evaluator.resolveValue(resourceHolder, firstArg).asDouble());
        // Map the script's level to the logger's level
        int i = 3;
        // Script levels map as 2→4, 3→1, 5→5, 6→2, and any other value→3. For example, level 6
        // fails the first three tests and yields 2.
        if (level != 2) {
            i = level != 3 ? level != 5 ? level != 6 ? 3 : 2 : 5 : 1;
        } else {
            i = 4;
        }
        String message2 = evaluator2.resolveValue(resourceHolder, (Value) args.get(1)).asString();
        if (args.size() == 2) {
            ((EventLogger) this.host.logger).log(i, message2, Collections.emptyList(), this.isVerbose, this.isCritical);
            return Value.NULL_VALUE;
        }
        List<String> arrayLis = new ArrayList<>();
        // Arguments at indices 2 to 4 are resolved to strings. Any argument past the fifth is
        // ignored.
        for (int i2 = 2; i2 < Math.min(args.size(), 5); i2++) {
            arrayLis.add(evaluator2.resolveValue(resourceHolder, (Value)args.get(i2)).asString());
        }
        ((EventLogger) this.host.logger).log(i, message2, arrayLis, this.isVerbose, this.isCritical);
        return Value.NULL_VALUE;
    }
}
