// Stand-in for cpdetector's detector base: reads the head of the document and hands it to detect(byte[], int).
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;

abstract class AbstractDetector implements ICodepageDetector {

    private static final int HEAD_SIZE = 64 * 1024;

    @Override
    public Charset detectCodepage(URL url) throws IOException {
        byte[] head = new byte[HEAD_SIZE];
        int length = 0;
        try (InputStream in = url.openStream()) {
            int read;
            while (length < head.length && (read = in.read(head, length, head.length - length)) != -1) {
                length += read;
            }
        }
        return detect(head, length);
    }

    abstract Charset detect(byte[] head, int length);
}
