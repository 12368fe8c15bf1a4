/*
 * Raw answer record whose body arrives as templated content, with its author, id, legacy id,
 * statistics, creation date and access details; it declares only private fields.
 */
package com.pelnenix.qna.answers.entities;

import com.pelnenix.qna.search.api.QNAStatistics;
import com.pelnenix.qna.search.api.QNAUserInfo;
import com.pelnenix.tbs.models.local.TbsAccessDetails;

public class RawAnswerTemplate {

    private QNAUserInfo author;

    private String id;
    private QNAStatistics statistics;
    private String legacyId;
    private RawAnswerTemplateContent content;
    private String createdDate;
    private TbsAccessDetails accessDetails;
}
