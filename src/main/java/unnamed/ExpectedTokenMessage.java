/*
 * Defers building a parse error text that names the token the scanner expected and the input
 * actually read. The string is assembled only when invoke runs.
 */
package unnamed;

public final class ExpectedTokenMessage extends LambdaBase implements NoArgFunction {
    final TokenScanner outer;
    final CharSequence input;
    final int startIndex;
    final IntHolder index;

    public ExpectedTokenMessage(TokenScanner tokenScanner, CharSequence charSequence, int i, IntHolder intHolder) {
        super(0);
        this.outer = tokenScanner;
        this.input = charSequence;
        this.startIndex = i;
        this.index = intHolder;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("Expected ");
        String expectedTokenStr = this.outer.expectedToken;
        sb.append(expectedTokenStr);
        sb.append(" but got ");
        // The shared holder's position is read at call time, not at construction. With input
        // "abc+", startIndex 0 and element 3, this appends "abc". subSequence throws if element is
        // below startIndex or past the input length.
        CharSequence inputStr = this.input.subSequence(this.startIndex, this.index.element).toString();
        sb.append(inputStr);
        String resultMessage = sb.toString();
        return resultMessage;
    }
}
