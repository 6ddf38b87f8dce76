/*
 * Stand-in for AndroidX's BiometricPrompt (AndroidX is not served here; the prompt and its sensor
 * are a device): only the callback and result types that the app's callback uses.
 */
package androidx.biometric;

public class BiometricPrompt
{
	public abstract static class AuthenticationCallback
	{
		public void onAuthenticationError (int errorCode, java.lang.CharSequence errString)
		{
		}

		public void onAuthenticationSucceeded (AuthenticationResult result)
		{
		}

		public void onAuthenticationFailed ()
		{
		}
	}

	public static class AuthenticationResult
	{
		public AuthenticationResult ()
		{
		}
	}
}
