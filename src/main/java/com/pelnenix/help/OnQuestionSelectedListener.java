/*
 * Reports the FAQuestion chosen in the FAQ list to whoever listens.
 */
package com.pelnenix.help;

public interface OnQuestionSelectedListener {
    void questionSelected(FAQuestion question);
}
