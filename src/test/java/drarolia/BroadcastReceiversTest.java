/*
 * Sends real broadcasts through the Robolectric application and checks three things for each
 * manifest-registered receiver: it is instantiated, it is activated as its managed type, and it
 * hands OnReceive to the managed side. assertDelivered does this work for one intent. The test
 * calls it for a download-complete intent carrying ID 42 and for a providers-changed intent with
 * no extras.
 */
package drarolia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class BroadcastReceiversTest
{
	@Test
	public void broadcastsReachTheirReceiversAndTheManagedSide ()
	{
		Application app = RuntimeEnvironment.getApplication ();
		Intent download = new Intent (DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra (DownloadManager.EXTRA_DOWNLOAD_ID, 42L);
		assertDelivered (app, download, DownloadBroadReceiver.class, "Relesys.Droid.Utils.Broadcast.DownloadBroadReceiver, Relesys.Droid");
		// nothing is filtered in Java: an intent with no extras reaches the managed side too
		Intent providers = new Intent (LocationManager.PROVIDERS_CHANGED_ACTION);
		assertDelivered (app, providers, LocationProviderChangedReceiver.class, "Relesys.Droid.Utils.Broadcast.LocationProviderChangedReceiver, Relesys.Droid");
		// This is the same Intent object that OnReceive was given, so the extra is still 42 as
		// sent, not the fallback 0.
		assertEquals (42L, download.getLongExtra (DownloadManager.EXTRA_DOWNLOAD_ID, 0));
	}

	static void assertDelivered (Application app, Intent intent, Class<?> receiverClass, String managedType)
	{
		app.sendBroadcast (intent);
		// sendBroadcast only queues delivery; idling the main looper runs onReceive before the
		// recorded activation and calls are read.
		shadowOf (Looper.getMainLooper ()).idle ();
		// Exactly one receiver may match the intent, and its instance is the key used to look up
		// both the activation and the calls.
		List<BroadcastReceiver> receivers = shadowOf (app).getReceiversForIntent (intent);
		assertEquals (1, receivers.size ());
		BroadcastReceiver receiver = receivers.get (0);
		assertEquals (receiverClass, receiver.getClass ());
		List<TypeManager.Activation> activations = TypeManager.activationsOf (receiver);
		assertEquals (1, activations.size ());
		assertEquals (managedType, activations.get (0).type ());
		List<Runtime.Call> calls = Runtime.callsOf (receiver);
		assertEquals (1, calls.size ());
		assertEquals ("OnReceive", calls.get (0).method ());
		// The expected first argument is the application's base context, not the Application
		// itself, followed by the same intent object.
		assertArrayEquals (new Object[] { app.getBaseContext (), intent }, calls.get (0).args ());
	}
}
