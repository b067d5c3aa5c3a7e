package pelmezo.mobilemusic.bean.httpdata;

import java.util.List;

/**
 * The free-flow address table kept as JSON in the preferences: the hosts whose seeds are
 * replaced in request URLs.
 */
public class ReplaceableHttpAddress {
    private List<HttpSeed> hosts;

    public List<HttpSeed> getHosts() {
        return hosts;
    }
}
