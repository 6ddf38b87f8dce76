/*
 * Registers this service subclass with the Mono runtime under its managed .NET type name and
 * creates the managed object on construction; all logic lives in the base class or in managed
 * code.
 */
package lornetro;

public class FcmRegistrationService
	extends lannora.BaseFcmRegistrationService
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		// An empty list means no Java method here routes to managed code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("Android.Droid.FcmRegistrationService, Android.Droid", FcmRegistrationService.class, __md_methods);
	}

	public FcmRegistrationService ()
	{
		super ();
		if (getClass () == FcmRegistrationService.class)
			mono.android.TypeManager.Activate ("Android.Droid.FcmRegistrationService, Android.Droid", "", this, new java.lang.Object[] {  });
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
