/*
 * Final subclass of BaseViewAdapter that adds no members and inherits everything.
 */
package unnamed;

public final class ViewAdapterBase extends BaseViewAdapter {
}
