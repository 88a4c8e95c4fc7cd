package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of fragment_smiley as com.elbelia.forum.feature.keyboardtools.SmileyFragment (the
 * forum variant) knows it: the category strip, a small and a big grid, the size switch and the error
 * panel (written by hand like the generated base class, ListScreenBinding). The fragment_smiley in
 * the build is the other variant's (DataBinderMapperImpl of android.feature.keyboardtools gives its
 * ContentLayoutBinding), so no implementation of this class is registered.
 */
public abstract class FragmentSmileyBinding extends ViewDataBinding {
    public final Button btnRefreshSmiley;
    public final LinearLayout emptyStateView;
    public final FrameLayout frameButtonSwitchSmiley;
    public final ImageView imgButtonSwitchSmiley;
    public final RecyclerView listSmileyCategories;
    public final RecyclerView listSmileysLarge;
    public final RecyclerView listSmileysSmall;
    public final RelativeLayout refreshLayout;
    public final ProgressBar refreshSmileyProgress;
    public final TextView txtError;

    protected FragmentSmileyBinding(Object bindingComponent, View root, int localFieldCount, Button btnRefreshSmiley,
                                    LinearLayout emptyStateView, FrameLayout frameButtonSwitchSmiley,
                                    ImageView imgButtonSwitchSmiley, RecyclerView listSmileyCategories,
                                    RecyclerView listSmileysLarge, RecyclerView listSmileysSmall,
                                    RelativeLayout refreshLayout, ProgressBar refreshSmileyProgress, TextView txtError) {
        super(bindingComponent, root, localFieldCount);
        this.btnRefreshSmiley = btnRefreshSmiley;
        this.emptyStateView = emptyStateView;
        this.frameButtonSwitchSmiley = frameButtonSwitchSmiley;
        this.imgButtonSwitchSmiley = imgButtonSwitchSmiley;
        this.listSmileyCategories = listSmileyCategories;
        this.listSmileysLarge = listSmileysLarge;
        this.listSmileysSmall = listSmileysSmall;
        this.refreshLayout = refreshLayout;
        this.refreshSmileyProgress = refreshSmileyProgress;
        this.txtError = txtError;
    }
}
