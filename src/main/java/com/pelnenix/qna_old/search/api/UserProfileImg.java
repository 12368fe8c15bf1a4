package com.pelnenix.qna_old.search.api;

/**
 * A user's picture as the older QnA REST API answers it: its address.
 */
public class UserProfileImg {
    private String uri;

    public String getUri() {
        return uri;
    }
}
