/*
 * Holds two JobBucket instances, created new for every pair and never replaced.
 */
package unnamed;

public final class StatePair {

    public final JobBucket primary;
    public final JobBucket secondary;

    public StatePair() {
        this.primary = new JobBucket();
        this.secondary = new JobBucket();
    }
}
