package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class ISingException extends Exception {
    public ISingException(String message) {
        super(message);
    }
}
