package unnamed;

/**
 * Menu item click that first collapses the menu, then runs the caller's action.
 */
final class DropdownMoreFourthItemClick extends ve6 implements c35 {
    final c35<pec> $onClick;
    final kp7<Boolean> $this_run;

    DropdownMoreFourthItemClick(c35<pec> onClick, kp7<Boolean> expandedState) {
        super(0);
        this.$onClick = onClick;
        this.$this_run = expandedState;
    }

    @Override
    public Object invoke() {
        handleClick();
        return pec.a;
    }

    /**
     * Closing first means the menu is already dismissed even if onClick throws or navigates away.
     */
    public final void handleClick() {
        ThreadHeaderKt.access$DropdownMore$lambda$2(this.$this_run, false);
        this.$onClick.invoke();
    }
}
