/*
 * Turns the raw answer array from a network response into answer models. It Base64-decodes each
 * entry's body and parses the resulting JSON with Gson.
 */
package com.pelnenix.qna.answers.enhanced_content.common;

import android.util.Base64;

import com.pelnenix.qna.answers.enhanced_content.models.ECAnswerInfo;
import com.pelnenix.qna.answers.enhanced_content.models.RawECAnswerInfo;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.connect.PelnenixResponseListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ECAnswerInfoConverter extends PelnenixResponseListener<RawECAnswerInfo[], List<ECAnswerInfo>> {

    @Override
    public List<ECAnswerInfo> convert(RawECAnswerInfo[] raw) {

        Gson gson = new Gson();
        List<ECAnswerInfo> ECAnswers = new ArrayList<>();
        for (RawECAnswerInfo info : raw) {
            try {
                // The decoded bytes become a String in the platform default charset. A malformed
                // Base64 body throws, and the catch below skips that entry.
                String decodeBase64 = new String(Base64.decode(info.getContent().getBody(), Base64.DEFAULT));
                ECAnswerInfo deserialized = gson.fromJson(decodeBase64, ECAnswerInfo.class);
                // The id is taken from the raw wrapper and overwrites any id in the decoded JSON.
                deserialized.setId(info.getId());
                ECAnswers.add(deserialized);
                // An entry without answers is still kept in the list, and only a log line marks
                // it.
                if (deserialized.getAnswers() == null) {
                    Logger.e("Error with EC answer - no answers in the response ; questionId = " + info.getQuestionId());
                }
            } catch (Exception e) {
                // Any failure, such as null content or a null parse result, drops only that entry,
                // so the list can be shorter than the input or empty.
                Logger.e(e, "Error parsing EC Answer with AnswerID=" + info.getId());
            }
        }
        return ECAnswers;
    }
}
