/*
 * Inflates the first screen's layout, checks that its button and text view are present, and keeps
 * them in a FragmentBinding built with tag 0. The binding is set in onCreateView, read in
 * onViewCreated to attach a ScreenClickListener with tag 1 and this fragment, and cleared in
 * onDestroyView, so it is non-null only between those callbacks.
 */
package com.bs.permission.lib;

import app.Ids;
import app.Layouts;
import app.ScreenClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import binding.FragmentBinding;

import com.google.android.material.internal.e_2;

/**
 * A简单的{@link Fragment}子类。
 */
public class FirstFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window gives
     * null.
     */
    public FragmentBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Passing false for attachToRoot leaves adding the view to container to the fragment host.
        View view = inflater.inflate(Layouts.fragment_first, container, false);
        int id = Ids.button_first;
        Button button = (Button) e_2.H(view, id);
        if (button != null) {
            id = Ids.textview_first;
            if (e_2.H(view, id) != null) {
                NestedScrollView root = (NestedScrollView) view;
                binding = new FragmentBinding(root, button, 0);
                return root;
            }
        }
        // id still holds whichever of the two ids failed its lookup, so the exception names the
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(new ScreenClickListener(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be released while the fragment
        // object itself may live on.
        binding = null;
    }

}
