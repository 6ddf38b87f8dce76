/*
 * Checks that the launcher activity forwards its lifecycle callbacks to its managed peer, and that
 * each constructor activates that peer with its own signature. The first test launches the
 * activity from the manifest's launch intent. It then drives a new intent, a configuration change,
 * an activity result, a permission result and teardown through Robolectric. Runtime records every
 * native call, tagged with the activated type. The second test builds the activity with a layout
 * ID and inspects only its activation.
 */
package lornetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void launcherActivityHandsEachLifecycleCallToTheManagedSide () throws Exception
	{
		// launch resolves the class named by the launch intent and runs setup, so OnCreate and
		// OnResume are already recorded before the steps below.
		ActivityController<? extends Activity> controller = Start.launch ();
		Activity activity = controller.get ();
		assertEquals (MainActivity.class, activity.getClass ());

		Intent news = new Intent ("news");
		controller.newIntent (news);
		Configuration config = new Configuration (activity.getResources ().getConfiguration ());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Landscape is set on a copy of the current configuration, so the forwarded
		// OnConfigurationChanged argument can be identified by its orientation.
		controller.configurationChange (config);
		Intent request = new Intent ("pick"), picked = new Intent ("picked");
		activity.startActivityForResult (request, 7);
		// Robolectric delivers the result for request code 7, which is expected as
		// OnActivityResult with 7, RESULT_OK and the picked intent.
		shadowOf (activity).receiveResult (request, Activity.RESULT_OK, picked);
		String[] permissions = { "android.permission.CAMERA" };
		int[] grants = { PackageManager.PERMISSION_GRANTED };
		activity.requestPermissions (permissions, 9);
		// Android hands permission results back through the activity-result path, under this prefix.
		shadowOf (activity).internalCallDispatchActivityResult ("@android:requestPermissions:", 9, Activity.RESULT_OK,
			new Intent ().putExtra (PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
				.putExtra (PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants));
		// Stop is driven too, but the expected list below has no OnStop, so only pause and destroy
		// appear from this teardown.
		controller.pause ().stop ().destroy ();

		List<TypeManager.Activation> activations = TypeManager.activationsOf (activity);
		assertEquals (1, activations.size ());
		assertEquals ("Android.Droid.MainActivity, Android.Droid", activations.get (0).type ());
		// An empty signature marks activation through the no-argument constructor, the one the
		// launch uses.
		assertEquals ("", activations.get (0).signature ());
		List<Runtime.Call> calls = Runtime.callsOf (activity);
		assertEquals (List.of ("OnCreate", "OnResume", "OnNewIntent", "OnConfigurationChanged", "OnActivityResult",
			"OnRequestPermissionsResult", "OnPause", "OnDestroy"), calls.stream ().map (Runtime.Call::method).toList ());
		for (Runtime.Call call : calls)
			assertEquals ("Android.Droid.MainActivity, Android.Droid", call.type ());
		// The launch has no saved state, so OnCreate receives a null Bundle.
		assertArrayEquals (new Object[] { null }, calls.get (0).args ());
		assertArrayEquals (new Object[] { news }, calls.get (2).args ());
		assertEquals (Configuration.ORIENTATION_LANDSCAPE, ((Configuration) calls.get (3).args ()[0]).orientation);
		assertArrayEquals (new Object[] { 7, Activity.RESULT_OK, picked }, calls.get (4).args ());
		// The permission result keeps request code 9 and the same name and grant arrays given to
		// the dispatch above.
		assertEquals (9, calls.get (5).args ()[0]);
		assertArrayEquals (permissions, (String[]) calls.get (5).args ()[1]);
		assertArrayEquals (grants, (int[]) calls.get (5).args ()[2]);
	}

	@Test
	public void layoutConstructorActivatesWithItsId ()
	{
		MainActivity activity = new MainActivity (42);
		List<TypeManager.Activation> activations = TypeManager.activationsOf (activity);
		assertEquals (1, activations.size ());
		assertEquals ("Android.Droid.MainActivity, Android.Droid", activations.get (0).type ());
		// The int layout constructor activates with the managed Int32 signature and passes 42,
		// boxed, as its one argument.
		assertEquals ("System.Int32, mscorlib", activations.get (0).signature ());
		assertArrayEquals (new Object[] { 42 }, activations.get (0).args ());
	}
}
