package com.pelnenix.qna.answers.enhanced_content.common;

/**
 * every class that represent an Adapter Cell in the EnhancedContent list, should implement this interface.
 */
public interface ECCellModel {
}
