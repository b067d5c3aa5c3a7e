package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class CommonException extends Exception {
    public CommonException(String message) {
        super(message);
    }
}
