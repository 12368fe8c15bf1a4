package com.pelnenix.help;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One FAQ entry as the FAQ JSON gives it (read by Gson): the question and its HTML answer. It is
 * handed to the answer screens as a Parcelable argument.
 */
public class FAQuestion implements Parcelable {

    private String question;
    private String answer;

    public FAQuestion(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    protected FAQuestion(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FAQuestion> CREATOR = new Creator<FAQuestion>() {
        @Override
        public FAQuestion createFromParcel(Parcel in) {
            return new FAQuestion(in);
        }

        @Override
        public FAQuestion[] newArray(int size) {
            return new FAQuestion[size];
        }
    };
}
