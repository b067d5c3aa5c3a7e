// Stand-in for cpdetector's ParsingDetector: reads a charset the document declares itself, as in
// <?xml encoding="..."?> or <meta charset=...>.
package info.monitorenter.cpdetector.io;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParsingDetector extends AbstractDetector {

    private static final Pattern DECLARATION =
            Pattern.compile("(?:encoding|charset)\\s*=\\s*[\"']?([A-Za-z0-9._:-]+)", Pattern.CASE_INSENSITIVE);

    private final boolean mVerbose;

    public ParsingDetector(boolean verbose) {
        mVerbose = verbose;
    }

    @Override
    Charset detect(byte[] head, int length) {
        Matcher matcher = DECLARATION.matcher(new String(head, 0, length, Charset.forName("ISO-8859-1")));
        // Matches encoding= or charset= anywhere in the head, unlike cpdetector, which parses only
        // XML or HTML declarations.
        if (matcher.find() && Charset.isSupported(matcher.group(1))) {
            if (mVerbose) {
                System.out.println("ParsingDetector: declared charset " + matcher.group(1));
            }
            return Charset.forName(matcher.group(1));
        }
        return null;
    }
}
