package unnamed;

final class ModerationMenuItemClick extends ve6 implements c35 {
    final ModerationMenuItem item;
    final c35<pec> onHide;

    @Override
    public Object invoke() {
        invokeItemAndHide();
        return pec.a;
    }

    ModerationMenuItemClick(ModerationMenuItem item, c35<pec> onHide) {
        super(0);
        this.item = item;
        this.onHide = onHide;
    }

    /**
     * The item's action runs before the menu is hidden, so the action still runs even if hiding
     * fails afterwards.
     */
    public final void invokeItemAndHide() {
        this.item.getAction().invoke();
        this.onHide.invoke();
    }
}
