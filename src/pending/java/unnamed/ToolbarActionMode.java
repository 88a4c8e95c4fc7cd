/*
 * Runs an action mode on an ActionBarContextView: title, subtitle and custom view go to that view,
 * while menu work goes through the supplied callback. Its MenuBuilder has this object as callback,
 * so item selections and menu mode changes come back here and are passed on to the action mode
 * callback. The finish method notifies the callback at most once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionModeBase implements MenuBuilder.Callback {

    private ActionBarContextView actionBarView;

    private ActionModeBase.Callback callback;

    private Context context;

    private boolean finished;

    private MenuBuilder menu;

    private WeakReference<View> customViewRef;

    private boolean titleOptional;

    public ToolbarActionMode(Context context, ActionBarContextView actionModeView, ActionModeBase.Callback callback, boolean isFloating) {
        this.context = context;
        this.actionBarView = actionModeView;
        this.callback = callback;
        // Items default to showing as actions only if there is room.
        menu = new MenuBuilder(actionModeView.getContext()).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.setCallback(this);
        titleOptional = isFloating;
    }


    @Override
    public void setTitleOptional(boolean titleOptional) {
        super.setTitleOptional(titleOptional);
        actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public void finish() {
        if (finished) {
            return;
        }

        finished = true;
        // The flag is set before the callback runs, so a re-entrant finish from the callback
        // returns early.
        callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        // The view is held weakly; once collected, this returns null even though a view was set.
        if (customViewRef != null)
            return customViewRef.get();
        return null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ActionModeMenuInflater(actionBarView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public void invalidate() {
        // Re-runs the callback's prepare step on the same menu.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return actionBarView.j();
    }

    @Override
    public void setCustomView(View view) {
        actionBarView.setCustomView(view);
        // A null view clears the stored reference, so getCustomView returns null.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        // Resolves the string through the mode's own context, then uses the text overload.
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBarView.setTitle(title);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Prepares the menu through the callback first, then calls the context view's l method.
        invalidate();
        actionBarView.l();
    }
}
