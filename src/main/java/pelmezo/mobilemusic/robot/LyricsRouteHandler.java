/*
 * Answers lyrics queries sent through the router. It logs the request, rejects an empty action or
 * an empty "type" parameter with code 1, then dispatches on type to LrcManager. Every other
 * outcome returns code 0 with the answer as the result.
 */
package pelmezo.mobilemusic.robot;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zendarel.music.entity.Song;
import com.zendarel.music.lyrics.LrcManager;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;

public class LyricsRouteHandler {

    public static RobotActionResult handleLyricsRequest(Context context, RouterRequest request) {
        Log.e("robot", "dispatch user request >>>>>: action = " + request.getAction() + ",domain = " + request.getDomain()
                + ",from = " + request.getFrom() + ",provider = " + request.getProvider() + ",requestobject = " + request.getRequestObject());

        RobotActionResult.Builder builder = new RobotActionResult.Builder<>();

        // The action must be non-empty, but its value is not compared to anything.
        if (TextUtils.isEmpty(request.getAction())) {
            return builder.code(1).msg("action is empty,please check your url!").build();
        }

        // The data map is read without a null check, and the type value must be a String or the
        // cast throws.
        String type = (String) request.getData().get("type");
        if (TextUtils.isEmpty(type)) {
            return builder.code(1).msg("param 'type' value is empty!").build();
        }

        Object result = null;
        // An unrecognised type leaves result null and still returns code 0.
        switch (type) {
            case "getShareKrcPath": {
                // This case requires the request object to be a Song.
                Song song = (Song) request.getRequestObject();
                result = LrcManager.getShareKrcPath(song);
                break;
            }
            case "isLrcShareListSizeAsZero": {
                result = LrcManager.getLrcIntance().lrcShareList.size() == 0;
                break;
            }
        }

        builder.code(0).msg("request success!").result(result);
        return builder.build();

    }
}
