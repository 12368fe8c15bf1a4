/*
 * Keeps a tree of ExpandableNode cells under a hidden root, plus a flat list of the nodes
 * currently visible, and pushes that list's models to a DataListManager whenever it changes. A
 * node is visible when every ancestor is expanded. The visible list is in depth-first pre-order,
 * so a node's visible descendants sit directly after it. expand and collapse act only on visible
 * nodes: they splice the descendants in or out, republish the whole model list and notify every
 * registered listener. State queries search either the visible list or the whole tree, matching
 * models by equals.
 */
package com.pelnenix.qna.answers.enhanced_content.expanding;

import com.ahamed.multiviewadapter.DataListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 1. Adapter maintain current state of full list of cells (list is a tree represented by ExpandableNode<M>)
 * 2. Adapter maintain list of visible cells (they expanded)
 * 3. Adapter not allow to return invisible cells
 * 4. Adapter notify listeners when some parent row will collapse or expand
 * 5. Adapter hold reference for data list manager, and when visible list will change the data list manager is updated
 *
 * @param <M> - type of content in cells
 */
public class ExpandAdapter<M> {

    /**
     * Always the pre-order list of nodes below expanded ancestors; collapse and expand index into
     * it, so it must stay in step with the tree's expanded flags.
     */
    private List<ExpandableNode<M>> visibleNodes;
    private ExpandableNode<M> rootNode;
    private List<ExpandListener> expandListeners;
    private DataListManager<M> dataListManager;

    public ExpandAdapter(DataListManager<M> dataListManager, ExpandableNode<M>... rootNodes) {
        this.dataListManager = dataListManager;
        this.visibleNodes = new ArrayList<>();
        this.expandListeners = new ArrayList<>();
        setRootNodes(rootNodes);
    }

    public void setRootNodes(ExpandableNode<M>... rootNodes) {
        // The synthetic root has a null model, so model lookups never match it; it is marked
        // expanded so its children show, and the whole visible list is rebuilt and published.
        rootNode = new ExpandableNode<>(null, rootNodes);
        rootNode.setExpanded(true);
        rootNode.setExpandEnabled(false);
        refreshVisibleCells(rootNode);
    }

    public void setRootNodes(List<ExpandableNode<M>> rootNodes) {
        rootNode = new ExpandableNode<>(null, rootNodes);
        rootNode.setExpanded(true);
        rootNode.setExpandEnabled(false);
        refreshVisibleCells(rootNode);
    }

    public void collapse(M model) {
        ExpandableNode item = getVisibleNode(model);
        if (item != null && item.isExpanded()) {
            int itemIndex = visibleNodes.indexOf(item);
            // Counted before setExpanded(false), because getVisibleCells only descends into
            // expanded nodes and would return nothing afterwards. Example: an item at index 2 with
            // children B (expanded, one child C) and D gives a count of 3, and subList(3, 6)
            // removes B, C and D.
            int visibleChildrenCount = getVisibleChildren(item).size();
            item.setExpanded(false);
            if (visibleChildrenCount > 0) {
                visibleNodes.subList(itemIndex + 1, itemIndex + visibleChildrenCount + 1).clear();
            }
            List<M> newVisibleList = getModelList(visibleNodes);
            // The complete model list is rebuilt and handed over on each change, not just the
            // changed range.
            dataListManager.set(newVisibleList);
            notifyCollapse();
        }
    }


    public void expand(M model) {
        ExpandableNode item = getVisibleNode(model);
        if (item != null && !item.isExpanded()) {
            int itemIndex = visibleNodes.indexOf(item);
            // Set before collecting children so getVisibleCells descends into this node;
            // descendants left expanded from earlier reappear with it.
            item.setExpanded(true);
            List<ExpandableNode<M>> childNodes = getVisibleChildren(item);
            if (childNodes.size() > 0) {
                // Inserting right after the item keeps the list in pre-order.
                visibleNodes.addAll(itemIndex + 1, childNodes);
            }
            List<M> newVisibleList = getModelList(visibleNodes);
            dataListManager.set(newVisibleList);
            notifyExpand();
        }
    }

    public void addExpandListener(ExpandListener expandListener) {
        expandListeners.add(expandListener);
    }

    public void removeExpandListener(ExpandListener expandListener) {
        expandListeners.remove(expandListener);
    }

    public void removeAllExpandListeners() {
        expandListeners.clear();
    }

