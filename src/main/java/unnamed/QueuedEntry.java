/*
 * Stores one set of link and time fields that serves either the access queue or the write queue,
 * depending on queueKind. Kind 0 routes access-queue calls to these fields. Kind 1 routes
 * write-queue calls to them. Any call for the other queue falls through to the superclass. Because
 * of this, each instance keeps its own links and time for only one queue ordering.
 */
package unnamed;

public final class QueuedEntry extends AbstractOption {
    /**
     * Holds the access time when queueKind is 0 and the write time when it is 1. It is volatile,
     * so time updates are visible across threads without locking.
     */
    public volatile long timeValue;

    /**
     * Any value other than 0 or 1 sends every getter and setter to the superclass. An int field
     * defaults to 0, so a new entry starts in access-queue mode.
     */
    public int queueKind;
    /**
     * Holds the next access link under kind 0 and the next write link under kind 1.
     */
    public Entry nextLink;
    /**
     * Holds the previous link for whichever queue queueKind selects.
     */
    public Entry prevLink;

    @Override
    public long getAccessTime() {
        // For example, with queueKind 1 this reads the superclass value, not timeValue.
        switch (queueKind) {
            case 0:
                return timeValue;
            default:
                return super.getAccessTime();
        }
    }

    @Override
    public Entry getNextInAccessQueue() {
        switch (queueKind) {
            case 0:
                return nextLink;
            default:
                return super.getNextInAccessQueue();
        }
    }

    @Override
    public Entry getNextInWriteQueue() {
        // Write-queue links share nextLink with the access queue, so both queues can't be stored
        // in one instance.
        switch (queueKind) {
            case 1:
                return nextLink;
            default:
                return super.getNextInWriteQueue();
        }
    }

    @Override
    public Entry getPreviousInAccessQueue() {
        switch (queueKind) {
            case 0:
                return prevLink;
            default:
                return super.getPreviousInAccessQueue();
        }
    }

    @Override
    public Entry getPreviousInWriteQueue() {
        switch (queueKind) {
            case 1:
                return prevLink;
            default:
                return super.getPreviousInWriteQueue();
        }
    }

    @Override
    public long getWriteTime() {
        switch (queueKind) {
            case 1:
                return timeValue;
            default:
                return super.getWriteTime();
        }
    }

    @Override
    public void setAccessTime(long time) {
        switch (queueKind) {
            case 0:
                timeValue = time;
                break;
            default:
                super.setAccessTime(time);
                break;
        }
    }

    @Override
    public void setNextInAccessQueue(Entry link) {
        switch (queueKind) {
            case 0:
                nextLink = link;
                break;
            default:
                super.setNextInAccessQueue(link);
                break;
        }
    }

    @Override
    public void setNextInWriteQueue(Entry link) {
        switch (queueKind) {
            case 1:
                nextLink = link;
                break;
            default:
                super.setNextInWriteQueue(link);
                break;
        }
    }

    @Override
    public void setPreviousInAccessQueue(Entry link) {
        switch (queueKind) {
            case 0:
                prevLink = link;
                break;
            default:
                super.setPreviousInAccessQueue(link);
                break;
        }
    }

    @Override
    public void setPreviousInWriteQueue(Entry link) {
        switch (queueKind) {
            case 1:
                prevLink = link;
                break;
            default:
                super.setPreviousInWriteQueue(link);
                break;
        }
    }

    @Override
    public void setWriteTime(long time) {
        switch (queueKind) {
            case 1:
                timeValue = time;
                break;
            default:
                super.setWriteTime(time);
                break;
        }
    }

    /**
     * Passes null to the superclass constructor, and queueKind stays at its default of 0.
     */
    protected QueuedEntry() {
        super(null);
    }
}
