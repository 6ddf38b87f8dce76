/*
 * Drives the two Firebase messaging services through start commands and checks what reaches the
 * managed side. FirebaseMessagingService.onStartCommand picks the callback from the intent. A
 * NEW_TOKEN action calls onNewToken with the token extra. A message_type of deleted_messages calls
 * onDeletedMessages. Any other intent becomes a RemoteMessage built from its string extras.
 * Runtime records each forwarded call per instance, tagged with the latest activated type.
 */
package lornetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import java.util.Map;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith (RobolectricTestRunner.class)
public class FcmServicesTest
{
	static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

	@Test
	public void pushMessagesReachTheManagedSide ()
	{
		Context app = RuntimeEnvironment.getApplication ();
		// Both services must answer the messaging-event action in the manifest; sorting the names
		// makes the check independent of the order PackageManager returns them in.
		assertEquals (List.of ("lornetro.FcmMessagingService", "lornetro.FcmRegistrationService"),
			app.getPackageManager ().queryIntentServices (new Intent (MESSAGING_EVENT).setPackage (app.getPackageName ()), 0)
				.stream ().map (found -> found.serviceInfo.name).sorted ().toList ());

		// The first start carries title and body extras, so it becomes OnMessageReceived.
		ServiceController<FcmMessagingService> controller = Robolectric.buildService (FcmMessagingService.class,
			new Intent (MESSAGING_EVENT).putExtra ("title", "Hello").putExtra ("body", "World")).create ().startCommand (0, 1);
		// The second start goes to the same service instance with startId 2 and carries
		// deleted_messages, so it becomes OnDeletedMessages.
		controller.withIntent (new Intent (MESSAGING_EVENT).putExtra ("message_type", "deleted_messages")).startCommand (0, 2);

		FcmMessagingService service = controller.get ();
		List<TypeManager.Activation> activations = TypeManager.activationsOf (service);
		assertEquals (1, activations.size ());
		assertEquals ("Android.Droid.FcmMessagingService, Android.Droid", activations.get (0).type ());
		List<Runtime.Call> calls = Runtime.callsOf (service);
		assertEquals (List.of ("OnMessageReceived", "OnDeletedMessages"), calls.stream ().map (Runtime.Call::method).toList ());
		// RemoteMessage keeps only string-valued extras, so its data holds exactly the two strings
		// sent.
		assertEquals (Map.of ("title", "Hello", "body", "World"), ((RemoteMessage) calls.get (0).args ()[0]).getData ());
		// OnDeletedMessages takes no arguments, so it is recorded with an empty array.
		assertArrayEquals (new Object[0], calls.get (1).args ());
	}

	@Test
	public void newTokenReachesTheManagedSideUnchanged ()
	{
		String token = "fcm-token:42";
		FcmRegistrationService service = Robolectric.buildService (FcmRegistrationService.class,
			new Intent ("com.google.firebase.messaging.NEW_TOKEN").putExtra ("token", token)).create ().startCommand (0, 1).get ();
		List<Runtime.Call> calls = Runtime.callsOf (service);
		assertEquals (1, calls.size ());
		// The type recorded with the call comes from the instance's latest activation, so this
		// also shows the service was activated as this managed type.
		assertEquals ("Android.Droid.FcmRegistrationService, Android.Droid", calls.get (0).type ());
		assertEquals ("OnNewToken", calls.get (0).method ());
		// The token reaches OnNewToken as the same string placed in the intent's token extra.
		assertArrayEquals (new Object[] { token }, calls.get (0).args ());
	}
}
