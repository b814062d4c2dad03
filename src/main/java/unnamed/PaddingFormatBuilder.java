/*
 * Builds a datetime format by turning each padding request into a PaddingElement that wraps a
 * zero-, space- or no-padding format, and passing it to one FormatSink. Append and queue requests
 * differ only in the wrapper type: queueElement forwards to pushElement, which calls accept on the
 * root sink. Literals, child blocks and finishing are handed to helpers that receive this builder.
 * A parent host is a new builder over a new sink, not this one.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormatBuilder implements LayoutNodeHost, FormatAppender, PaddingAppender, FormatFinisher {
    public final FormatSink root;

    public PaddingFormatBuilder(FormatSink sink) {
        this.root = sink;
    }

    @Override 
    public final void appendZeroPadded(Padding padding) {
        appendElement(new PaddingElement(new ZeroPaddedFormat(padding)));
    }

    @Override 
    public final FormatSink getRoot() {
        return root;
    }

    @Override 
    public final void appendLiteral(String literal) {
        to4.OooOOo0(this, literal);
    }

    @Override 
    public final void appendSpacePadded(Padding padding) {
        appendElement(new PaddingElement(new SpacePaddedFormat(padding)));
    }

    @Override 
    public final void appendNoPadded(Padding padding) {
        appendElement(new PaddingElement(new PaddedFormat(padding)));
    }

    @Override 
    public final void appendElement(FormatElement element) {
        pushElement(element);
    }

    @Override 
    public final void queueZeroPadded(Padding padding) {
        queueElement(new PaddingElement(new ZeroPaddedQueue(padding)));
    }

    @Override 
    public final void queueSpacePadded(Padding padding) {
        queueElement(new PaddingElement(new SpacePaddedQueue(padding)));
    }

    @Override 
    public final void attachChild(String literal, q01 block) {
        to4.OooOO0(this, literal, block);
    }

    @Override 
    public final void attachChildren(q01[] blocks, q01 onEnd) {
        to4.OooO(this, blocks, onEnd);
    }

    @Override 
    public final void finishBuild() {
        BuilderFinisher.finish(this);
    }

    @Override 
    public final void queueNoPadded(Padding padding) {
        queueElement(new PaddingElement(new NoPaddedQueue(padding)));
    }

    @Override 
    public final LayoutNodeHost getParentHost() {
        // Each call makes a new sink, so elements added through the returned host never reach this
        // builder's root.
        return new PaddingFormatBuilder(new FormatSink(0));
    }

    public final void pushElement(FormatElement element) {
        root.accept(element);
    }

    /**
     * Queued elements take the same path as appended ones, so the sink receives them in call
     * order.
     */
    public final void queueElement(FormatElement element) {
        pushElement(element);
    }
}
