/*
 * Shows a fixed list of gender options from a string-array resource and forwards the tapped text
 * to a GenderSelectionListener. onAttach picks the listener, preferring a parent fragment over the
 * host context. onCreateView inflates the binding and wires the adapter and click handler, and
 * onActivityCreated adjusts the toolbar and hides the keyboard. View references are dropped in
 * onDestroyView, and the listener in onDetach.
 */
package com.elbelia.forum.feature.genderlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.R;

import org.junit.Assert;

import unnamed.BaseFragment;
import unnamed.KeyboardUtils;
import unnamed.ListFragmentBinding;
import unnamed.ThemeAttrs;

public class GenderListFragment extends BaseFragment {

    private ListView lvList;
    private GenderSelectionListener listener;
    private ListFragmentBinding binding;

    public static GenderListFragment newInstance() {
        return new GenderListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        Assert.assertNotNull(supportActionBar);
        // Passing null restores the theme's default up indicator.
        supportActionBar.setHomeAsUpIndicator(null);
        setToolbarTitle(getString(R.string.gender_title));
        // binding is set in onCreateView, which runs before onActivityCreated, so getRoot works
        // here.
        KeyboardUtils.hideKeyboard(requireContext(), binding.getRoot());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //Initialize gender listener interface
        if (getParentFragment() instanceof GenderSelectionListener) {
            listener = (GenderSelectionListener) getParentFragment();
        } else {
            // The cast throws ClassCastException if the host implements neither; the assertion
            // below catches only null.
            listener = (GenderSelectionListener) context;
        }
        Assert.assertNotNull(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListFragmentBinding.inflate(inflater, container, false);
        lvList = binding.listView;

        //Set adapter
        Resources res = getResources();
        // Each row inflates item_text and shows its string in txt_item; the adapter's items are
        // those array strings.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                R.layout.item_text,
                R.id.txt_item,
                res.getStringArray(R.array.gender_optional));
        lvList.setAdapter(adapter);

        //Set list design
        lvList.setSelector(ThemeAttrs.getDrawableAttr(requireContext(), R.attr.kk_listItemBackground));
        lvList.setDivider(new ColorDrawable(ThemeAttrs.getThemeColorSecondary(requireContext())));
        lvList.setDividerHeight(res.getDimensionPixelSize(R.dimen.line_size));

        //Set on click listener
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
                // The cast holds because the adapter's items are the array strings.
                String gender = (String) lvList.getItemAtPosition(pos);
                listener.onGenderSelected(gender);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding and list are released here to avoid
        // holding the old hierarchy.
        binding = null;
        lvList = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public interface GenderSelectionListener {
        void onGenderSelected(String gender);
    }
}
