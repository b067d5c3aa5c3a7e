package pelmezo.mobilemusic.template.data;

import com.zendarel.bizz_v2.uicard.entity.LogEvent;

/**
 * One item of a template group: its texts, image, the action its tap routes to and the resource
 * it stands for.
 */
public class SCBlock {
    public String view;
    public String style;
    public String action;
    public String actionImageUrl;
    public String displayLogId;
    public String pressedLogId;
    public String img;
    public String txt;
    public String txt2;
    public String txt3;
    public Object extra;
    public String resId;
    public String resType;
    public String track;
    public transient LogEvent logEvent;
}
