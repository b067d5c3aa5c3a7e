package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class UserException extends Exception {
    public UserException(String message) {
        super(message);
    }
}
