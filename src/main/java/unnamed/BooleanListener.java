package unnamed;

public abstract interface BooleanListener
{
    /**
     * @param isVisible The new value.
     */
    public abstract void onToggled(boolean isVisible);
}
