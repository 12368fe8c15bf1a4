/*
 * Represents one cell in the expandable tree: its model, its child nodes, whether it is expanded
 * (initially false) and whether it may be toggled (initially true). A null children list leaves
 * the node without children, which ExpandAdapter treats as a leaf.
 */
package com.pelnenix.qna.answers.enhanced_content.expanding;

import java.util.Arrays;
import java.util.List;

public class ExpandableNode<M> {

    private M model;
    private List<ExpandableNode<M>> children;
    private boolean isExpanded = false;
    private boolean isExpandEnabled = true;

    public ExpandableNode(M model, List<ExpandableNode<M>> children) {
        this.model = model;
        if (children != null) {
            this.children = children;
        }
    }

    public ExpandableNode(M model, ExpandableNode<M>... children) {
        // Arrays.asList wraps the array in a fixed-size list, so children cannot be added or
        // removed later.
        this(model, Arrays.asList(children));
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isExpandEnabled() {
        return isExpandEnabled;
    }

    public void setExpandEnabled(boolean expandEnabled) {
        isExpandEnabled = expandEnabled;
    }

    public List<ExpandableNode<M>> getChildren() {
        return children;
    }

    public M getModel() {
        return model;
    }
}
