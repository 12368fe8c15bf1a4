/*
 * Row model for the expand-all cell: a mutable flag saying whether the row currently offers expand
 * all, plus the list of cell models it acts on, stored as given. The binder's click handler reads
 * the flag and its listener rewrites it.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expand_all;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;

import java.util.List;

public class ExpandAllCellModel  implements ECCellModel{
    private boolean isShowingExpandAll;
    private List<ECCellModel> modelsToExpand;

    public ExpandAllCellModel(boolean isShowingExpandAll, List<ECCellModel> modelsToExpand) {
        this.isShowingExpandAll = isShowingExpandAll;
        this.modelsToExpand = modelsToExpand;
    }

    public List<ECCellModel> getModelsToExpand() {
        return modelsToExpand;
    }

    public boolean isShowingExpandAll() {
        return isShowingExpandAll;
    }

    public void setShowingExpandAll(boolean showingExpandAll) {
        isShowingExpandAll = showingExpandAll;
    }
}
