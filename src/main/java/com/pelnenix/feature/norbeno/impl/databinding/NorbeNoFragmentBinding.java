/*
 * Keeps the FrameLayout root and its cardRecyclerView together. inflate builds the layout and
 * hands it to bind, which looks the list up and fails at once if it is absent.
 */
package com.pelnenix.feature.norbeno.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnenix.feature.norbeno.impl.R;

/**
 * The view binding of res/layout/pick_back_up_fragment.xml: the list of pick-back-up cards.
 */
public final class NorbeNoFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView cardRecyclerView;

    private NorbeNoFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cardRecyclerView) {
        this.rootView = rootView;
        this.cardRecyclerView = cardRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NorbeNoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, so parent only supplies layout params. Attaching is done by
        // hand below, and then parent must not be null.
        View root = inflater.inflate(R.layout.pick_back_up_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NorbeNoFragmentBinding bind(@NonNull View rootView) {
        RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, R.id.cardRecyclerView);
        // A missing list throws with the id's resource name instead of leaving a null field.
        if (cardRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.cardRecyclerView)));
        }
        // The root must be a FrameLayout, or this cast throws.
        return new NorbeNoFragmentBinding((FrameLayout) rootView, cardRecyclerView);
    }
}
