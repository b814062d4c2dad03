/*
 * Pair of a View and a String key, with null-tolerant value equality and hashing over both parts
 * and a readable toString.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewKeyPair {
    public final Object key;
    public final Object view;

    public ViewKeyPair(View view, String str) {
        this.view = view;
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewKeyPair)) {
            return false;
        }
        ViewKeyPair pair = (ViewKeyPair) obj;
        // Objects.equals treats two nulls as equal, so pairs with a null view or key still compare
        // by value.
        return Objects.equals(pair.view, this.view) && Objects.equals(pair.key, this.key);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // A null part contributes 0, so the hash is then just the other part's hash.
        int hashCode = this.view == null ? 0 : this.view.hashCode();
        Object obj = this.key;
        if (obj != null) {
            i = obj.hashCode();
        }
        // XOR is symmetric, so a view and key with equal hashes give 0.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.view + " " + this.key + "}";
    }
}
