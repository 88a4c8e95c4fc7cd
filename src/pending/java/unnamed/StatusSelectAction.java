package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

/**
 * Captures one status per menu item.
 */
final class StatusSelectAction extends LambdaBase implements ClickListenerCallback {
	final CommerceThreadDetailViewModel viewModel;
	final CommerceStatus status;
	final ClickListenerCallback<Unit> onDismissRequest;

	StatusSelectAction(CommerceThreadDetailViewModel viewModel, CommerceStatus status, ClickListenerCallback<Unit> onDismissRequest) {
		super(0);
		this.viewModel = viewModel;
		this.status = status;
		this.onDismissRequest = onDismissRequest;
	}

	@Override
	public Object invoke() {
		this.invokeSelect();
		return Unit.INSTANCE;
	}

	/**
	 * Selects first and then dismisses, so the view model holds the new status before the menu
	 * closes.
	 */
	public final void invokeSelect() {
		viewModel.selectStatus(status);
		onDismissRequest.invoke();
	}
}
