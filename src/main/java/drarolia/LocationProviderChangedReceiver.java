/*
 * Receives broadcasts and passes each Context and Intent straight to a native handler in the
 * managed runtime, doing no work in Java itself. The native method table is registered once in the
 * static initializer, and construction attaches the managed peer.
 */
package drarolia;

public class LocationProviderChangedReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.Utils.Broadcast.LocationProviderChangedReceiver, Relesys.Droid", LocationProviderChangedReceiver.class, __md_methods);
	}


	public LocationProviderChangedReceiver ()
	{
		super ();
		// Because of the exact-class test, a subclass instance does not activate this managed type
		// here.
		if (getClass () == LocationProviderChangedReceiver.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Utils.Broadcast.LocationProviderChangedReceiver, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
		// Clearing keeps the list allocated for later additions, and a null list means nothing was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
