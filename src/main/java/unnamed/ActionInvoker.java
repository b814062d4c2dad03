/*
 * Keeps six values from its constructor. When invoked, it passes them unchanged to
 * ActionScreen.render, together with the call context and adjusted flags, and then returns
 * Unit.INSTANCE. The second argument is ignored.
 */
package unnamed;

public final class ActionInvoker implements Function2 {
   public final ColorScheme session;
   public final SpringSpecs config;
   public final ShapeSet store;
   public final StateHolder state;
   public final Function2 callback;
   public final int flags;

   public ActionInvoker(ColorScheme session, SpringSpecs config, ShapeSet store, StateHolder state, Function2 callback, int flags) {
      this.session = session;
      this.config = config;
      this.store = store;
      this.state = state;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      CallContext callContext = (CallContext)context;
      ColorScheme session = this.session;
      SpringSpecs config = this.config;
      ShapeSet store = this.store;
      StateHolder state = this.state;
      Function2 callback = this.callback;
      int flags = this.flags;
      // Bit 0 is forced on before BitUtils.updateChangedFlags runs. For example, stored flags of 4
      // become 5, and flags of 5 stay 5, before the update.
      int updatedFlags = BitUtils.updateChangedFlags(flags | 1);
      ActionScreen.render(session, config, store, state, callback, callContext, updatedFlags);
      return Unit.INSTANCE;
   }
}
