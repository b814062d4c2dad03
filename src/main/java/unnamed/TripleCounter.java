package unnamed;

public final class TripleCounter {
    public int valueA;
    public int valueB;
    public int valueC;

    public TripleCounter() {
        this.valueA = 0;
        this.valueB = 0;
        this.valueC = 0;
    }

    // Leaves the fields at their default values.
    public TripleCounter(int ignored) {
    }
}
