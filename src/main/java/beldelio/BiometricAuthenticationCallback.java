/*
 * Bridges biometric prompt results into the managed runtime. Each of the three
 * AuthenticationCallback overrides hands its arguments unchanged to a matching native method, and
 * the static initializer registers those methods with the runtime before any instance exists. The
 * constructor then attaches a managed peer, and the reference list keeps Java objects reachable
 * for as long as that peer needs them.
 */
package beldelio;

public class BiometricAuthenticationCallback
	extends androidx.biometric.BiometricPrompt.AuthenticationCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onAuthenticationError:(ILjava/lang/CharSequence;)V:GetOnAuthenticationError_ILjava_lang_CharSequence_Handler\n" +
			"n_onAuthenticationSucceeded:(Landroidx/biometric/BiometricPrompt$AuthenticationResult;)V:GetOnAuthenticationSucceeded_Landroidx_biometric_BiometricPrompt_AuthenticationResult_Handler\n" +
			"n_onAuthenticationFailed:()V:GetOnAuthenticationFailedHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("Relesys.Droid.Core.Biometric.BiometricAuthenticationCallback, Relesys.Droid", BiometricAuthenticationCallback.class, __md_methods);
	}


	public BiometricAuthenticationCallback ()
	{
		super ();
		// Activation runs only when the object is exactly this class, so for a subclass instance
		// it is skipped here.
		if (getClass () == BiometricAuthenticationCallback.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Core.Biometric.BiometricAuthenticationCallback, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onAuthenticationError (int errorCode, java.lang.CharSequence errString)
	{
		n_onAuthenticationError (errorCode, errString);
	}

	private native void n_onAuthenticationError (int errorCode, java.lang.CharSequence errString);


	@Override
	public void onAuthenticationSucceeded (androidx.biometric.BiometricPrompt.AuthenticationResult result)
	{
		n_onAuthenticationSucceeded (result);
	}

	private native void n_onAuthenticationSucceeded (androidx.biometric.BiometricPrompt.AuthenticationResult result);


	@Override
	public void onAuthenticationFailed ()
	{
		n_onAuthenticationFailed ();
	}

	private native void n_onAuthenticationFailed ();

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
