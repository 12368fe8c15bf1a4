/*
 * Holds one raw comment: its text, plus an author with a display name and an optional profile
 * image. QNACommentsDataConverter reads it.
 */
package com.pelnenix.qna_old.search.models;

import com.pelnenix.qna_old.search.api.UserProfileImg;

public class RawQNACommentData {
    Author author;
    /**
     * The comment body, exposed through getComment and setComment rather than accessors named
     * after text.
     */
    String text;

    public Author getAuthor() {
        return author;
    }

    public String getComment(){return this.text;}

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setComment(String comment) {
        this.text = comment;
    }

    /**
     * A non-static inner class, so code that creates an Author needs an enclosing
     * RawQNACommentData instance.
     */
    public class Author{
        String displayName;
        UserProfileImg profileImage;

        public String getDisplayName() {
            return displayName;
        }

        public UserProfileImg getProfileImage() {
            return profileImage;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setProfileImage(UserProfileImg profileImage) {
            this.profileImage = profileImage;
        }
    }
}
