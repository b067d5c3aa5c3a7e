// Stand-in for cpdetector's UnicodeDetector: recognises a byte-order mark (UTF-8, UTF-16 LE or BE).
package info.monitorenter.cpdetector.io;

import java.nio.charset.Charset;

public class UnicodeDetector extends AbstractDetector {

    /**
     * New detector per call in this stub; cpdetector's getInstance returns one shared instance.
     */
    public static UnicodeDetector getInstance() {
        return new UnicodeDetector();
    }

    @Override
    Charset detect(byte[] head, int length) {
        if (length >= 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF) {
            return Charset.forName("UTF-8");
        }
        if (length >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xFE) {
            return Charset.forName("UTF-16LE");
        }
        if (length >= 2 && (head[0] & 0xFF) == 0xFE && (head[1] & 0xFF) == 0xFF) {
            return Charset.forName("UTF-16BE");
        }
        return null;
    }
}
