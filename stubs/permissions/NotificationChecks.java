// Stand-in for NotificationManagerCompat.Api24Impl: areNotificationsEnabled.
package permissions;

import android.app.NotificationManager;

public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
