package unnamed;

public final class ResourceIds3 {

    /**
     * Holds a single static int under this name; the field is not final, so it can be reassigned
     * at run time.
     */
    public static int view_tree_lifecycle_owner = 2131296783;

    private ResourceIds3() {
    }
}