    public void toggleExpansion(M model) {
        ExpandableNode expandableNode = getVisibleNode(model);
        // Nodes that are hidden or have expansion disabled are ignored.
        if (expandableNode != null && expandableNode.isExpandEnabled()) {
            if (expandableNode.isExpanded()) {
                collapse(model);
            } else {
                expand(model);
            }
        }
    }

    /**
     * Unlike isExpanded, this only looks at visible nodes, so an expanded node under a collapsed
     * parent gives false.
     */
    public boolean isExpandedAndVisible(M model) {
        ExpandableNode expandableNode = getVisibleNode(model);
        return expandableNode != null && expandableNode.isExpandEnabled() && expandableNode.isExpanded();
    }

    public boolean isExpanded(M model) {
        ExpandableNode expandableNode = getNode(model);
        // Searches the whole tree, so it answers for hidden nodes too; a missing model, or one
        // with expansion disabled, counts as not expanded.
        return expandableNode != null && expandableNode.isExpandEnabled() && expandableNode.isExpanded();
    }

    /**
     * Returns true for an empty list; any model that is absent or expand-disabled makes it false.
     */
    public boolean areAllExpanded(List<M> list) {
        for (M model : list) {
            if (!isExpanded(model)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Also true for an empty list, so an empty group satisfies both checks; absent or
     * expand-disabled models count as collapsed.
     */
    public boolean areAllCollapsed(List<M> list) {
        for (M model : list) {
            if (isExpanded(model)) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        dataListManager.clear();
        visibleNodes.clear();
        rootNode = null;
    }

    // *******************************************
    // PRIVATE
    // *******************************************

    /**
     * This method should be called when cells list is changed, for example we add or remove some cells
     * This method refreshes the list of visible cells and passes the full list of visible cells
     * to the data list manager
     *
     * @param rootNode - the top level item of full tree to refresh
     */
    private void refreshVisibleCells(ExpandableNode rootNode) {
        visibleNodes = getVisibleChildren(rootNode);
        List<M> newVisibleList = getModelList(visibleNodes);
        dataListManager.set(newVisibleList);
    }

    private List<ExpandableNode<M>> getVisibleChildren(ExpandableNode<M> root) {
        ArrayList visibleNodes = new ArrayList<>();
        getVisibleCells(visibleNodes, root);
        return visibleNodes;
    }

    private ExpandableNode getVisibleNode(M model) {
        for (ExpandableNode n : visibleNodes) {
            // The first visible node whose model equals the argument wins; nodes with a null model
            // are never matched.
            if (n.getModel() != null && n.getModel().equals(model)) {
                return n;
            }
        }
        return null;
    }

    private ExpandableNode getNode(M model) {
        return getNode(rootNode, model);
    }

    private ExpandableNode getNode(ExpandableNode<M> root, M model) {
        ExpandableNode result = null;
        if (root.getChildren() == null) {
            return result;
        }
        for (ExpandableNode n : root.getChildren()) {
            // Depth-first pre-order search: a non-matching node is searched into before its next
            // sibling, and the first match ends the search; null children mark a leaf.
            if (!(n.getModel() != null && n.getModel().equals(model))) {
                result = getNode(n, model);
                if (result != null) {
                    break;
                }
            } else {
                result = n;
                break;
            }
        }
        return result;
    }

    private void getVisibleCells(List<ExpandableNode> visibleNodes, ExpandableNode<M> node) {
        // Children of a collapsed node are skipped along with all their descendants, whatever
        // those descendants' own flags are.
        if (node != null && node.isExpanded() && node.getChildren() != null) {
            for (ExpandableNode n : node.getChildren()) {
                visibleNodes.add(n);
                getVisibleCells(visibleNodes, n);
            }
        }
    }


    private List<M> getModelList(List<ExpandableNode<M>> nodes) {
        List<M> modelList = null;
        // A null input gives a null result rather than an empty list.
        if (nodes != null) {
            modelList = new ArrayList<>(nodes.size());
            for (ExpandableNode<M> node : nodes) {
                modelList.add(node.getModel());
            }
        }
        return modelList;
    }

    private void notifyExpand() {
        for (ExpandListener listener : expandListeners) {
            listener.onExpand();
        }
    }

    private void notifyCollapse() {
        for (ExpandListener listener : expandListeners) {
            listener.onCollapse();
        }
    }
}
