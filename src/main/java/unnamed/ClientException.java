/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package unnamed;

public final class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
