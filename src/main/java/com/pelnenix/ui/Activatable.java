package com.pelnenix.ui;

/**
 * The tap on a list's row, by its position, that a list adapter hands to its host.
 */
public interface Activatable {
    void onItemClicked(int position);
}
