/*
 * Abstract Kotlin property reference on the Firebase Timestamp class, identified by name and
 * signature with no bound receiver. invoke reads the property through get, and computeReflected
 * returns the object itself.
 */
package unnamed;

import com.google.firebase.Timestamp;

public abstract class TimestampProperty extends PropertyBase implements KProperty1 {
   public TimestampProperty(String name, String signature) {
      super(NoReceiver.NO_RECEIVER, Timestamp.class, name, signature, 0);
   }

   @Override
   public final KPropertyReflected computeReflected() {
      ReflectionHolder.FACTORY.getClass();
      return this;
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
