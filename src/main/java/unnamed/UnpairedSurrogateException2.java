/*
 * IllegalArgumentException whose message, built by ErrorMessages.format, gives the unpaired
 * surrogate's index and the total length.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int index, int length) {
        super(ErrorMessages.format(length, index, (byte) 32, "Unpaired surrogate at index ", " of "));
    }
}
