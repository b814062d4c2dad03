/*
 * Parser that runs its action on the descriptor and returns the given position unchanged,
 * consuming no text.
 */
package unnamed;

public final class CharSequenceHandler implements Parser {
    public final ActionFunction action;

    public CharSequenceHandler(ActionFunction action) {
        this.action = action;
    }

    @Override
    public final Object parse(Descriptor descriptor, CharSequence charSequence, int i) {
        // Throws NullPointerException for null text, though the text is otherwise unused.
        charSequence.getClass();
        this.action.invoke(descriptor);
        return Integer.valueOf(i);
    }
}
