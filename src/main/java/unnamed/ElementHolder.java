/*
 * Wraps a DOM Element, passing it with 13 to MultiTypeHolder3 and keeping a typed reference to it.
 */
package unnamed;

import org.w3c.dom.Element;

public final class ElementHolder extends MultiTypeHolder3 implements ElementAware {
   public final Element element;

   public ElementHolder(Element element) {
      super(13, element);
      this.element = element;
   }
}
