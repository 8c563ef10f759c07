/* Stand-in for the intent animation library: the fade pair through the framework's fade animations. */
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

public class CustomIntent {
    public static void customType(Context context, String type) {
        if ("fadein-to-fadeout".equals(type)) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
