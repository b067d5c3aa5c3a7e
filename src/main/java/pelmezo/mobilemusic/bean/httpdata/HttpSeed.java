package pelmezo.mobilemusic.bean.httpdata;

import java.util.List;

/**
 * One free-flow host: the host seeds found in URLs and the address that replaces them.
 */
public class HttpSeed {
    private String hostAddr;
    private List<String> hostSeeds;

    public String getHostAddr() {
        return hostAddr;
    }

    public List<String> getHostSeeds() {
        return hostSeeds;
    }
}
