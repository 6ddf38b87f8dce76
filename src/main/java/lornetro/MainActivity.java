/*
 * Links this activity subclass to its managed .NET counterpart through the Mono runtime, with one
 * constructor per base constructor, each activating the managed object with matching arguments.
 */
package lornetro;

public class MainActivity
	extends lannora.RelesysMainActivity
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Android.Droid.MainActivity, Android.Droid", MainActivity.class, __md_methods);
	}

	public MainActivity ()
	{
		super ();
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("Android.Droid.MainActivity, Android.Droid", "", this, new java.lang.Object[] {  });
	}

	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The signature string names the managed parameter type for the int argument, so the
		// managed constructor taking an Int32 receives contentLayoutId.
		if (getClass () == MainActivity.class)
			mono.android.TypeManager.Activate ("Android.Droid.MainActivity, Android.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
