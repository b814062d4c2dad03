/*
 * Wraps a list through ListBase and keeps the scope and spec that ListBase computes, so the
 * getters return the values captured at construction.
 */
package unnamed;

import java.util.List;

public final class ListSpec extends ListBase {

    public final ListScope scope;

    public final ListPair spec;

    public ListSpec(List list) {
        super(list);
        list.getClass();
        // The super calls reach ListBase, because the overrides below would return these
        // still-unset fields.
        this.scope = super.getScope();
        this.spec = super.getSpec();
    }

    @Override
    public final ListScope getScope() {
        return this.scope;
    }

    @Override
    public final ListPair getSpec() {
        return this.spec;
    }
}
