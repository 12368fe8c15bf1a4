package com.pelnenix.qna.search.models;

/**
 * A comment as the REST API answers it: its author (display name, picture link) and its text.
 */
public class RawQNACommentData {
    Author author;
    String text;

    public Author getAuthor() {
        return author;
    }

    public String getComment() {
        return text;
    }

    public static class Author {
        String displayName;
        String profileImage;

        public String getDisplayName() {
            return displayName;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}
