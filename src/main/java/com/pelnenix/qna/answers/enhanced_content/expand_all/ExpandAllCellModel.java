/*
 * Holds the state of the Expand All cell: a flag choosing whether it currently offers Expand All
 * or Collapse All, and the cells its tap acts on. The flag is changed after construction by the
 * binder's expand listener.
 */
package com.pelnenix.qna.answers.enhanced_content.expand_all;

import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;

import java.util.List;

public class ExpandAllCellModel implements ECCellModel {

    private boolean isShowingExpandAll;
    private List<ECCellModel> modelsToExpand;

    public ExpandAllCellModel(boolean isShowingExpandAll, List<ECCellModel> modelsToExpand) {
        this.isShowingExpandAll = isShowingExpandAll;
        this.modelsToExpand = modelsToExpand;
    }

    public boolean isShowingExpandAll() {
        return isShowingExpandAll;
    }

    public void setShowingExpandAll(boolean showingExpandAll) {
        isShowingExpandAll = showingExpandAll;
    }

    public List<ECCellModel> getModelsToExpand() {
        return modelsToExpand;
    }
}
