package unnamed;

public abstract class ValueHolder8 {
    /**
     * The field is public and mutable, and it stays null until assigned.
     */
    public HeldValue value;
}
