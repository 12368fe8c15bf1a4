/*
 * A read-only value holding a header's title, drawable resource and MainHeaderType. The binder
 * reads all three to render the row, and the type also selects the analytics event sent on a tap.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

import androidx.annotation.DrawableRes;

import com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common.ECCellModel;

public class MainHeaderCellModel implements ECCellModel {

    private String title;
    private @DrawableRes
    int iconResId;
    private MainHeaderType type;

    public MainHeaderCellModel(String title, @DrawableRes int iconResId, MainHeaderType mainHeaderType) {
        this.title = title;
        this.iconResId = iconResId;
        this.type = mainHeaderType;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public MainHeaderType getType() {
        return type;
    }
}
