package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class PayException extends Exception {
    public PayException(String message) {
        super(message);
    }
}
