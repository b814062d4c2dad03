/*
 * Chooses one ReflectionProvider at class initialization and exposes it as FACTORY, preferring an
 * instance created by name from the Kotlin reflection implementation class; createKotlinClass
 * wraps a Class in a new JavaClassReference on each call.
 */
package unnamed;

public abstract class ReflectionHolder {
   public static final ReflectionProvider FACTORY;

   static {
      // Falls back to the plain provider when full reflection is not on the classpath.
      ReflectionProvider factory;
      try {
         Object instance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
         // A class that loads but is not a ReflectionProvider also leads to the plain provider.
         if (instance instanceof ReflectionProvider) {
            factory = (ReflectionProvider)instance;
         } else {
            factory = null;
         }
      } catch (ClassNotFoundException e) {
         factory = null;
      } catch (InstantiationException e) {
         factory = null;
      } catch (IllegalAccessException e) {
         factory = null;
      } catch (ClassCastException e) {
         factory = null;
      }

      FACTORY = factory == null ? new ReflectionProvider() : factory;
   }

   public static final JavaClassReference createKotlinClass(Class jClass) {
      return new JavaClassReference(jClass);
   }

   public static final void renderLambdaToString(ReflectedPropertyBase lambda) {
   }
}
