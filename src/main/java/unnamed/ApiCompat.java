/*
 * Static forwarders to newer Android platform calls: async handlers, text-classification sessions,
 * display-cutout insets, Icon accessors and notification action semantics. Each method passes its
 * arguments straight to the platform API and adds no version check of its own, so callers must
 * only reach it on a platform level that has the API.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class ApiCompat {
    /**
     * Handler.createAsync returns a handler whose messages are asynchronous, so they are not held
     * back by synchronization barriers on the looper's queue.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCopy(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The session's widget type comes from the TextTarget ordinal: 0 gives an "edittext" session
     * and 1 gives a "textview" session. Any other ordinal is reported through Logger and yields
     * null, so callers must handle a null classifier.
     */
    public static TextClassifier createTextClassifier(Context context, TextTarget textTarget) {
        TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        int ordinal = textTarget.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger.reportUnknown();
                return null;
            }
            return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), "textview").build());
        }
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), "edittext").build());
    }

    /**
     * Returns the cutout's bounding rectangles as the platform supplies them, without copying or
     * filtering.
     */
    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    /**
     * The argument must be an Icon, or the cast throws ClassCastException; the same holds for the
     * other Icon accessors below.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    /**
     * The four getSafeInset methods return the cutout's inset in pixels on one side each.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * Semantic action 0 is the platform's "no semantic action" value, so the action carries no
     * special meaning for the system.
     */
    public static void setSemanticActionUnknown(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
