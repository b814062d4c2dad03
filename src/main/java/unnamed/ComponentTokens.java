/*
 * Immutable holder that groups six tokens describing one component, each set once by the
 * constructor. The constructor takes border before label, which differs from the order of the
 * field declarations.
 */
package unnamed;

public final class ComponentTokens {
   public final ColorToken container;
   public final ColorToken content;
   public final TransitionState shape;
   public final ShapeToken elevation;
   public final ColorToken label;
   public final BorderToken border;

   public ComponentTokens(ColorToken container, ColorToken content, TransitionState shape, ShapeToken elevation, BorderToken border, ColorToken label) {
      super();
      this.container = container;
      this.content = content;
      this.shape = shape;
      this.elevation = elevation;
      this.border = border;
      this.label = label;
   }
}
