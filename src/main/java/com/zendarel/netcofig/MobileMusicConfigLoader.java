/*
 * Reads key/value settings from an XML asset into a static map and uses them, with developer
 * options, to set up the network environment, channel values, app version and a page-to-column-id
 * table. optString loads the asset lazily whenever the map is empty and falls back to a given
 * default for missing or empty keys. setupEnv runs its steps in order: developer options,
 * environment and card, channel, version, then the menu table, which initDefault builds from the
 * "debug" or "release" entry depending on the current environment. parserColumId rebuilds that
 * table on every call before looking a page up.
 */
package com.zendarel.netcofig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.utils.NetSpUtils;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 功能描述：解析xml，再将数据填充到相应的地方，
 */
public class MobileMusicConfigLoader {

    /**
     * Only the first element with this tag in the asset is read.
     */
    private static final String CONFIGS_ROOT = "configs";

    /**
     * Attribute that holds each config's key.
     */
    private static final String CONFIG_TAG = "name";

    //all configs start
    private static final String CONFIG_NAME = "mobilemusic_config.xml";

    /**
     * Page keys looked up in the table that initDefault fills with column ids from the config.
     */
    public static final String MENU_RECOMMEND = "page_recommend";
    public static final String MENU_RING = "page_ring";
    public static final String MENU_SONG_LIST = "page_song_list";
    public static final String MENU_SONG_LIST_BANNER = "page_song_list_banner";
    public static final String MENU_SONG_LIST_RECOMMEND = "page_song_list_recommend";
    public static final String MENU_SINGER = "page_singer";
    public static final String MENU_BILL_BORAD = "page_bill_board";
    //all configs end

    private static final Map<String, String> sConfigs = new HashMap<>();

    /**
     * Page key to column id, refilled by initDefault from a single "%"-separated config entry.
     */
    private static final HashMap<String, String> sMenus = new HashMap<>();

    /**
     * 注意mobilemusic_config.xml 同一条config不可以存在多个值哦
     */
    private static void loadConfigs(Context context) {
        // Each element child of the configs root adds its name attribute as key and its first
        // child's value as value, or "" when it has no children; a repeated name keeps the last
        // value. Any failure, including a missing asset or malformed XML, is caught and printed,
        // keeping whatever entries were added before it.
        InputStream inputStream = null;
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            final DocumentBuilder builder = factory.newDocumentBuilder();
            inputStream = context.getAssets().open(CONFIG_NAME);
            final Document document = builder.parse(inputStream);
            NodeList elementsByTagName = document.getElementsByTagName(CONFIGS_ROOT);
            if (elementsByTagName != null && elementsByTagName
                    .getLength() > 0) {
                Node configsNode = elementsByTagName.item(0);
                if (configsNode != null) {
                    NodeList configs = configsNode.getChildNodes();
                    if (configs == null || configs.getLength() <= 0) {
                        return;
                    }
                    int size = configs.getLength();
                    for (int i = 0; i < size; i++) {
                        final Node nodeConfig = configs.item(i);
                        if (nodeConfig.getNodeType() == Node.ELEMENT_NODE) {
                            final String tag = nodeConfig.getAttributes()
                                    .getNamedItem(CONFIG_TAG)
                                    .getNodeValue();
                            // The logged index counts all child nodes, text nodes included, so
                            // consecutive configs may show gaps in their numbers.
                            LogUtils.e("configs", "name :" + i + "  " + tag);
                            if (nodeConfig.hasAttributes()) {
                                sConfigs.put(tag, nodeConfig.getFirstChild() == null ? "" : nodeConfig
                                        .getFirstChild()
                                        .getNodeValue());
                            }
                        }

                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether parsing succeeded or failed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String optString(Context context, String name, String elseValue) {
        //配置为空时先加载
        if (sConfigs == null || sConfigs.isEmpty()) {
            // If the asset yields no entries, each later call tries the load again.
            loadConfigs(context);
        }

        String value = sConfigs.get(name);
        // A missing key and an empty value both return elseValue.
        if (TextUtils.isEmpty(value)) {
            value = elseValue;
        }
        return value;
    }

    /**
     * 配置相关的工具
     */
    public static void setupEnv(Context mContext) {
        // Developer options must load before the server type and card are read; initDefault comes
        // last because it reads the config map, which the optString calls inside reloadChannel
        // load in both branches, and the environment through isDebugEnv.
        DevOption.getInstance().loadDevoptions(mContext);//加载开发者选项
        NetConfig.resetTheEnv(mContext, DevOption.getInstance().getServerType());
        NetConfig.resetTheCardEnv(DevOption.getInstance().getCurrentCard());
        reloadChannel(mContext);
        // 获取app版本信息
        ConfigSettingParameter.LOCAL_PARAM_VERSION = getAppVersion(mContext);
        initDefault();
    }

    //渠道号的重加载
    public static void reloadChannel(Context mcontext) {
        //从sp获取
        if (!TextUtils.isEmpty(NetSpUtils.getConstantChannelValue(mcontext))) {
            //其实是为了加载包默认的channel_value
            optString(mcontext, "channel_value", "014000D");
            // With a stored channel, the stored value wins over the asset and the sub-channel is
            // read from preferences using the channel value as key.
            ConfigSettingParameter.CONSTANT_CHANNEL_VALUE = NetSpUtils.getConstantChannelValue(mcontext);
            ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE = NetSpUtils
                    .get(mcontext, ConfigSettingParameter.CONSTANT_CHANNEL_VALUE, "");
        } else {
            //获取channel_value
            ConfigSettingParameter.CONSTANT_CHANNEL_VALUE = optString(mcontext, "channel_value", "014000D");
            // First run: the channel comes from the asset (default "014000D") and is stored so
            // later runs take the branch above; the sub-channel is saved under the channel value
            // as key.
            NetSpUtils.setConstantChannelValue(mcontext, ConfigSettingParameter.CONSTANT_CHANNEL_VALUE);
            ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE = optString(mcontext, "sub_channel_value", "");
            NetSpUtils.save(mcontext, ConfigSettingParameter.CONSTANT_CHANNEL_VALUE, ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE);
        }
    }


    //获取版本
    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        String versionName = "";
        try {
            // Flag 0 requests no extra package details; on any failure the version stays "".
            info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    //当环境为调试环境(203/202)时
    public static boolean isDebugEnv() {
        // True only for the test and dev-test host types.
        return NetConfig.getEnvNum() == DevOption.HOST_TYPE_TEST || NetConfig.getEnvNum() == DevOption.HOST_TYPE_DEV_TEST;
    }


    public static String parserColumId(String page) {
        // The table is rebuilt on every lookup, so it follows the current environment; a page not
        // in the entry returns null.
        initDefault();
        return sMenus.get(page);
    }


    private static void initDefault() {
        // Cleared first so pairs from the other environment's entry do not remain.
        if (!sMenus.isEmpty()) {
            sMenus.clear();
        }
        String content = "";

        if (isDebugEnv()) {
            content = sConfigs.get("debug");

        } else {
            content = sConfigs.get("release");
        }
        content = content.trim();
        // The entry is "page=id" pairs joined by "%"; e.g. "page_ring=12%page_singer=34" maps
        // page_ring to 12 and page_singer to 34. Only the whole entry is trimmed, not each pair.
        String items[] = content.split("%");
        for (String item: items) {
            String kv[] = item.split("=");
            sMenus.put(kv[0], kv[1]);
        }
    }
}
