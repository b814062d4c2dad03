/*
 * Declares an abstract subclass of HolderBase that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractHolder extends HolderBase {}
