/*
 * Marker type with no members for the row models of the expandable answer list.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.common;

public interface ECCellModel {


}
