/*
 * Declares one factory method that turns a ResourceHolder3 into a CreatedItem.
 */
package unnamed;

public interface Creator {
   CreatedItem create(ResourceHolder3 holder);
}
