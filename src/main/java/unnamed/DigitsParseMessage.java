/*
 * Builds, only when invoked, the error text for a run of digits shorter than the parser requires.
 * It reads the holder's count at that moment, not when the message was created.
 */
package unnamed;

public final class DigitsParseMessage extends LambdaBase implements Provider2 {
    final IntHolder digitsInRow;
    final NumberParser parser;

    public DigitsParseMessage(IntHolder intHolder, NumberParser parser) {
        super(0);
        this.digitsInRow = intHolder;
        this.parser = parser;
    }

    @Override
    public final Object invoke() {
        return "Only found " + digitsInRow.element + " digits in a row, but need to parse " + parser.getRequiredDigits();
    }
}
