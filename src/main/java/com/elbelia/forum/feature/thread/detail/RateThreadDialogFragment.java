/*
 * Shows a rating dialog for a RatingVM and reports the chosen rating to a host that implements
 * OnRatingConfirmedListener. newInstance puts the model and the fromFab flag into the arguments,
 * and onCreate reads them back. onCreateView binds the views and copies each rating-bar change
 * into the same model object, which the confirm click then hands to the listener. The listener is
 * found in onAttach and cleared in onDetach, so it is only set while the fragment is attached.
 */
package com.elbelia.forum.feature.thread.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbelia.android.R;

import org.junit.Assert;

public class RateThreadDialogFragment extends DialogFragment {
    /**
     * Either the parent fragment or the host activity, whichever implements the interface; null
     * before onAttach and after onDetach.
     */
    private OnRatingConfirmedListener listener;

    private static final String ARGUMENT_RATING_PARAM = "ARGUMENT_RATING_PARAM";
    private static final String ARGUMENT_FROM_FAB = "ARGUMENT_FROM_FAB";

    private RatingVM ratingVm;
    private boolean fromFab;

    @BindView(R.id.ratingbar)
    RatingBar ratingBar;

    private Unbinder unbinder;

    /**
     * The values go into arguments rather than fields so that a dialog the system re-creates still
     * gets them; the RatingVM travels as a Parcelable.
     */
    public static RateThreadDialogFragment newInstance(RatingVM ratingVm, boolean fromFab) {
        RateThreadDialogFragment rateThreadDialog = new RateThreadDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_RATING_PARAM, ratingVm);
        args.putBoolean(ARGUMENT_FROM_FAB, fromFab);
        rateThreadDialog.setArguments(args);

        return rateThreadDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so when both it and the activity implement the
        // interface, the fragment receives the callback.
        Fragment fragment = getParentFragment();
        if (fragment instanceof OnRatingConfirmedListener) {
            listener = (OnRatingConfirmedListener) fragment;
        } else if (context instanceof OnRatingConfirmedListener) {
            listener = (OnRatingConfirmedListener) context;
        }
        // Throws an AssertionError when neither host implements the interface, so missing wiring
        // fails at attach time rather than at the confirm click.
        Assert.assertNotNull(listener);
    }

    @OnClick
    final void onCancelButtonClicked() {
        dismiss();
    }

    @OnClick
    final void onConfirmButtonClicked() {
        // The dialog is dismissed before the callback runs. The listener gets ratingVm, which
        // already holds the last value written by the rating-bar listener, not a fresh copy.
        dismiss();
        listener.onRatingConfirmed(ratingVm, fromFab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        ratingVm = getArguments().getParcelable(ARGUMENT_RATING_PARAM);
        fromFab = getArguments().getBoolean(ARGUMENT_FROM_FAB);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asked for before any content is set, which is when a window feature request is accepted.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Assert.assertNotNull(dialog.getWindow());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Full screen width and only as tall as the content; the transparent background above lets
        // the layout's own shape show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_thread, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A model built with the public constructor starts at rating 0, so the bar opens empty
        // unless a rating was set earlier.
        ratingBar.setRating(ratingVm.getRating());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float is cut toward zero, so a half-star value such as 3.5 is stored as 3.
                ratingVm.setRating((int) rating);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The change listener is removed before unbind because unbind sets ratingBar to null,
        // after which it can no longer be reached.
        ratingBar.setOnRatingBarChangeListener(null);
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public interface OnRatingConfirmedListener {
        void onRatingConfirmed(RatingVM rating, boolean fromFab);
    }
}
