// Stand-in for cpdetector's ICodepageDetector: guesses the charset of a document, or null when it cannot tell.
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;

public interface ICodepageDetector {
    Charset detectCodepage(URL url) throws IOException;
}
