/*
 * Holds one similar-question hit, filled by Gson from the JSON keys named in @SerializedName and
 * passed between Android components as a Parcelable. Each annotated field maps to one JSON key.
 * similarQuestionsType has no Gson annotations and is set through setSimilarQuestionsType. The
 * Parcel constructor and writeToParcel move all sixteen fields in the same fixed order, so a
 * parcel round trip keeps every value, including the type.
 */
package com.pelnenix.qna.similarquestions.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SimilarQuestion implements Parcelable {


    /**
     * Source-retained marker listing the allowed values, TBS = 0 and QNA = 1. It only documents
     * the getter and setter; nothing in this class checks the int at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SimilarQuestionsType {
        int TBS = 0;
        int QNA = 1;
    }

    @Expose
    @SerializedName("ratingCountTotal")
    private int ratingCountTotal;
    @Expose
    @SerializedName("bookTitle")
    private String bookTitle;
    @Expose
    @SerializedName("bookEditionNumber")
    private String bookEditionNumber;
    @Expose
    @SerializedName("chapterName")
    private String chapterName;
    @Expose
    @SerializedName("answerDisplay")
    private String answerDisplay;
    @Expose
    @SerializedName("ratingCountPositive")
    private int ratingCountPositive;
    /**
     * The key contains a hyphen, which is not a legal Java identifier, so the explicit name is
     * what links it to questionHighlight.
     */
    @Expose
    @SerializedName("question-highlight")
    private String questionHighlight;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("ean")
    private String ean;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("question")
    public String question;
    @Expose
    @SerializedName("problemName")
    private String problemName;

    /**
     * Defaults to 0, which equals TBS, when the setter is never called.
     */
    private int similarQuestionsType;

    /**
     * Gson can create instances through this no-arg constructor. Every field keeps its default
     * until it is populated.
     */
    public SimilarQuestion() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved on only one side shifts every later value, for example a string read into the wrong
     * field or an int read from string data.
     */
    protected SimilarQuestion(Parcel in) {
        ratingCountTotal = in.readInt();
        bookTitle = in.readString();
        bookEditionNumber = in.readString();
        chapterName = in.readString();
        answerDisplay = in.readString();
        ratingCountPositive = in.readInt();
        questionHighlight = in.readString();
        url = in.readString();
        id = in.readString();
        uuid = in.readString();
        ean = in.readString();
        title = in.readString();
        source = in.readString();
        question = in.readString();
        problemName = in.readString();
        similarQuestionsType = in.readInt();
    }

    public int getRatingCountTotal() {
        return ratingCountTotal;
    }


    public String getBookTitle() {
        return bookTitle;
    }


    public String getBookEditionNumber() {
        return bookEditionNumber;
    }


    public String getChapterName() {
        return chapterName;
    }


    public String getAnswerDisplay() {
        return answerDisplay;
    }


    public int getRatingCountPositive() {
        return ratingCountPositive;
    }


    public String getQuestionHighlight() {
        return questionHighlight;
    }


    public String getUrl() {
        return url;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEan() {
        return ean;
    }


    public String getTitle() {
        return title;
    }


    public String getQuestion() {
        return question;
    }


    public String getProblemName() {
        return problemName;
    }


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The annotation tells readers the value is expected to be TBS or QNA.
     */
    @SimilarQuestionsType
    public int getSimilarQuestionsType() {
        return similarQuestionsType;
    }

    public void setSimilarQuestionsType(@SimilarQuestionsType int similarQuestionsType) {
        this.similarQuestionsType = similarQuestionsType;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two ints and fourteen strings must stay in the same sequence as the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingCountTotal);
        dest.writeString(bookTitle);
        dest.writeString(bookEditionNumber);
        dest.writeString(chapterName);
        dest.writeString(answerDisplay);
        dest.writeInt(ratingCountPositive);
        dest.writeString(questionHighlight);
        dest.writeString(url);
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(ean);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(question);
        dest.writeString(problemName);
        dest.writeInt(similarQuestionsType);
    }


    /**
     * Android locates this by the field name CREATOR to rebuild instances. newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<SimilarQuestion> CREATOR = new Creator<SimilarQuestion>() {
        @Override
        public SimilarQuestion createFromParcel(Parcel in) {
            return new SimilarQuestion(in);
        }

        @Override
        public SimilarQuestion[] newArray(int size) {
            return new SimilarQuestion[size];
        }
    };

}
