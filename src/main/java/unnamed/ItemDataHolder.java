package unnamed;

/**
 * Accessor pair for reading and replacing the attached MenuItemData.
 */
public interface ItemDataHolder {
    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
