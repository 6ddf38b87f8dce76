/*
 * Relays incoming push messages and the deleted-messages notice from the Firebase messaging
 * service to native methods in the managed runtime. Both overrides pass control straight through
 * without calling the superclass. The class registers its two-entry method table in the static
 * initializer, and construction activates the managed peer.
 */
package lannora;

public class BaseFcmMessagingService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"n_onDeletedMessages:()V:GetOnDeletedMessagesHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.BaseFcmMessagingService, Relesys.Droid", BaseFcmMessagingService.class, __md_methods);
	}


	public BaseFcmMessagingService ()
	{
		super ();
		if (getClass () == BaseFcmMessagingService.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.BaseFcmMessagingService, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);


	@Override
	public void onDeletedMessages ()
	{
		// No arguments are passed, so the managed side learns only that messages were dropped, not
		// which ones.
		n_onDeletedMessages ();
	}

	private native void n_onDeletedMessages ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
