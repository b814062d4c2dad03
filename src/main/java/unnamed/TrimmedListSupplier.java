/*
 * Supplies a value chosen by kind: kind 0 trims empty strings from the ends of a list, and any
 * other kind builds a gallery item from an image info.
 */
package unnamed;

import com.ixmevan.colour.printer.bean.FtImageInfo;
import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

import java.util.ArrayList;

public final class TrimmedListSupplier implements Provider2 {
  public final int kind;
  public final Object arg;

  public TrimmedListSupplier(int kind, Object arg) {
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    int selector = kind;
    Object value = arg;
    switch (selector) {
      case 0:
        {
          // Drops an empty first and an empty last entry from the list.
          ArrayList list = (ArrayList) value;
          // A lone empty entry keeps start index 0 but is cut by the end index, so [""] gives an
          // empty sublist and ["", "a", ""] gives ["a"]. The sublist is a view backed by the
          // original list.
          return list.isEmpty()
              ? EmptyList.instance
              : list.subList(
                  ((CharSequence) CollectionUtils.firstItem(list)).length() == 0
                          && list.size() > 1
                      ? 1
                      : 0,
                  ((CharSequence) CollectionUtils.lastItem(list)).length() == 0
                      ? list.size() - 1
                      : list.size());
        }
      default:
        return TfGalleryScreenKt.createItem((FtImageInfo) value);
    }
  }
}
