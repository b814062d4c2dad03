/*
 * Builds, only when invoke runs, a message naming the unparsable string, the typeName of the
 * NumberSource at index $i in the parser's sources, and the ParseError's message.
 */
package unnamed;

public final class NumberParseErrorMessage extends LambdaBase implements Provider2 {
    final String $numberString;
    final NumberParser $this_failure;
    final int $i;
    final ParseError $error;

    public NumberParseErrorMessage(String str, NumberParser numberParser, int i, ParseError parseError) {
        super(0);
        this.$numberString = str;
        this.$this_failure = numberParser;
        this.$i = i;
        this.$error = parseError;
    }

    @Override
    public final Object invoke() {
        return "Can not interpret the string '" + this.$numberString + "' as " + ((NumberSource) this.$this_failure.sources.get(this.$i)).typeName + ": " + this.$error.getMessage();
    }
}
