/*
 * Runs Bootstrap.run once, when this class is first initialized.
 */
package unnamed;

public final class LibraryInitializer implements MessageParser {
    static {
        Bootstrap.run();
    }
}
