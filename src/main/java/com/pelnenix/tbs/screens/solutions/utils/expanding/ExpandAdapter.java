/*
 * Keeps a tree of ExpandableNode objects plus a flat list of the nodes now on screen, and mirrors
 * that list's models into a ListSection so a list shows a collapsible tree. The root is a
 * synthetic, always-expanded node with a null model. expand and collapse splice descendants into
 * visibleNodes in place, push the full model list to dataListManager, then notify listeners.
 * Models match by equals, and the first match wins.
 */
package com.pelnenix.tbs.screens.solutions.utils.expanding;

import java.util.ArrayList;
import java.util.List;

import mva3.adapter.ListSection;

public class ExpandAdapter <M> {
    private ExpandableNode<M> rootNode;
    /**
     * Depth-first preorder, with each expanded node directly followed by its visible descendants;
     * the index arithmetic in expand and collapse relies on this order.
     */
    private List<ExpandableNode<M>> visibleNodes;
    private ListSection<M> dataListManager;
    private List<ExpandListener> expandListeners;

    public ExpandAdapter(ListSection<M> dataListManager, ExpandableNode<M>... nodes) {
        this.dataListManager = dataListManager;
        this.visibleNodes = new ArrayList<>();
        this.expandListeners = new ArrayList<>();
        setRootNodes(nodes);
    }

    /**
     * Returns null for a null list.
     */
    private List<M> getModelList(List<ExpandableNode<M>> list) {
        List<M> modelList = null;
        if (list != null) {
            modelList = new ArrayList<>(list.size());
            for (ExpandableNode<M> node : list) {
                modelList.add(node.getModel());
            }
        }
        return modelList;
    }

    private ExpandableNode getNode(M model) {
        return getNode(rootNode, model);
    }

    /**
     * Searches the whole tree in preorder, collapsed branches included, so the first match in that
     * order wins; the starting node itself is never compared.
     */
    private ExpandableNode getNode(ExpandableNode<M> parentNode, M model) {
        ExpandableNode<M> returnNode = null;
        for (ExpandableNode<M> node : parentNode.getChildren()) {
            if (node.getModel() != null && node.getModel().equals(model)) {
                return node;
            }
            if ((returnNode = getNode(node, model)) != null) {
                return returnNode;
            }
        }
        return returnNode;
    }

    /**
     * Adds a collapsed child but skips its subtree. Example: an expanded root with A (expanded,
     * child B) and C gives [A, B, C].
     */
    private void getVisibleCells(List<ExpandableNode<M>> nodes, ExpandableNode<M> parentNode) {
        if (parentNode != null && parentNode.isExpanded() && parentNode.getChildren() != null) {
            for (ExpandableNode<M> child : parentNode.getChildren()) {
                nodes.add(child);
                getVisibleCells(nodes, child);
            }
        }
    }

    private List<ExpandableNode<M>> getVisibleChildren(ExpandableNode<M> parent) {
        List<ExpandableNode<M>> nodes = new ArrayList<>();
        getVisibleCells(nodes, parent);
        return nodes;
    }

    /**
     * Covers only the on-screen list, so a model under a collapsed ancestor yields null, and
     * expand, collapse and toggleExpansion then do nothing.
     */
    private ExpandableNode getVisibleNode(M model) {
        for (ExpandableNode<M> node : visibleNodes) {
            if (node.getModel() != null && node.getModel().equals(model)) {
                return node;
            }
        }
        return null;
    }

    private void notifyCollapse() {
        for (ExpandListener expandListener : expandListeners) {
            expandListener.onCollapse();
        }
    }

    private void notifyExpand() {
        for (ExpandListener expandListener : expandListeners) {
            expandListener.onExpand();
        }
    }

    private void refreshVisibleCells(ExpandableNode root) {
        visibleNodes = getVisibleChildren(root);
        dataListManager.set(getModelList(visibleNodes));
    }

    public void addExpandListener(ExpandListener expandListener) {
        expandListeners.add(expandListener);
    }

