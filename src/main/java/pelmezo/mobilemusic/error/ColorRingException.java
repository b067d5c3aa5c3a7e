package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class ColorRingException extends Exception {
    public ColorRingException(String message) {
        super(message);
    }
}
