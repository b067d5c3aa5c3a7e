// Stand-in for cpdetector's CodepageDetectorProxy: asks its detectors in the order they were added and answers with
// the first charset one of them is sure of.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CodepageDetectorProxy implements ICodepageDetector {

    private final List<ICodepageDetector> mDetectors = new ArrayList<>();

    public static CodepageDetectorProxy getInstance() {
        return new CodepageDetectorProxy();
    }

    public boolean add(ICodepageDetector detector) {
        return mDetectors.add(detector);
    }

    @Override
    public Charset detectCodepage(URL url) throws IOException {
        for (ICodepageDetector detector : mDetectors) {
            Charset charset = detector.detectCodepage(url);
            if (charset != null) {
                return charset;
            }
        }
        return null;
    }
}
