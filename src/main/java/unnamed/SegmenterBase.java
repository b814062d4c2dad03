/*
 * Abstract ComponentBase subclass that adds nothing beyond a no-argument constructor.
 */
package unnamed;

public abstract class SegmenterBase extends ComponentBase {
    public SegmenterBase() {
        super();
    }

}
