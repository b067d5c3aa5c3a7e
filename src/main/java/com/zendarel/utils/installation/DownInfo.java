package com.zendarel.utils.installation;

import org.json.JSONArray;

/** One ad download: its addresses, title, package, state (0 running, 1 downloaded, 2 installed) and report URLs. */
public class DownInfo {
    public String url;
    public String oldUrl;
    public String title;
    public String package_name = "noPackage";
    public int status;
    public JSONArray url_download_start;
    public JSONArray url_download_success;
    public JSONArray url_install_start;
    public JSONArray url_install_success;
}
