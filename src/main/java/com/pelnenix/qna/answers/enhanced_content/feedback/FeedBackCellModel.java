package com.pelnenix.qna.answers.enhanced_content.feedback;

import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;

/**
 * Model for the feedback component.
 */
public class FeedBackCellModel implements ECCellModel {

    /**
     * May be null; the binder then leaves the feedback view showing its previously bound answer.
     */
    private final String answerId;

    /**
     * Constructor.
     *
     * @param answerId The id of the answer the feedback refers to.
     */
    public FeedBackCellModel(String answerId) {

        this.answerId = answerId;
    }

    public String getAnswerId() {
        return answerId;
    }
}
