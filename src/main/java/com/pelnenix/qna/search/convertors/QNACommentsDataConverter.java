/*
 * Turns an array of raw comment records into Comment objects for one target, and stamps every
 * Comment with the id given to the constructor. convert keeps the input's order and length, so an
 * empty array yields an empty array.
 */
package com.pelnenix.qna.search.convertors;

import com.pelnenix.comments.Comment;
import com.pelnenix.qna.search.models.RawQNACommentData;
import com.pelnenix.network.connect.PelnenixResponseListener;

public class QNACommentsDataConverter extends PelnenixResponseListener<RawQNACommentData[], Comment[]> {
    /**
     * Id shared by every Comment this converter builds.
     */
    private final String mID;

    public QNACommentsDataConverter(String id) {
        mID = id;
    }

    @Override
    public Comment[] convert(RawQNACommentData[] datas) {
        Comment[] result = new Comment[datas.length];
        for(int i = 0; i < datas.length; i++) {
            result[i] = CommentDataFromRawQNACommentData(datas[i]);
        }
        return result;
    }

    /**
     * Reads the display name and profile image from the author, which must be non-null, and passes
     * false as the last Comment argument for every comment.
     */
    private Comment CommentDataFromRawQNACommentData(RawQNACommentData data) {
        return new Comment(mID, data.getAuthor().getDisplayName(), data.getAuthor().getProfileImage(),
                data.getComment(), false);
    }
}
