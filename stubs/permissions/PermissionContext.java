// Stand-in for androidx.core's NotificationManagerCompat: the context's NotificationManager.
package permissions;

import android.app.NotificationManager;
import android.content.Context;

public final class PermissionContext {
    public final NotificationManager notificationManager;

    public PermissionContext(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
