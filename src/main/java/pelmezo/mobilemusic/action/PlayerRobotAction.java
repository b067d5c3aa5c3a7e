/*
 * Exposes the music player to the router as a synchronous action named "play". Each request
 * carries a "type" entry in its data map that selects one operation. The reply is built with code
 * 0 and an optional result, or with code 1 and a message when the request's action or its type is
 * empty.
 */
package pelmezo.mobilemusic.action;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.music.player.PlayerController;
import com.robot.annotion.Action;
import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;

import java.util.HashMap;

@Action(domain = "com.zendarel.lib_app:app", provider = "app")
public class PlayerRobotAction implements RobotAction {

    //暂停
    public static final String ACTION_PAUSE = "pause";
    //是否正在播放
    public static final String ACTION_IS_PLAYING = "is_playing";
    //获取缓存路径
    public static final String ACTION_GET_CACHE_PATH = "get_cache_path";
    //获取 UUID
    public static final String ACTION_GET_UUID_NAME = "get_uuid_name";
    //上传收听
    public static final String ACTION_UPLOAD_LISTEN = "upload_listen";

    @Override
    public String getName() {
        return "play";
    }

    @Override
    public boolean isAsync(Context context, RouterRequest routerRequest) {
        return false;
    }

    @Override
    public RobotActionResult invoke(Context context, RouterRequest routerRequest) {

        // One builder serves every branch: the failure returns leave early, and any other path
        // returns whatever code, message and result were set on it.
        RobotActionResult.Builder builder = new RobotActionResult.Builder<>();

        if (TextUtils.isEmpty(routerRequest.getAction())) {
            return builder.code(1).msg("action is empty,please check your url!").build();
        }

        HashMap<String,Object> data = routerRequest.getData();

        // The value is cast straight to String, so a "type" entry of any other class makes this
        // line throw ClassCastException.
        String type = data == null ? null : (String) data.get("type");

        if (data == null || TextUtils.isEmpty(type)) {
            return builder.code(1).msg("param 'type' value is empty!").build();
        }

        // Success is set before dispatch, so an unrecognised type such as "stop" still returns
        // code 0 and no result.
        builder.code(0).msg("request success!");

        if (TextUtils.equals(ACTION_PAUSE, type)) {
            PlayerController.pause();
        } else if (TextUtils.equals(ACTION_IS_PLAYING, type)) {
            // The result is a boolean here; the other query branches return strings.
            builder.result(PlayerController.isPlaying());
        } else if (TextUtils.equals(ACTION_GET_CACHE_PATH, type)) {
            // Returns the directory's path as a string, not the File object.
            builder.result(SdcardUtils.getSandboxCommonDir().getPath());
        } else if (TextUtils.equals(ACTION_GET_UUID_NAME, type)) {
            builder.result(PlayerController.getUUIDName());
        } else if (TextUtils.equals(ACTION_UPLOAD_LISTEN, type)) {
            routerRequest.getRequestObject();
        }

        return builder.build();

    }
}
