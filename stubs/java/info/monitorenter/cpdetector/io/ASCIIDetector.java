// Stand-in for cpdetector's ASCIIDetector: US-ASCII when no byte has the high bit set.
package info.monitorenter.cpdetector.io;

import java.nio.charset.Charset;

public class ASCIIDetector extends AbstractDetector {

    public static ASCIIDetector getInstance() {
        return new ASCIIDetector();
    }

    @Override
    Charset detect(byte[] head, int length) {
        for (int i = 0; i < length; i++) {
            if (head[i] < 0) {
                return null;
            }
        }
        return Charset.forName("US-ASCII");
    }
}
