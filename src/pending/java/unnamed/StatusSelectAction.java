/*
 * Click action for one status item. It holds the view model, a status and the dismiss callback.
 */
package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class StatusSelectAction extends Lambda implements Function0 {
	final CommerceThreadDetailViewModel viewModel;
	final CommerceStatus status;
	final Function0<Unit> onDismissRequest;

	StatusSelectAction(CommerceThreadDetailViewModel viewModel, CommerceStatus status, Function0<Unit> onDismissRequest) {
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
	 * Selects the status first and then calls onDismissRequest, so the selection is made before
	 * the menu is asked to close.
	 */
	public final void invokeSelect() {
		viewModel.selectStatus(status);
		onDismissRequest.invoke();
	}
}
