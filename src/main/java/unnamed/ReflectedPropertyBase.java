/*
 * Base for property references that carry no bound receiver. Subclasses override get and setValue.
 * The base versions call invokeGetter or invokeSetter on getReflected() and then throw a
 * NullPointerException with throw null. invoke forwards to get, so a property can be called as a
 * one-argument function.
 */
package unnamed;

public class ReflectedPropertyBase extends PropertyReferenceSupport implements ReadableProperty, WritableProperty {
    public ReflectedPropertyBase(Class cls, String name, String signature, int i) {
        super(CallableReferenceBase.NO_RECEIVER, cls, name, signature, i);
    }

    public final void invokeGetter() {
        ((ReflectedPropertyBase) getReflected()).invokeGetter();
    }

    public final void invokeSetter() {
        ((ReflectedPropertyBase) getReflected()).invokeSetter();
    }

    public void setValue(Object obj, Object obj2) {
        invokeSetter();
        throw null;
    }

    @Override
    public final CallableMember computeReflected() {
        // The getClass call only dereferences FACTORY; the reference itself is returned as its
        // reflected form.
        ReflectionHolder.FACTORY.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        invokeGetter();
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
