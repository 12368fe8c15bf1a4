/*
 * Holds one comment as an immutable value: the id it belongs to, the author's nickname and avatar
 * link, the text and a challenged flag. Instances are built once and only read afterwards, for
 * example by CommentsAdapter to fill a list row.
 */
package com.pelnenix.comments;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;

public class CommentData {

    private final String mParentID;
    private final String mUserNickname;
    private final String mUserImageLink;
    private final String mText;
    private final boolean mChallenged;

    public CommentData(String parentID, String userNickname, String userImageLink, String text, boolean challenged) {
        mParentID = parentID;
        mUserNickname = userNickname;
        mUserImageLink = userImageLink;
        mText = text;
        mChallenged = challenged;
    }

    /**
     * The copy shares the source's String references, which is enough because String is immutable
     * and every field is final; a null source throws NullPointerException.
     */
    public CommentData(CommentData comment) {
        // copying by value
        mParentID = comment.getParentID();
        mUserNickname = comment.getUserNickname();
        mUserImageLink = comment.getUserImageLink();
        mText = comment.getText();
        mChallenged = comment.isChallenged();
    }

    public String getParentID() {
        return mParentID;
    }

    public String getUserNickname() {
        return mUserNickname;
    }

    public String getUserImageLink() {
        return mUserImageLink;
    }

    public String getText() {
        return mText;
    }

    public boolean isChallenged() {
        return mChallenged;
    }

    public String toJsonString() {
        throw new UnsupportedOperationException(
                PelnenixStudyApp.instance().getString(R.string.error_operation_not_yet_implemented));
    }
}
