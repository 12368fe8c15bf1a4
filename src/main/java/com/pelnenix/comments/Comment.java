package com.pelnenix.comments;

/**
 * A comment on a question or an answer, as the comment screens list and post it: its parent's id, its author's name and
 * picture link (a posted comment carries its author's id there), its text, and whether it was challenged.
 */
public class Comment extends CommentData {

    public Comment(String parentID, String userNickname, String userImageLink, String text, boolean challenged) {
        super(parentID, userNickname, userImageLink, text, challenged);
    }

    public Comment(Comment comment) {
        super(comment);
    }
}
