package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class ConcertException extends Exception {
    public ConcertException(String message) {
        super(message);
    }
}
