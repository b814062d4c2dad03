/*
 * Immutable string key/value pair with value-based equality, hashing and text form.
 */
package unnamed;

/**
 * A key/value pair expressing a custom attribute.
 */
public final class CustomAttribute extends CustomAttributeBase {

  public final String key;
  public final String value;

  public CustomAttribute (String key, String value) {
    this.key = key;
    this.value = value;
  }


  @Override
  public final boolean equals(Object other) {
    if (other != this) {
      if (!(other instanceof CustomAttributeBase)) {
        return false;
      } else {
        CustomAttribute m2 = (CustomAttribute) ((CustomAttributeBase) other);

        // A null key or value makes this throw, and so does hashCode.
        if (this.key.equals(m2.key) && this.value.equals(m2.value))
          return true;
        else
          return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the key hash with 1000003 and XORs in the value hash, so equal pairs hash equally.
    return ((1000003 * (this.key.hashCode() ^ 1000003)) ^ this.value.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CustomAttribute{key=");
    sb.append(key).append(", value=").append(value).append("}");
    return sb.toString();
  }
}
