package com.pelnenix.tbs.player;

import com.pelnenix.tbs.datamodels.local.ChapterData;
import com.pelnenix.tbs.datamodels.local.ProblemData;

/**
 * Listens to chapter and problem selection changes.
 */
public interface PickerListener {
  /**
   * Implementers must use this exact capitalised name to override it.
   */
  public void SelectionChanged(ChapterData selectedChapter, ProblemData selectedProblem);
}
