package pelmezo.mobilemusic.error;

/**
 * Error reported by ErrorReporter for the business type it names, so reports group per business.
 */
public class MusicException extends Exception {
    public MusicException(String message) {
        super(message);
    }
}
