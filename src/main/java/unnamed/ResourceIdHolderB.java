/*
 * Exposes a single integer constant named resourceId for other code to reference.
 */
package unnamed;

public final class ResourceIdHolderB { 
    public static final int resourceId = 2131362681;
}
