package com.pelnenix.feature.search.impl.databinding

import android.view.View
import androidx.viewbinding.ViewBindings

/** The child view [id] of this view, as the generated bindings look it up; missing, it throws as they do. */
fun <T : View> View.requiredView(id: Int): T =
    ViewBindings.findChildViewById(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
