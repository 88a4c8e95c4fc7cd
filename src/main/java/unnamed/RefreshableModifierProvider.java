package unnamed;

/**
 * View callback that adds pull-to-refresh on top of ModifierProvider.
 */
public abstract interface RefreshableModifierProvider
  extends ModifierProvider
{
  public abstract void onRefresh();
}
