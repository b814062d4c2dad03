/*
 * Holds six settings and uses them both to build a new NodeImpl2 and to refresh an existing one
 * through updateNode, so created and updated nodes receive the same values. equals and hashCode
 * let two factories with the same settings count as equal.
 */
package unnamed;

final class NodeFactoryImpl extends NodeFactory2 {
   public final Options options;
   public final TargetProvider target;
   public final boolean enabled;
   public final boolean visible;
   public final String tag;
   public final Provider2 key;

   public NodeFactoryImpl(Options options, MutableTargetProvider target, boolean enabled, boolean visible, String tag, Provider2 key) {
      this.options = options;
      this.target = target;
      this.enabled = enabled;
      this.visible = visible;
      this.tag = tag;
      this.key = key;
   }

   @Override
   public final BaseNode create() {
      return new NodeImpl2(this.options, this.target, this.enabled, this.visible, this.tag, this.key);
   }

   @Override
   public final void update(BaseNode node) {
      // The node must be a NodeImpl2, or the cast throws ClassCastException.
      UpdatableNode updatable = (NodeImpl2)node;
      updatable.updateNode(this.options, this.target, this.enabled, this.visible, this.tag, this.key);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other == null || this.getClass() != other.getClass()) {
            return false;
         }

         NodeFactoryImpl that = (NodeFactoryImpl)other;
         // key is compared by identity while the other references go through df1.OooO0oo; hashCode
         // stays consistent with this because identical keys share a hash.
         return df1.OooO0oo(this.options, that.options) && df1.OooO0oo(this.target, that.target)
               && this.enabled == that.enabled && this.visible == that.visible
               && df1.OooO0oo(this.tag, that.tag) && this.key == that.key;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int targetHash = 0;
      Options options = this.options;
      int result;
      if(options != null) {
         result = options.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      TargetProvider target = this.target;
      if(target != null) {
         targetHash = target.hashCode();
      }

      int combined = HashUtil.combine((result + targetHash) * 31, 31, this.enabled);
      combined = HashUtil.combine(combined, 31, this.visible);
      String tag = this.tag;
      int tagHash;
      if(tag != null) {
         tagHash = tag.hashCode();
      } else {
         tagHash = 0;
      }

      // 961 is 31 squared. key is dereferenced without a null check, whereas options, target and
      // tag count as 0 when null.
      return (combined + tagHash) * 961 + this.key.hashCode();
   }
}
