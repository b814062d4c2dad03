/*
 * Forwards calls to a delegate in one of two roles, chosen by the constructor. As a NodeApplier
 * wrapper, it adds offset to the indices of insert, move, remove and set calls made at depth 0.
 * pushNode and clear track how far below that top level the caller has moved. As an animation spec
 * built from duration, delay and a transform, it reports offset and depth as duration and delay.
 * In that role it forwards result creation to a ResourceHolder3. Each forwarded call casts
 * delegate to the interface it needs.
 */
package unnamed;

public final class OffsetApplier implements NodeApplier, PositionMapper, MicrosProvider
{
    public final Object delegate;

    public final int offset;
    public int     depth;

    public OffsetApplier(NodeApplier delegate, int offset)
    {
        this.delegate = delegate;
        this.offset   = offset;
    }

    @Override
    public final void clear()
    {
        int depth = this.depth;
        if (depth <= 0)
        {
            // Each clear must pair with an earlier pushNode; at depth 0, RuntimeChecks.fail is
            // called before the decrement.
            RuntimeChecks.fail("OffsetApplier up called with no corresponding down");
        }
        this.depth = depth - 1;

        ((NodeApplier) this.delegate).clear();
    }

    @Override
    public final void insertNode(int i, Object obj)
    {
        // Indices are shifted by the offset only at the top level.
        ((NodeApplier) this.delegate).insertNode(i + (this.depth == 0 ? this.offset : 0), obj);
    }

    @Override
    public final void pushNode(Object obj)
    {
        this.depth++;

        ((NodeApplier) this.delegate).pushNode(obj);
    }

    @Override
    public final void moveNode(int i, int i2, int i3)
    {
        // Example: with offset 3 at depth 0, moveNode(1, 4, 2) becomes moveNode(4, 7, 2). After
        // one pushNode, the indices pass through unchanged. The count is never shifted.
        int i4 = this.depth == 0 ? this.offset : 0;

        ((NodeApplier) this.delegate).moveNode(i + i4, i2 + i4, i3);
    }

    /**
     * Unlike clear, up leaves depth unchanged.
     */
    @Override
    public final void up()
    {
        ((NodeApplier) this.delegate).up();
    }

    @Override
    public final void removeRange(int i, int i2)
    {
        ((NodeApplier) this.delegate).removeRange(i + (this.depth == 0 ? this.offset : 0), i2);
    }

    @Override
    public final int getSpanSize(int i)
    {
        int spanSize = ((PositionMapper) this.delegate).getSpanSize(i);
        // The check runs only for i from 0 through depth, and the delegate's value is returned
        // either way.
        if (i >= 0 && i <= this.depth)
        {
            OffsetMappingChecks.checkForward(spanSize, this.offset, i);
        }

        return spanSize;
    }

    @Override
    public AnimationVector createResult(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector durationMillis)
    {
        return ((ResourceHolder3) this.delegate).createResult(time, initialValue, targetValue, durationMillis);
    }

    @Override
    public final void setNode(int index, Object node)
    {
        int depth = this.depth;
        int offset = this.offset;

        ((NodeApplier) this.delegate).setNode(index + (depth == 0 ? offset : 0), node);
    }

    @Override
    public final void applyWith(SuspendFunction2 suspendFunction2, Object obj)
    {
        ((NodeApplier) this.delegate).applyWith(suspendFunction2, obj);
    }

    @Override
    public final Object current()
    {
        return ((NodeApplier) this.delegate).current();
    }

    @Override
    public final int getDelayMillis()
    {
        return this.depth;
    }

    @Override
    public final int getSpanIndex(int i)
    {
        int spanIndex = ((PositionMapper) this.delegate).getSpanIndex(i);
        // Here the bound is offset and depth goes to the check, the reverse of getSpanSize.
        if (i >= 0 && i <= this.offset)
        {
            OffsetMappingChecks.checkBackward(spanIndex, this.depth, i);
        }
        return spanIndex;
    }

    @Override
    public final int getDurationMillis()
    {
        return this.offset;
    }

    @Override
    public AnimationVector createAlternateResult(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector durationMillis)
    {
        return ((ResourceHolder3) this.delegate).createAlternateResult(time, initialValue, targetValue, durationMillis);
    }

    public OffsetApplier(int durationMillis, int delayMillis, FloatTransform transform)
    {
        int offset = durationMillis;
        this.offset = offset;
        this.depth  = delayMillis;

        // offset and depth double as duration and delay, so the FloatTween and the getters report
        // the same numbers.
        delegate = new ResourceHolder3(new FloatTween(offset, delayMillis, transform));
    }

    public OffsetApplier(int offset, int depth, Object delegate)
    {
        this.delegate = delegate;
        this.offset   = offset;
        this.depth    = depth;
    }
}
