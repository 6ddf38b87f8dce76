/*
 * Stand-in for Firebase's messaging service (Firebase is not served here, and its push server is
 * not rebuilt): the part of the library that turns a messaging-event intent into a call of the
 * app's service.
 */
package com.google.firebase.messaging;

public class FirebaseMessagingService extends android.app.Service
{
	@Override
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		// Dispatched synchronously here; Firebase handles intents on a worker thread.
		if ("com.google.firebase.messaging.NEW_TOKEN".equals (intent.getAction ()))
			onNewToken (intent.getStringExtra ("token"));
		else if ("deleted_messages".equals (intent.getStringExtra ("message_type")))
			onDeletedMessages ();
		else
			onMessageReceived (new RemoteMessage (intent.getExtras ()));
		return START_NOT_STICKY;
	}

	public void onMessageReceived (RemoteMessage message)
	{
	}

	public void onDeletedMessages ()
	{
	}

	public void onNewToken (java.lang.String token)
	{
	}
}
