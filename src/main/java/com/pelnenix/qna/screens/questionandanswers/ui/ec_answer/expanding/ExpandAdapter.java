/*
 * Keeps a tree of ExpandableNodes and mirrors its visible part, in depth-first order, into a
 * ListSection. visibleNodes is the flat list of shown nodes, and each change to it is followed by
 * pushing the matching model list to dataListManager, so the two stay index-aligned. expand and
 * collapse splice a node's visible descendants into or out of visibleNodes rather than rebuilding
 * it, then notify every registered ExpandListener. Lookups match models with equals:
 * getVisibleNode searches only shown nodes, while getNode searches the whole tree. The tree hangs
 * under a hidden root that has a null model and is set expanded.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding;

import java.util.ArrayList;
import java.util.List;

import mva3.adapter.ListSection;

public class ExpandAdapter<M> {
    private ExpandableNode<M> rootNode;
    private List<ExpandableNode<M>> visibleNodes;
    private ListSection<M> dataListManager;
    private List<ExpandListener> expandListeners;

    // region Private Methods
    private List<M> getModelList(List<ExpandableNode<M>> nodes) {
        List<M> outList = null;

        if (nodes != null) {
            outList = new ArrayList<>(nodes.size());

            for (ExpandableNode<M> node : nodes) {
                outList.add(node.getModel());
            }
        }

        return outList;
    }

    private ExpandableNode getNode(M model) {
        return getNode(rootNode, model);
    }

    /**
     * Depth-first search below node. The first child whose model equals the argument wins, so with
     * duplicate models the earliest in display order is returned. The starting node's own model is
     * never compared, which keeps the null-model root out of matches. Returns null when nothing
     * matches.
     */
    private ExpandableNode getNode(ExpandableNode<M> node, M model) {
        ExpandableNode foundNode = null;
        List<ExpandableNode<M>> children = node.getChildren();

        for (ExpandableNode<M> child : children) {
            if (child.getModel() != null && child.getModel().equals(model)) {
                foundNode = child;
                break;
            } else {
                foundNode = getNode(child, model);

                if (foundNode != null) {
                    break;
                }
            }
        }

        return foundNode;
    }

    // Collects the descendants of an expanded node in depth-first display order
    private void getVisibleCells(List<ExpandableNode> outCells, ExpandableNode<M> node) {
        if (node != null && node.isExpanded() && node.getChildren() != null) {
            List<ExpandableNode<M>> children = node.getChildren();

            for (ExpandableNode<M> child : children) {
                outCells.add(child);
                getVisibleCells(outCells, child);
            }
        }
    }

    /**
     * Returns an empty list when the node is collapsed.
     */
    private List<ExpandableNode<M>> getVisibleChildren(ExpandableNode<M> node) {
        List visibleCells = new ArrayList<>();

        getVisibleCells(visibleCells, node);

        return visibleCells;
    }

    private ExpandableNode getVisibleNode(M model) {
        ExpandableNode foundNode = null;

        for (ExpandableNode visibleNode : visibleNodes) {
            if (visibleNode.getModel() != null && visibleNode.getModel().equals(model)) {
                foundNode = visibleNode;
                break;
            }
        }

        return foundNode;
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

    /**
     * Rebuilds the flat list from scratch; the node itself is left out, only what shows under it
     * is included.
     */
    private void refreshVisibleCells(ExpandableNode node) {
        visibleNodes = getVisibleChildren(node);
        List<M> models = getModelList(visibleNodes);
        dataListManager.set(models);
    }
    // endregion

    // region Constructors
    public ExpandAdapter(ListSection<M> dataListManager, ExpandableNode<M>... nodes) {
        this.dataListManager = dataListManager;
        this.visibleNodes = new ArrayList<>();
        this.expandListeners = new ArrayList<>();

        setRootNodes(nodes);
    }

    // endregion

    // region Public Methods
    public void addExpandListener(ExpandListener listener) {
        expandListeners.add(listener);
    }

    public void setRootNodes(ExpandableNode<M>... rootNodes) {
        this.rootNode = new ExpandableNode<>(null, rootNodes);
        this.rootNode.setExpanded(true);
        this.rootNode.setExpandEnabled(false);

        refreshVisibleCells(this.rootNode);
    }

    public void setRootNodes(List<ExpandableNode<M>> rootNodes) {
        this.rootNode = new ExpandableNode<>(null, rootNodes);
        this.rootNode.setExpanded(true);
        this.rootNode.setExpandEnabled(false);

        refreshVisibleCells(this.rootNode);
    }

    /**
     * Uses whole-tree lookup through isExpanded, so unknown models and nodes with expansion
     * disabled count as not expanded. An empty list returns true here, and also from
     * areAllCollapsed.
     */
    public boolean areAllExpanded(List<M> nodeModels) {
        boolean areAllExpanded = true;

        for (M nodeModel : nodeModels) {
            if (!isExpanded(nodeModel)) {
                areAllExpanded = false;
                break;
            }
        }

        return areAllExpanded;
    }

    public boolean areAllCollapsed(List<M> nodeModels) {
        boolean areAllCollapsed = true;

        for (M nodeModel : nodeModels) {
            if (isExpanded(nodeModel)) {
                areAllCollapsed = false;
                break;
            }
        }

        return areAllCollapsed;
    }

    /**
     * After this the root is null, so setRootNodes must be called before any whole-tree lookup
     * such as isExpanded.
     */
    public void clear() {
        dataListManager.clear();
        visibleNodes.clear();
        rootNode = null;
    }

    public void collapse(M collapseModel) {
        ExpandableNode node = getVisibleNode(collapseModel);

        if (node != null && node.isExpanded()) {
            int start = visibleNodes.indexOf(node);
            // The count must be taken before setExpanded(false), because getVisibleCells walks
            // only expanded nodes and would then report nothing. Example: a node at index 2 with 3
            // visible descendants removes indices 3 to 5 through subList(3, 6).
            int size = getVisibleChildren(node).size();

            node.setExpanded(false);

            if (size > 0) {
                visibleNodes.subList(start + 1, start + size + 1).clear();
            }

            List<M> models = getModelList(visibleNodes);
            dataListManager.set(models);
            // Listeners hear about the change only after the list section already shows it.
            notifyCollapse();
        }
    }

    public void expand(M expandModel) {
        ExpandableNode node = getVisibleNode(expandModel);


        if (node != null && !node.isExpanded()) {
            int start = visibleNodes.indexOf(node);
            // The node is marked expanded before its children are collected, for the same reason
            // that collapse counts first: otherwise getVisibleChildren returns nothing.
            // Descendants that were expanded before an earlier collapse come back with their own
            // children, because their flags were kept.
            node.setExpanded(true);
            List<ExpandableNode<M>> children = getVisibleChildren(node);

            if (children.size() > 0) {
                // Inserting directly after the node keeps the depth-first order.
                visibleNodes.addAll(start + 1, children);
            }

            List<M> models = getModelList(visibleNodes);
            dataListManager.set(models);
            notifyExpand();
        }
    }

    /**
     * Unlike isExpandedAndVisible, this finds the node anywhere in the tree, including under
     * collapsed parents.
     */
    public boolean isExpanded(M nodeModel) {
        boolean isExpanded = false;
        ExpandableNode node = getNode(nodeModel);

        if (node != null && node.isExpandEnabled()) {
            isExpanded = node.isExpanded();
        }

        return isExpanded;
    }

    public boolean isExpandedAndVisible(M nodeModel) {
        boolean isExpanded = false;
        ExpandableNode node = getVisibleNode(nodeModel);

        if (node != null && node.isExpandEnabled()) {
            isExpanded = node.isExpanded();
        }

        return isExpanded;
    }

    public void removeAllExpandListeners() {
        expandListeners.clear();
    }

    public void removeExpandListener(ExpandListener expandListener) {
        expandListeners.remove(expandListener);
    }

    /**
     * Does nothing for models that are not currently shown or whose node has expansion disabled.
     */
    public void toggleExpansion(M model) {
        ExpandableNode node = getVisibleNode(model);

        if (node != null && node.isExpandEnabled()) {
            if (node.isExpanded()) {
                collapse(model);
            } else {
                expand(model);
            }
        }
    }
    // endregion
}
