package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.step_header.StepHeaderCellModel;

import mva3.adapter.util.PayloadProvider;

import java.util.HashMap;

public class ECPayloadProvider implements PayloadProvider<ECCellModel> {

    @Override
    public boolean areItemsTheSame(ECCellModel oldItem, ECCellModel newItem) {
        // Equal models are treated as the same item, so the differ can match an old row to a new one.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(ECCellModel oldItem, ECCellModel newItem) {
        // Step headers never count as unchanged, even when they are equal.
        return oldItem.equals(newItem) && !(newItem instanceof StepHeaderCellModel);
    }

    @Override
    public Object getChangePayload(ECCellModel oldItem, ECCellModel newItem) {
        // A header-to-header change gets an empty map as its payload, so the row can be rebound
        // with a payload. Every other pair gets null.
        return (oldItem instanceof StepHeaderCellModel && newItem instanceof StepHeaderCellModel)
                ? new HashMap<String, Object>()
                : null;
    }
}
