/*
 * Adds a JavascriptInterface to a WebView and calls each of its page-callable methods by
 * reflection, as a page would. It checks that every call reaches the managed side with its
 * arguments and returns the managed answer. Runtime.answer sets the managed results: the listed
 * string methods echo their name and arguments, User_GetLoginStatus returns true, and the rest
 * return null. The loop collects each managed method name from the bridge's latest call, and the
 * final checks pin the exported set.
 */
package talrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class JavascriptInterfaceTest
{
	@Test
	public void pageCallsReachTheManagedSideAndReturnItsAnswers () throws Exception
	{
		// The WebView is built on the launched activity, so the app is started first through
		// Start.launch.
		WebView webView = new WebView (lornetro.Start.launch ().get ());
		webView.addJavascriptInterface (new JavascriptInterface (webView), "bridge");
		// Robolectric returns the object registered under the bridge name, the same instance whose
		// activation is checked next.
		Object bridge = shadowOf (webView).getJavascriptInterface ("bridge");
		List<TypeManager.Activation> activations = TypeManager.activationsOf (bridge);
		assertEquals (1, activations.size ());
		assertEquals ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", activations.get (0).type ());
		assertEquals ("Android.Webkit.WebView, Mono.Android", activations.get (0).signature ());
		assertArrayEquals (new Object[] { webView }, activations.get (0).args ());

		for (String method : List.of ("Basic_GetAvailableMethods", "Basic_GetAppInfo", "Biometric_GetStatus", "Biometric_GetPin",
				"Biometric_ClearPin", "Biometric_SavePin", "Push_GetToken"))
			Runtime.answer (method, args -> method + Arrays.toString (args));
		Runtime.answer ("User_GetLoginStatus", args -> true);

		// the page reaches only the annotated methods, and can pass an activity only as null
		List<String> exported = new ArrayList<> ();
		for (Method method : bridge.getClass ().getMethods ()) {
			if (!method.isAnnotationPresent (android.webkit.JavascriptInterface.class))
				continue;
			// Arguments are built from parameter types: a small JSON string naming the method,
			// true, 7, or null for any other type, such as an activity.
			Object[] args = Arrays.stream (method.getParameterTypes ())
				.map (type -> type == String.class ? "{\"page\":\"" + method.getName () + "\"}" : type == boolean.class ? true : type == int.class ? 7 : null)
				.toArray ();
			Object returned = method.invoke (bridge, args);
			List<Runtime.Call> calls = Runtime.callsOf (bridge);
			Runtime.Call call = calls.get (calls.size () - 1);
			// The managed method name is compared without case, so it may differ in case from the
			// annotated Java method.
			assertEquals (method.getName ().toLowerCase (), call.method ().toLowerCase ());
			assertArrayEquals (args, call.args ());
			// A string return must equal the answer computed from the recorded name and arguments,
			// a boolean return must be true, and any other return must be null.
			assertEquals (method.getReturnType () == String.class ? call.method () + Arrays.toString (args)
				: method.getReturnType () == boolean.class ? true : null, returned);
			exported.add (call.method ());
		}
		assertEquals (Set.of ("Basic_GetAvailableMethods", "Basic_GetAppInfo", "Basic_ReadyForWebClientConfiguration", "Basic_AppIsReady",
			"Basic_Reload", "User_IsLoggedIn", "User_IsLoggedOut", "User_GetLoginStatus", "Biometric_GetStatus", "Biometric_GetPin",
			"Biometric_ClearPin", "Biometric_SavePin", "Push_TogglePush", "Push_GetToken", "Push_SetBadge", "Push_SendLocalPush",
			"Scanner_ScanBarcode", "Visual_ChangeStatusBar", "Clipboard_CopyStringToClipboard", "Browser_OpenLink", "Sharing_ShareOnFacebook"),
			Set.copyOf (exported));
		// Set.copyOf drops duplicates, so requiring 21 list entries as well means no managed name
		// is exported twice.
		assertEquals (21, exported.size ());
	}
}
