/*
 * Links this Android service to its managed .NET counterpart through the Mono runtime; it adds no
 * methods of its own beyond holding references for managed code.
 */
package lornetro;

public class FcmMessagingService
	extends lannora.BaseFcmMessagingService
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Android.Droid.FcmMessagingService, Android.Droid", FcmMessagingService.class, __md_methods);
	}

	public FcmMessagingService ()
	{
		super ();
		// Only the exact class activates this managed type, so a subclass can activate its own.
		if (getClass () == FcmMessagingService.class)
			mono.android.TypeManager.Activate ("Android.Droid.FcmMessagingService, Android.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
