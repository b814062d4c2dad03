/*
 * Holds a measured layout's width, height, alignment lines and rulers, and defers placement until
 * placeChildren runs the stored block with the owner's observerKey.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements MeasureResult2 {
    public final Map alignmentLines;
    public final int height;
    public final LayoutNodeBase owner;
    /**
     * Not run at construction; it runs each time placeChildren is called.
     */
    public final q01 placementBlock;
    public final q01 rulers;
    public final int width;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, q01 rulers, q01 placementBlock, LayoutNodeBase owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.owner = owner;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final q01 getRulers() {
        return this.rulers;
    }

    @Override
    public final void placeChildren() {
        // The owner's observerKey is read at the moment of the call, not when the result was
        // built, so a later change to it is what the block receives.
        this.placementBlock.invoke(this.owner.observerKey);
    }
}
