package lornetro;

/**
 * Starts the app as Android does, under Robolectric: the launcher activity that the manifest names
 * is created, started and resumed, and the managed side's log is printed. Run with
 * `mvn -q test -Dtest=Start`; the build's test run leaves it out.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Start
{
	/** The launch intent of the app, and its activity set up from it. */
	public static org.robolectric.android.controller.ActivityController<? extends android.app.Activity> launch () throws java.lang.ClassNotFoundException
	{
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication ();
		android.content.Intent intent = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		// getLaunchIntentForPackage returns null when no activity is declared as launcher, and
		// this line then throws NullPointerException.
		java.lang.Class<? extends android.app.Activity> activity = java.lang.Class.forName (intent.getComponent ().getClassName ()).asSubclass (android.app.Activity.class);
		// setup drives create, start, postCreate and resume, which is why callers see OnCreate
		// then OnResume.
		return org.robolectric.Robolectric.buildActivity (activity, intent).setup ();
	}

	@org.junit.Test
	public void start () throws java.lang.Exception
	{
		launch ();
		// Lines under this tag come from the stubs' logging of activations and managed calls.
		for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag ("monodroid"))
			java.lang.System.out.println (item.tag + ": " + item.msg);
	}
}
