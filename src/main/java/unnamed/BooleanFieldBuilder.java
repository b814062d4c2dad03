/*
 * Builder wrapper that writes single boolean fields of a FlagsMessage. Each setter calls
 * copyOnWrite before touching super.instance and then sets one field. The setter names differ from
 * the fields they write (setChecked writes enabled, setVisible writes hidden, setSelected writes
 * visible, setExpanded writes pinned), so check the pairing before relying on a name.
 */
package unnamed;

public final class BooleanFieldBuilder extends BaseWrapper {
   public BooleanFieldBuilder(ProtoMessageBase message) {
      super(message);
   }

   public final void setChecked(boolean value) {
      super.copyOnWrite();
      // The cast assumes the wrapped message is a FlagsMessage; any other type throws
      // ClassCastException.
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setEnabled(value);
   }

   public final void setVisible(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setHidden(value);
   }

   public final void setFocusable(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setLocked(value);
   }

   public final void setEditable(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setExpanded(value);
   }

   public final void setEnabled(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setAnimating(value);
   }

   public final void setSelected(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setVisible(value);
   }

   public final void setExpanded(boolean value) {
      super.copyOnWrite();
      FlagsMessage message = (FlagsMessage)super.instance;
      message.setPinned(value);
   }
}
