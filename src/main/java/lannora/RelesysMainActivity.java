/*
 * Abstract base activity that routes its lifecycle events, new intents, configuration changes,
 * activity results and permission results to native methods in the managed runtime. Each override
 * calls only its native counterpart, so any superclass behaviour has to be invoked from the
 * managed side. The static initializer registers all eight entries before instances exist, and
 * each constructor activates the managed peer with arguments matching its own.
 */
package lannora;

public abstract class RelesysMainActivity
	extends crc643f46942d9dd1fff9.FormsAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.RelesysMainActivity, Relesys.Droid", RelesysMainActivity.class, __md_methods);
	}


	public RelesysMainActivity ()
	{
		super ();
		if (getClass () == RelesysMainActivity.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.RelesysMainActivity, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	public RelesysMainActivity (int contentLayoutId)
	{
		// The layout id goes to the superclass constructor first, so the base activity is built
		// before any managed activation.
		super (contentLayoutId);
		// The type string System.Int32, mscorlib selects the managed constructor taking one int,
		// and contentLayoutId is boxed into the argument array, so a layout id of 42 arrives as an
		// Integer holding 42.
		if (getClass () == RelesysMainActivity.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.RelesysMainActivity, Relesys.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void onNewIntent (android.content.Intent intent)
	{
		n_onNewIntent (intent);
	}

	private native void n_onNewIntent (android.content.Intent intent);


	@Override
	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void onConfigurationChanged (android.content.res.Configuration newConfig)
	{
		n_onConfigurationChanged (newConfig);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration newConfig);


	@Override
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


	@Override
	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		// The permissions and grantResults arrays are forwarded unchanged, so their entries stay
		// paired by index as the platform delivered them.
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);

	/**
	 * Holds strong Java references added by the runtime so they stay reachable while this activity
	 * lives, and stays null until the first add.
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
