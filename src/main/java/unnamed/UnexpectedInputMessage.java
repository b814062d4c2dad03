/*
 * Lazily builds the error text for a failed match, naming the matcher's expected value and the
 * input slice that was found at startIndex.
 */
package unnamed;

public final class UnexpectedInputMessage extends LambdaBase implements Provider2 {
    final TokenMatcher outer;
    final CharSequence input;
    final int startIndex;
    final int count;

    public UnexpectedInputMessage(TokenMatcher outer, CharSequence input, int startIndex, int count) {
        super(0);
        this.outer = outer;
        this.input = input;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        String expected = outer.expected;
        CharSequence sequence = input;
        int start = startIndex;
        // The end index is start + count + 1, so count + 1 characters appear: start 2 and count 3
        // take indices 2 to 5. subSequence throws if that end passes the input length.
        return "Expected " + expected + " but got " + sequence.subSequence(start, count + start + 1).toString();
    }
}
