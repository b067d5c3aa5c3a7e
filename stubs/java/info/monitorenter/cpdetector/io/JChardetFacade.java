// Stand-in for cpdetector's JChardetFacade: statistical guess of the charset, handed on to juniversalchardet.
package info.monitorenter.cpdetector.io;

import org.mozilla.universalchardet.UniversalDetector;

import java.nio.charset.Charset;

public class JChardetFacade extends AbstractDetector {

    /**
     * New detector per call here; cpdetector's getInstance returns one shared instance.
     */
    public static JChardetFacade getInstance() {
        return new JChardetFacade();
    }

    @Override
    Charset detect(byte[] head, int length) {
        UniversalDetector detector = new UniversalDetector(null);
        detector.handleData(head, 0, length);
        detector.dataEnd();
        String name = detector.getDetectedCharset();
        return name != null && Charset.isSupported(name) ? Charset.forName(name) : null;
    }
}
