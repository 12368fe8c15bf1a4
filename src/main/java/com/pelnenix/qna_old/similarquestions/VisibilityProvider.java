/*
 * Lets a caller decide per position whether a RecyclerView divider is hidden.
 */
package com.pelnenix.qna_old.similarquestions;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface VisibilityProvider {
    boolean shouldHideDivider(int pos, @NonNull RecyclerView parent);
}
