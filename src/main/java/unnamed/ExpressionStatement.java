/*
 * A Value holding a name and its own copy of an argument list; it can be compared and hashed but
 * not converted or invoked. Every conversion and invoke throws IllegalStateException, copy hands
 * back the same instance, and elementIterator gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExpressionStatement implements Value {
    public final String m_name;
    public final ArrayList m_args;

    public ExpressionStatement(String name, ArrayList args) {
        this.m_name = name;
        // Copies the caller's list, so later changes to that list do not alter this statement's
        // arguments or its hash.
        this.m_args = new ArrayList();
        this.m_args.addAll(args);
    }

    @Override
    public final Iterator elementIterator() {
        return null;
    }

    @Override
    public final Value copy() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public final Value invoke(String name, ResourceHolder3 resource, ArrayList args) {
        throw new IllegalStateException("Statement is not an evaluated entity");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExpressionStatement)) {
            return false;
        } else {
            ExpressionStatement statement = (ExpressionStatement)o;
            // Names match when both are null or when they are equal; only then are the argument
            // lists compared element by element through ArrayList.equals.
            return (this.m_name != null ? !this.m_name.equals(statement.m_name) : statement.m_name != null) ? false : this.m_args.equals(statement.m_args);
        }
    }

    @Override
    public final int hashCode() {
        // A null name hashes as 0; for example, a null name with empty args gives 31*0+1 = 1,
        // because an empty ArrayList hashes to 1.
        int result = this.m_name != null ? this.m_name.hashCode() : 0;
        result = 31 * result + this.m_args.hashCode();
        return result;
    }
}
