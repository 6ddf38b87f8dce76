/*
 * Passes each new Firebase registration token, as the String received, to a native method in the
 * managed runtime; this is the only callback it overrides. A static initializer registers that
 * single method, and the constructor activates the managed peer.
 */
package lannora;

public class BaseFcmRegistrationService
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onNewToken:(Ljava/lang/String;)V:GetOnNewToken_Ljava_lang_String_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.BaseFcmRegistrationService, Relesys.Droid", BaseFcmRegistrationService.class, __md_methods);
	}


	public BaseFcmRegistrationService ()
	{
		super ();
		if (getClass () == BaseFcmRegistrationService.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.BaseFcmRegistrationService, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onNewToken (java.lang.String token)
	{
		n_onNewToken (token);
	}

	private native void n_onNewToken (java.lang.String token);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated on first use, so an instance that never receives a reference
		// carries none.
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
