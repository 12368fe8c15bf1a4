package com.pelnenix.ui;

/** The older QnA screens' name for DateUtils: the REST API's dates. */
public class DateParser extends DateUtils {
}
