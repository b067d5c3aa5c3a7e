// Stand-in for cpdetector's CharsetPrinter: names the charset of a file, asking the byte-order mark, the file's own
// declaration, the statistical guess and the ASCII test in turn; the platform default if none
// can tell.
package info.monitorenter.cpdetector;

import info.monitorenter.cpdetector.io.ASCIIDetector;
import info.monitorenter.cpdetector.io.CodepageDetectorProxy;
import info.monitorenter.cpdetector.io.JChardetFacade;
import info.monitorenter.cpdetector.io.ParsingDetector;
import info.monitorenter.cpdetector.io.UnicodeDetector;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class CharsetPrinter {

    public String guessEncoding(File file) throws IOException {
        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance();
        detector.add(UnicodeDetector.getInstance());
        detector.add(new ParsingDetector(false));
        detector.add(JChardetFacade.getInstance());
        detector.add(ASCIIDetector.getInstance());
        Charset charset = detector.detectCodepage(file.toURI().toURL());
        return charset != null ? charset.name() : Charset.defaultCharset().name();
    }
}
