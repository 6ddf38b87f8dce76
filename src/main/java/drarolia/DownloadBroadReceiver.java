/*
 * Forwards each broadcast delivered to this receiver, with its Context and Intent, to a native
 * method in the managed runtime. The static initializer registers the class with that runtime, and
 * construction activates a managed peer; no filtering of the Intent happens in Java.
 */
package drarolia;

public class DownloadBroadReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.Utils.Broadcast.DownloadBroadReceiver, Relesys.Droid", DownloadBroadReceiver.class, __md_methods);
	}


	public DownloadBroadReceiver ()
	{
		super ();
		if (getClass () == DownloadBroadReceiver.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Utils.Broadcast.DownloadBroadReceiver, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * The list is created lazily on the first added reference, and its strong references keep
	 * those objects from being collected until it is cleared.
	 */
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
