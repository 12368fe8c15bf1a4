/*
 * Maps an array of raw comment records to a Comment array of the same length, position by
 * position, and stamps each result with the id supplied when the converter was built.
 */
package com.pelnenix.qna_old.search.convertors;

import com.pelnenix.comments.Comment;
import com.pelnenix.network.backward_compatible_implementation.connect.PelnenixResponseListener;
import com.pelnenix.qna_old.search.models.RawQNACommentData;

public class QNACommentsDataConverter extends PelnenixResponseListener<RawQNACommentData[], Comment[]> {
    /**
     * This id is passed as the first argument to every Comment built here and stays the same for
     * the converter's lifetime.
     */
    private final String mID;

    public QNACommentsDataConverter(String id) {
        mID = id;
    }

    private Comment CommentDataFromRawQNACommentData(RawQNACommentData rawData) {
        String url = null;
        // The author must be non-null. The image URL stays null unless both the profile image and
        // its URI exist.
        if (rawData.getAuthor().getProfileImage() != null && rawData.getAuthor().getProfileImage().getUri() != null) {
            url = rawData.getAuthor().getProfileImage().getUri();
        }
        return new Comment(mID, rawData.getAuthor().getDisplayName(), url, rawData.getComment(), false);
    }

    @Override
    public Comment[] convert(RawQNACommentData[] input) {
        Comment[] commentData = new Comment[input.length];
        for (int i = 0; i < input.length; i++) {
            commentData[i] = CommentDataFromRawQNACommentData(input[i]);
        }
        return commentData;
    }
}
