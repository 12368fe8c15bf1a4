/*
 * Holds one similar question as parsed by Gson from the similar-questions JSON and carries it
 * between Android components as a Parcelable. Fields marked @Expose with @SerializedName map JSON
 * keys, while similarQuestionsType has neither and is set after parsing from the source value. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR lets
 * Android rebuild instances from a Parcel.
 */
package com.pelnenix.qna_old.similarquestions.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SimilarQuestion implements  Parcelable {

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
     * The JSON key uses a hyphen, so it cannot match the field name without this annotation.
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
    public
    String title;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("question")
    public
    String question;
    @Expose
    @SerializedName("problemName")
    private String problemName;

    /**
     * Not mapped from JSON; holds a SimilarQuestionsType value and stays 0 (TBS) until something
     * sets it.
     */
    private int similarQuestionsType;


    /**
     * No-argument constructor for Gson and plain creation; fields stay at Java defaults until set.
     */
    public SimilarQuestion() {
    }

    public String getAnswerDisplay() {
        return answerDisplay;
    }

    public String getBookEditionNumber() {
        return bookEditionNumber;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getEan() {
        return ean;
    }

    public String getId() {
        return id;
    }

    public String getProblemName() {
        return problemName;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHighlight() {
        return questionHighlight;
    }

    public int getRatingCountPositive() {
        return ratingCountPositive;
    }

    public int getRatingCountTotal() {
        return ratingCountTotal;
    }

    /**
     * Similar question could be TBS or QNA.
     * This value gets set in the response after its retrieved.
     * Values are defined in the SimilarQuestionsType interface.
     */
    public int getSimilarQuestionsType() {
        return similarQuestionsType;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSimilarQuestionsType(int similarQuestionsType) {
        this.similarQuestionsType = similarQuestionsType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * SOURCE retention means the annotation exists only at compile time; at runtime the type is a
     * plain int compared against these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SimilarQuestionsType{
        int TBS = 0;
        int QNA = 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen values are written in a fixed order: ints for the two rating counts and the
        // type, strings for the rest; any field added here must be written and read at the same
        // position in the Parcel constructor, or every later value is read into the wrong field.
        dest.writeInt(this.ratingCountTotal);
        dest.writeString(this.bookTitle);
        dest.writeString(this.bookEditionNumber);
        dest.writeString(this.chapterName);
        dest.writeString(this.answerDisplay);
        dest.writeInt(this.ratingCountPositive);
        dest.writeString(this.questionHighlight);
        dest.writeString(this.url);
        dest.writeString(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.ean);
        dest.writeString(this.title);
        dest.writeString(this.source);
        dest.writeString(this.question);
        dest.writeString(this.problemName);
        dest.writeInt(this.similarQuestionsType);
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the contents.
        return 0;
    }

    /**
     * Order must mirror writeToParcel exactly, e.g. the sixth read is ratingCountPositive as an
     * int because it was the sixth write.
     */
    protected SimilarQuestion(Parcel in) {
        this.ratingCountTotal = in.readInt();
        this.bookTitle = in.readString();
        this.bookEditionNumber = in.readString();
        this.chapterName = in.readString();
        this.answerDisplay = in.readString();
        this.ratingCountPositive = in.readInt();
        this.questionHighlight = in.readString();
        this.url = in.readString();
        this.id = in.readString();
        this.uuid = in.readString();
        this.ean = in.readString();
        this.title = in.readString();
        this.source = in.readString();
        this.question = in.readString();
        this.problemName = in.readString();
        this.similarQuestionsType = in.readInt();
    }

    /**
     * Android looks up this static field by name to recreate the object from a Parcel or to size
     * an array of them.
     */
    public static final Parcelable.Creator<SimilarQuestion> CREATOR = new Parcelable.Creator<SimilarQuestion>() {
        @Override
        public SimilarQuestion createFromParcel(Parcel source) {
            return new SimilarQuestion(source);
        }

        @Override
        public SimilarQuestion[] newArray(int size) {
            return new SimilarQuestion[size];
        }
    };

}
