/*
 * Wires PaginationView's four navigation buttons, its page-number editor and its last-page label
 * to fields and handlers, and undoes this on unbind. The constructor finds each required view
 * under source and stores it in the target's field. It also keeps its own reference to each view
 * that has a listener, so unbind can detach the listeners after the target's fields are nulled.
 * unbind may run only once.
 */
package com.elbelia.forum.ui.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PaginationView_ViewBinding implements Unbinder {
    private PaginationView target;

    /**
     * These references are kept apart from the target's fields so that unbind can still reach the
     * views after nulling those fields.
     */
    private View firstPageView;
    private View previousPageView;
    private View nextPageView;
    private View lastPageView;
    private View toPageTextView;

    public PaginationView_ViewBinding(final PaginationView target, View source) {
        this.target = target;

        // A single variable is reused for every lookup below.
        View view1;
        // Throws if the id is missing; the quoted field and method names go into the message.
        view1 = Utils.findRequiredView(source, R.id.imb_to_first_page,
                "field 'goToFirstPageButton' and method 'onGoToFirstPageClick'");
        target.goToFirstPageButton = view1;
        firstPageView = view1;
        // DebouncingOnClickListener wraps each button so handlers run through doClick, not a plain
        // onClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToFirstPageClick();
            }
        });

        // The previous, next and last buttons follow the same pattern as the first-page button.
        view1 = Utils.findRequiredView(source, R.id.imb_to_previous_page,
                "field 'goToPreviousPageButton' and method 'onGoToPreviousPageClick'");
        target.goToPreviousPageButton = view1;
        previousPageView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToPreviousPageClick();
            }
        });

        view1 = Utils.findRequiredView(source, R.id.imb_to_next_page,
                "field 'goToNextPageButton' and method 'onGoToNextPageClick'");
        target.goToNextPageButton = view1;
        nextPageView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToNextPageClick();
            }
        });

        view1 = Utils.findRequiredView(source, R.id.imb_to_last_page,
                "field 'goToLastPageButton' and method 'onGoToLastPageClick'");
        target.goToLastPageButton = view1;
        lastPageView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToLastPageClick();
            }
        });

        // The editor is found as a plain View, then checked with castView. A view that is not a
        // ClearFocusEditText throws an error naming the field.
        view1 = Utils
                .findRequiredView(source, R.id.edt_to_page, "field 'toPageText' and method 'onTargetPageEditorAction'");
        target.toPageText = Utils.castView(view1, R.id.edt_to_page,
                "field 'toPageText'", ClearFocusEditText.class);
        toPageTextView = view1;
        ((TextView) view1).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The handler's result tells the editor whether the action was consumed.
                return target.onTargetPageEditorAction(textView, actionId);
            }
        });

        // The label has no listener, so no private reference is kept and unbind only nulls its
        // field.
        target.lastPageText = Utils.findRequiredViewAsType(source, R.id.txt_last_page, "field 'lastPageText'", TextView.class);
    }

    @Override
    public void unbind() {
        PaginationView target = this.target;
        // Nulling target right after this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goToFirstPageButton = null;
        target.goToPreviousPageButton = null;
        target.goToNextPageButton = null;
        target.goToLastPageButton = null;
        target.toPageText = null;
        target.lastPageText = null;

        // Removing the listeners stops the views from calling into the target after unbind.
        firstPageView.setOnClickListener(null);
        firstPageView = null;
        previousPageView.setOnClickListener(null);
        previousPageView = null;
        nextPageView.setOnClickListener(null);
        nextPageView = null;
        lastPageView.setOnClickListener(null);
        lastPageView = null;
        ((TextView) toPageTextView).setOnEditorActionListener(null);
        toPageTextView = null;
    }
}
