/*
 * A started service whose start event builds and posts the reminder. onCreate builds the process
 * BA on the first creation and records the instance in mostCurrent, and onStartCommand raises
 * service_start, which runs _service_start through that BA. _service_start uses mostCurrent as its
 * Context, builds the notification with a channel on Android 8 and later, and stops the service
 * itself once the notification is posted.
 */
package com.veldenia.arabwordchef;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The daily reminder. datamod._checkreminderservice schedules it one day ahead at each start of the
 * menu, so it runs only when the player has not opened the game for a day: it posts one
 * notification that opens main, and stops.
 */
public class checkforuse extends Service{
	/**
	 * Static so that the static _service_start can reach the running service as its Context.
	 */
	static checkforuse mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return checkforuse.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.checkforuse");
            processBA.loadHtSubs(this.getClass());
        }
        BA.LogInfo("** Service (checkforuse) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (checkforuse) Start **");
        processBA.raiseEvent(null, "service_start");
		// A service killed after it has started is not restarted by the system.
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
/**
 * A fixed id makes a new reminder replace one that is still showing.
 */
public static final int _notificationid = 1;
public static final String _channelid = "reminder";
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
Context _ctx = mostCurrent;
NotificationManager _nm = (NotificationManager) _ctx.getSystemService(Context.NOTIFICATION_SERVICE);
Notification.Builder _nb = null;
// Android 8 and later need a channel; creating an existing one again does not duplicate it.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { 
_nm.createNotificationChannel(new NotificationChannel(_channelid,"\u062a\u0630\u0643\u064a\u0631",NotificationManager.IMPORTANCE_DEFAULT));
_nb = new Notification.Builder(_ctx,_channelid);
 }else {
_nb = new Notification.Builder(_ctx);
 };
_nb.setSmallIcon(android.R.drawable.ic_dialog_info);
_nb.setContentTitle("\u0634\u064a\u0641 \u0627\u0644\u0643\u0644\u0645\u0627\u062a");
_nb.setContentText("\u0627\u0634\u062a\u0642\u0646\u0627 \u0625\u0644\u064a\u0643! \u0639\u064f\u062f \u0625\u0644\u0649 \u0627\u0644\u0644\u0639\u0628\u0629 \u0648\u0623\u0643\u0645\u0644 \u0645\u0631\u0627\u062d\u0644\u0643");
// The notification goes away once it is tapped.
_nb.setAutoCancel(true);
// Tapping opens main; the PendingIntent is marked immutable, as newer Android requires a
// mutability flag.
_nb.setContentIntent(PendingIntent.getActivity(_ctx,0,new Intent(_ctx,main.class),PendingIntent.FLAG_IMMUTABLE));
_nm.notify(_notificationid,_nb.build());
mostCurrent.stopSelf();
return "";
}
}
