/*
 * Exposes a single integer constant named resourceId for other code to reference.
 */
package unnamed;

public final class ResourceIdHolderA { 
    public static final int resourceId = 2131231175;
}
