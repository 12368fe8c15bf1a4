/*
 * A tree node holding a model, its children and two flags: whether it is expanded and whether
 * expanding is allowed. New nodes start collapsed with expanding enabled.
 */
package com.pelnenix.tbs.screens.solutions.utils.expanding;

import java.util.Arrays;
import java.util.List;

public class ExpandableNode<M> {
    private M model;
    private boolean isExpanded;
    private boolean isExpandEnabled;
    private List<ExpandableNode<M>> children;

    public ExpandableNode(M model, ExpandableNode<M>... children) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so children can't be
        // added or removed afterwards.
        this(model, Arrays.asList(children));
    }

    public ExpandableNode(M model, List<ExpandableNode<M>> children) {
        isExpanded = false;
        isExpandEnabled = true;
        this.model = model;
        // A null list leaves children null.
        if (children != null) {
            this.children = children;
        }
    }

    public List<ExpandableNode<M>> getChildren() {
        return children;
    }

    public M getModel() {
        return model;
    }

    public boolean isExpandEnabled() {
        return isExpandEnabled;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpandEnabled(boolean expandEnabled) {
        isExpandEnabled = expandEnabled;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
