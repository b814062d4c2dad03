/*
 * IOException with one fixed message about reaching the end of a file early.
 */
package unnamed;

import java.io.IOException;

public final class EndOfFileException extends IOException {

	private static final long serialVersionUID = 1L;

	public EndOfFileException() {
		super("Unexpectedly reached end of a file");
	}
}
