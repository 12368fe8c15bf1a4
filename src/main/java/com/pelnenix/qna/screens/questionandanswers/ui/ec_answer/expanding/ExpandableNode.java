/*
 * Tree node pairing a model with its child nodes and two flags: whether it is expanded and whether
 * expansion is allowed. Nodes start collapsed with expansion allowed, and ExpandAdapter reads and
 * sets these flags.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding;

import java.util.Arrays;
import java.util.List;

public class ExpandableNode<M> {
    private M model;
    private List<ExpandableNode<M>> children;

    private boolean isExpanded = false;
    private boolean isExpandEnabled = true;

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, so children cannot be
     * added or removed later.
     */
    public ExpandableNode(M model, ExpandableNode<M>... children) {
        this(model, Arrays.asList(children));
    }

    public ExpandableNode(M model, List<ExpandableNode<M>> children) {
        this.model = model;

        // A null list leaves children null, which getVisibleCells tolerates.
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
