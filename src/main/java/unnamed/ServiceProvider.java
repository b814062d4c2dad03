/*
 * Supplies one of two objects from a context source, chosen by the kind given at construction. A
 * nonzero kind builds an EventsDatabaseHelper for a fixed events database name using the helper's
 * VERSION. Zero returns the context's package name.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ServiceContract {

   public ServiceProvider(InstanceSource contextProvider, int kind) {
      this.index = kind;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      if (this.index != 0) {
         Context context = (Context) contextProvider.get();
         int version = Integer.valueOf(EventsDatabaseHelper.VERSION);
         String databaseName = "com.google.android.datatransport.events";

         return new EventsDatabaseHelper(version, context, databaseName);
      } else {
         String packageName = ((Context) contextProvider.get()).getPackageName();
         // A null package name is reported through ErrorReporter and is still returned.
         if (packageName == null) {
            ErrorReporter.reportError("Cannot return null from a non-@Nullable @Provides method");
            packageName = null;
         }

         return packageName;
      }
   }

   public final int index;
   public final InstanceSource contextProvider;
}
