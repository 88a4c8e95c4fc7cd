/*
 * Abstract data-binding base for the empty wallet-history row: a subclass passes its binding
 * component, root view, local field count and four views to the constructor. It forwards the first
 * three to ViewDataBinding and keeps the views in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for the empty wallet-history row: the image, the two message lines and the
 * root layout that ItemEmptyWalletHistoryBinding hands in.
 */
public abstract class ItemEmptyWalletHistoryBaseBinding extends ViewDataBinding {
    public final ImageView emptyStateImage;
    public final TextView emptyStateMessageContent;
    public final TextView emptyStateMessageHeader;
    public final RelativeLayout RootLayout;

    protected ItemEmptyWalletHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                                ImageView emptyStateImage, TextView emptyStateMessageContent,
                                                TextView emptyStateMessageHeader, RelativeLayout rootLayout) {
        // The super call must come first; localFieldCount is how many observable fields the
        // subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.emptyStateImage = emptyStateImage;
        this.emptyStateMessageContent = emptyStateMessageContent;
        this.emptyStateMessageHeader = emptyStateMessageHeader;
        this.RootLayout = rootLayout;
    }
}
