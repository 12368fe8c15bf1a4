/*
 * Base for one solution step whose content is loaded separately from its description. It keeps the
 * step's id and raw data, the content once set, and the time that content was obtained.
 * HTMLStepContent holds text in a Content<String>, and BitmapStepContent holds an image in a
 * Content<Bitmap>. Content type, solution id and step number come from the StepId; the content URL
 * comes from the raw step data.
 */
package com.pelnenix.tbs.models.local;

import android.graphics.Bitmap;

import com.pelnenix.tbs.models.raw.RawSolutionData;

public abstract class StepContent<T extends Content> {

    /**
     * Content type strings for image steps and for HTML steps, which use "text".
     */
    public static final String STEP_CONTENT_IMAGE = "image";
    public static final String STEP_CONTENT_HTML = "text";

    private final StepId stepId;
    private final RawSolutionData.RawStepData stepData;
    protected T content;
    /**
     * Zero until setObtainmentTimestamp is called.
     */
    private long obtainmentTimestamp;

    public static class HTMLStepContent extends StepContent<Content<String>> {

        public HTMLStepContent(StepId stepId, RawSolutionData.RawStepData stepData) {
            super(stepId, stepData, 0);
        }
    }

    public static class BitmapStepContent extends StepContent<Content<Bitmap>> {
        public BitmapStepContent(StepId stepId, RawSolutionData.RawStepData stepData) {
            super(stepId, stepData, 0);
        }
    }

    // The int argument is not used.
    public StepContent(StepId stepId, RawSolutionData.RawStepData stepData, int unused) {
        this(stepId, stepData);
    }

    /**
     * Both values are fixed here, and both must be non-null for the getters that read through
     * them.
     */
    private StepContent(StepId stepId, RawSolutionData.RawStepData stepData) {
        this.stepId = stepId;
        this.stepData = stepData;
    }

    public T getContent() {
        return content;
    }

    public String getContentType() {
        return stepId.getContentType();
    }

    public String getContentUrl() {
        return stepData.getLink();
    }

    public long getObtainmentTimestamp() {
        return obtainmentTimestamp;
    }

    public String getSolutionId() {
        return stepId.getSolutionId();
    }

    public RawSolutionData.RawStepData getStepData() {
        return stepData;
    }

    public StepId getStepId() {
        return stepId;
    }

    public int getStepNumber() {
        return stepId.getStepNumber();
    }

    /**
     * False until setContent receives a non-null value.
     */
    public boolean hasContent() {
        return content != null;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setObtainmentTimestamp(long obtainmentTimestamp) {
        this.obtainmentTimestamp = obtainmentTimestamp;
    }
}
