/*
 * Enum values exchanged with the content feedback API, each paired with the string the server
 * uses. The entity and feedback types carry Gson annotations, so their JSON form is that string.
 * The like/dislike type maps to "0" or "1" only through its own accessors.
 */
package com.pelnenix.contentfeedback;

import com.google.gson.annotations.SerializedName;

public class Enums {

    public enum EntityType {
        /**
         * Gson writes and reads the annotated string instead of the constant name, so Solution
         * travels as "SOLUTION".
         */
        @SerializedName("SOLUTION")
        Solution("SOLUTION"),
        @SerializedName("ANSWER")
        Answer("ANSWER");

        private final String strValue;

        EntityType(String strValue) {this.strValue = strValue;}

        public String getStrValue() {return strValue;}
    }

    public enum FeedbackType {
        @SerializedName("LIKE_DISLIKE")
        LikeDislike("LIKE_DISLIKE");

        private final String strValue;

        FeedbackType(String strValue) {this.strValue = strValue;}

        public String getStrValue() {return strValue;}
    }

    public enum LikeDislikeType {
        Like("0"),
        Dislike("1");

        private String strValue;

        LikeDislikeType(String strValue) {this.strValue = strValue;}

        public String getStrValue() {return strValue;}

        /**
         * Compares against each code in turn, e.g. "1" gives Dislike; any other string returns
         * null, and a null argument throws from equals.
         */
        public static LikeDislikeType fromString(String text) {
            if (text.equals(Like.getStrValue()))
                return Like;
            else if (text.equals(Dislike.getStrValue()))
                return Dislike;

            return null;
        }
    }
}