    /**
     * Unknown models count as collapsed; an empty list returns true here and in areAllExpanded.
     */
    public boolean areAllCollapsed(List<M> models) {
        for (M model : models) {
            if (isExpanded(model)) {
                return false;
            }
        }

        return true;
    }

    public boolean areAllExpanded(List<M> models) {
        for (M model : models) {
            if (!isExpanded(model)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Listeners are kept. With rootNode null, setRootNodes must run before isExpanded, which walks
     * from the root.
     */
    public void clear() {
        dataListManager.clear();
        visibleNodes.clear();
        rootNode = null;
    }

    public void collapse(M collapsingModel) {
        ExpandableNode<M> collapseNode = getVisibleNode(collapsingModel);
        if (collapseNode != null && collapseNode.isExpanded()) {
            int parentPosition = visibleNodes.indexOf(collapseNode);
            // Gathered before the flag is cleared, since a collapsed node has no visible children.
            List<ExpandableNode<M>> children = getVisibleChildren(collapseNode);
            collapseNode.setExpanded(false);
            if (children.size() > 0) {
                // Example: visible [A, B, C, D] with B and C under A gives parentPosition 0 and
                // size 2, so indices 1 to 2 go, leaving [A, D].
                visibleNodes.subList(parentPosition + 1, parentPosition + children.size() + 1).clear();
            }
            dataListManager.set(getModelList(visibleNodes));
            notifyCollapse();
        }
    }

    public void expand(M expandingModel) {
        ExpandableNode<M> expandingNode = getVisibleNode(expandingModel);
        if (expandingNode != null && !expandingNode.isExpanded()) {
            int parentPosition = visibleNodes.indexOf(expandingNode);
            expandingNode.setExpanded(true);
            // Runs after the flag is set so the children are found; descendants left expanded
            // reappear with their own subtrees.
            List<ExpandableNode<M>> children = getVisibleChildren(expandingNode);
            if (children.size() > 0) {
                visibleNodes.addAll(parentPosition + 1, children);
            }
            dataListManager.set(getModelList(visibleNodes));
            notifyExpand();
        }
    }

    /**
     * Searches hidden nodes too; a node with expanding disabled reports false whatever its flag
     * says.
     */
    public boolean isExpanded(M expandingModel) {
        ExpandableNode<M> expandingNode = getNode(expandingModel);
        if (expandingNode != null && expandingNode.isExpandEnabled()) {
            return expandingNode.isExpanded();
        }
        return false;
    }

    public boolean isExpandedAndVisible(M expandingModel) {
        ExpandableNode<M> expandingNode = getVisibleNode(expandingModel);
        if (expandingNode != null && expandingNode.isExpandEnabled()) {
            return expandingNode.isExpanded();
        }
        return false;
    }

    public void removeAllExpandListeners() {
        expandListeners.clear();
    }

    public void removeExpandListener(ExpandListener expandListener) {
        expandListeners.remove(expandListener);
    }

    public void setRootNodes(ExpandableNode<M>... nodes) {
        rootNode = new ExpandableNode<M>(null, nodes);
        rootNode.setExpanded(true);
        rootNode.setExpandEnabled(false);
        refreshVisibleCells(rootNode);
    }

    public void setRootNodes(List<ExpandableNode<M>> nodes) {
        // The caller's list is kept as the root's children, so later edits to that list change the
        // tree.
        rootNode = new ExpandableNode<M>(null, nodes);
        rootNode.setExpanded(true);
        rootNode.setExpandEnabled(false);
        refreshVisibleCells(rootNode);
    }

    public void toggleExpansion(M toggleModel) {
        ExpandableNode<M> toggleNode = getVisibleNode(toggleModel);
        // Only visible, expand-enabled nodes toggle; expand and collapse themselves don't check
        // isExpandEnabled.
        if (toggleNode != null && toggleNode.isExpandEnabled()) {
            if (toggleNode.isExpanded()) {
                collapse(toggleModel);
            } else {
                expand(toggleModel);
            }
        }
    }
}
