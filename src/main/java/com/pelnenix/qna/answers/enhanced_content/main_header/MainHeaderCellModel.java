package com.pelnenix.qna.answers.enhanced_content.main_header;

import com.pelnenix.qna.answers.enhanced_content.common.ECCellModel;

/** One of an enhanced-content answer's section headers (general guidance, step by step, answers only): its title, icon and kind. */
public class MainHeaderCellModel implements ECCellModel {

    private final String title;
    private final int iconResId;
    private final MainHeaderType type;

    public MainHeaderCellModel(String title, int iconResId, MainHeaderType type) {
        this.title = title;
        this.iconResId = iconResId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public MainHeaderType getType() {
        return type;
    }
}
