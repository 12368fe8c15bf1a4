/*
 * Converts an array of raw comments into CommentData objects of the same length and order. Each
 * one is tagged with the id given to the constructor and gets the commenter's nickname, image link
 * and text, plus false as the last constructor argument.
 */
package com.pelnenix.qna.convertors;

import com.pelnenix.comments.CommentData;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.qna.raw.RawQNACommentData;

public class QNACommentsDataConverter extends PelnenixResponseListener<RawQNACommentData[], CommentData[]> {
    private final String mID;

    public QNACommentsDataConverter(String ID){
        mID = ID;
    }

    @Override
    public CommentData[] convert(RawQNACommentData[] response) {
        // A null response array throws here, because its length is read before the loop.
        final CommentData[] comments = new CommentData[response.length];
        for (int i = 0; i < response.length; i++) {
            comments[i] = CommentDataFromRawQNACommentData(response[i]);
        }
        return comments;
    }

    private CommentData CommentDataFromRawQNACommentData(RawQNACommentData rawQNAComment) {
        // Assumes getUser() is non-null for every raw comment; a missing user throws a
        // NullPointerException and ends the whole conversion.
        return new CommentData(mID, rawQNAComment.getUser().getUserNickname(),
                rawQNAComment.getUser().getUserImageLink(), rawQNAComment.getComment(), false);
    }
}
