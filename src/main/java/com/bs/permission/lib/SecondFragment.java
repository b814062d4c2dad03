/*
 * Inflates the second screen's layout, checks that its button and text view are present, and keeps
 * them in a FragmentBinding built with tag 1. onViewCreated gives the button a ScreenClickListener
 * with tag 2 and this fragment, and onDestroyView clears the binding, so it is non-null only
 * between view creation and destruction.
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
 * A  {@link Fragment} subclass.
 */
public class SecondFragment extends Fragment {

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
        View view = inflater.inflate(Layouts.fragment_second, container, false);
        int id = Ids.button_second;
        Button button = (Button) e_2.H(view, id);
        if (button != null) {
            id = Ids.textview_second;
            if (e_2.H(view, id) != null) {
                NestedScrollView root = (NestedScrollView) view;
                binding = new FragmentBinding(root, button, 1);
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

        binding.button.setOnClickListener(new ScreenClickListener(2, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree be released while the fragment
        // object may live on.
        binding = null;
    }

}
