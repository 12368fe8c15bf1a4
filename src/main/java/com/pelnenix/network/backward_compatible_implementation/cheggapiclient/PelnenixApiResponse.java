/*
 * Holds the outcome of one API call: the HTTP status, either a single typed result or a Vector of
 * results, the link to the next page, any error entries and a flag for a network failure. Every
 * field is set and read through plain setters and getters with no checks, so any of them may be
 * null or zero until a caller fills it. RetrieveAllTask reads getResult and getNextPage from each
 * page to walk a paged listing. The nested ResponseError carries one error's code, message, entity
 * and reason, plus an open map of extra values.
 */
package com.pelnenix.network.backward_compatible_implementation.cheggapiclient;

import java.util.Arrays;
import java.util.Map;
import java.util.Vector;

public class PelnenixApiResponse<T> {

    private ResponseError[] errors;
    /**
     * RetrieveAllTask keeps requesting pages until this comes back null.
     */
    String nextPage;
    int httpCode;
    T result;
    /**
     * Read and written through getAllResult and setAllResult rather than through a method carrying
     * this field's name.
     */
    Vector<T> multiResults;
    /**
     * Stays false unless setNetworkConnectionError(true) is called, so a fresh response reads as
     * having no network error.
     */
    boolean mNetworkError = false;

    public ResponseError[] getErrors() {
        return errors;
    }

    public void setErrors(ResponseError[] errors) {
        this.errors = errors;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }


    public Vector<T> getAllResult() {
        return multiResults;
    }

    public void setAllResult(Vector<T> allResult) {
        this.multiResults = allResult;
    }

    public void setNetworkConnectionError(boolean networkError) {
        mNetworkError = networkError;
    }

    public boolean isHasNetworkError() {
        return mNetworkError;
    }

    /**
     * One error entry; the no-argument constructor leaves every field null for the setters to
     * fill.
     */
    public static class ResponseError {
        private String message;
        private String code;
        private String entity;
        private String reason;
        private Map<String, Object> extensions;

        public ResponseError() {
        }

        /**
         * Parameters come in the order code, message, entity, reason, which differs from the field
         * order above.
         */
        public ResponseError(String code, String message, String entity, String reason) {
            this.message = message;
            this.code = code;
            this.entity = entity;
            this.reason = reason;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEntity() {
            return entity;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Map<String, Object> getExtensions() {
            return extensions;
        }

        public void setExtensions(Map<String, Object> extensions) {
            this.extensions = extensions;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ResponseError{");
            sb.append("message=").append(message);
            sb.append(", code=").append(code);
            sb.append(", entity=").append(entity);
            sb.append(", reason=").append(reason);
            sb.append(", extensions=").append(extensions);
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PelnenixApiResponse{");
        // Arrays.toString prints the array's elements, where appending the array directly would
        // print only its type and hash; a null array prints as null.
        sb.append("errors=").append(Arrays.toString(errors));
        sb.append(", nextPage=").append(nextPage);
        sb.append(", httpCode=").append(httpCode);
        sb.append(", result=").append(result);
        sb.append(", multiResults=").append(multiResults);
        sb.append(", mNetworkError=").append(mNetworkError);
        sb.append('}');
        return sb.toString();
    }
}
