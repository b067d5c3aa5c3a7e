/*
 * Holds one error report as a business type, an error type and a free-form text payload, which
 * ErrorReporter turns into a crash-reporting exception. The string constants name the business and
 * error types. ErrorReporter compares the business type against them to choose an exception class,
 * but only copies the error type into the report text. The nested NetErrorInfo is a separate
 * mutable holder of request, response and API description text, with a readable toString.
 */
package pelmezo.mobilemusic.error;

import java.io.Serializable;

public class ErrorReportData implements Serializable {


    /**
     * ErrorReporter compares these with equals; any other value, including Common or null, ends up
     * as a CommonException.
     */
    public static final String BUSINESS_TYPE_MUSIC = "Music";
    public static final String BUSINESS_TYPE_USER = "User";
    public static final String BUSINESS_TYPE_ISING = "iSing";
    public static final String BUSINESS_TYPE_RING = "ColorRing";
    public static final String BUSINESS_TYPE_CONCERT = "Concert";
    public static final String BUSINESS_TYPE_PAY = "Payment";
    public static final String BUSINESS_TYPE_COMMON = "Common";

    /**
     * Nothing shown matches these error types; each appears verbatim after the error type label in
     * the report text.
     */
    public static final String ERROR_TYPE_NET = "network_Error";
    public static final String ERROR_TYPE_DB = "DB_Error";
    public static final String ERROR_TYPE_PLAY = "play_Error";
    private String mBussnessType;
    private String mErrorType;
    /**
     * Appended as-is after the details label in the report, so a null payload shows up as the text
     * null.
     */
    private String mJson;

    public ErrorReportData(String bussnessType, String errorType, String json) {
        mBussnessType = bussnessType;
        mErrorType = errorType;
        mJson = json;
    }


    public String getBussnessType() {
        return mBussnessType;
    }

    public void setBussnessType(String bussnessType) {
        mBussnessType = bussnessType;
    }

    public String getErrorType() {
        return mErrorType;
    }

    public void setErrorType(String errorType) {
        mErrorType = errorType;
    }

    public String getJson() {
        return mJson;
    }

    public void setJson(String json) {
        mJson = json;
    }


    /**
     * Not a field of the outer class. Its toString labels values with m-prefixed names that differ
     * from the actual field names.
     */
    public static class NetErrorInfo {

        private String requestInfo;
        private String responseInfo;
        private String apiDesc;

        public NetErrorInfo() {
        }

        public NetErrorInfo(String requestInfo, String responseInfo, String apiDesc) {
            this.requestInfo = requestInfo;
            this.responseInfo = responseInfo;
            this.apiDesc = apiDesc;
        }

        public String getRequestInfo() {
            return requestInfo;
        }

        public void setRequestInfo(String requestInfo) {
            this.requestInfo = requestInfo;
        }

        public String getResponseInfo() {
            return responseInfo;
        }

        public void setResponseInfo(String responseInfo) {
            this.responseInfo = responseInfo;
        }

        public String getApiDesc() {
            return apiDesc;
        }

        public void setApiDesc(String apiDesc) {
            this.apiDesc = apiDesc;
        }

        @Override
        public String toString() {
            return "NetErrorInfo{" +
                    "mRequestInfo='" + requestInfo + '\'' +
                    ", mResponseInfo='" + responseInfo + '\'' +
                    ", mApiDesc='" + apiDesc + '\'' +
                    '}';
        }
    }

}
