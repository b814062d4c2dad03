/*
 * An input-format exception that carries only a message, used for parse failures.
 */
package unnamed;

public final class ParseException2 extends MalformedInputException {
    private static final long serialVersionUID = 3283890091615336259L;

    public ParseException2(String msg) {
        super(msg);
    }
}
