/*
 * Checks that the biometric callback hands each authentication outcome to its managed peer. The
 * test drives the callback's methods directly, in the order a prompt would report them. It then
 * reads back what TypeManager recorded when the instance was activated, and what Runtime recorded
 * as each native call reached dispatch. Runtime.callsOf filters by identity, so only this
 * callback's calls count, oldest first.
 */
package beldelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.hardware.biometrics.BiometricPrompt;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class BiometricAuthenticationCallbackTest
{
	@Test
	public void everyOutcomeReachesTheManagedSide ()
	{
		BiometricAuthenticationCallback callback = new BiometricAuthenticationCallback ();
		// as BiometricPrompt reports them: two rejected attempts and a success, then a cancelled prompt
		AuthenticationResult result = new AuthenticationResult ();
		callback.onAuthenticationFailed ();
		callback.onAuthenticationFailed ();
		callback.onAuthenticationSucceeded (result);
		callback.onAuthenticationError (BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");

		// A single activation shows that the no-argument constructor activated the managed type
		// once; dispatch throws for an instance with no activation, so the calls above also depend
		// on it.
		List<TypeManager.Activation> activations = TypeManager.activationsOf (callback);
		assertEquals (1, activations.size ());
		assertEquals ("Relesys.Droid.Core.Biometric.BiometricAuthenticationCallback, Relesys.Droid", activations.get (0).type ());
		List<Runtime.Call> calls = Runtime.callsOf (callback);
		assertEquals (List.of ("OnAuthenticationFailed", "OnAuthenticationFailed", "OnAuthenticationSucceeded", "OnAuthenticationError"),
			calls.stream ().map (Runtime.Call::method).toList ());
		// AuthenticationResult does not override equals, so this passes only if the very same
		// result object arrived as the one argument.
		assertArrayEquals (new Object[] { result }, calls.get (2).args ());
		// The error code and message pass through unchanged and in their original order.
		assertArrayEquals (new Object[] { BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled" }, calls.get (3).args ());
	}
}
