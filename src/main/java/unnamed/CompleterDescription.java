/*
 * Builds a diagnostic string for a future from the owner's weak reference: the stored tag while
 * the referenced object is alive, otherwise a notice that the completer was collected.
 */
package unnamed;

public final class CompleterDescription extends DescriptionBase {
    public final WeakRefFuture owner;

    public CompleterDescription(WeakRefFuture weakRefFuture) {
        this.owner = weakRefFuture;
    }

    @Override
    public final String describe() {
        String message;
        StringBuilder tagLabel = new StringBuilder();
        // The weak reference can be cleared by garbage collection, so get() may return null.
        TaggedFuture taggedFuture = (TaggedFuture) this.owner.ownerRef.get();
        if (taggedFuture == null) {
            message = "Completer object has been garbage collected, future will fail soon";
        } else {
            String tag = taggedFuture.tag;
            tagLabel.append("tag=[");
            tagLabel.append(tag);
            tagLabel.append(']');
            // A tag "x" yields "tag=[x]".
            message = tagLabel.toString();
        }
        return message;
    }
}
