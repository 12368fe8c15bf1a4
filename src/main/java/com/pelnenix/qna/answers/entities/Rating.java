package com.pelnenix.qna.answers.entities;

/** An answer's rating as the REST API sends it; the question page reads none of it (its thumbs are the content feedback's). */
public class Rating {
}
