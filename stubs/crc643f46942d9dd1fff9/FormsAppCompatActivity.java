/*
 * Stand-in for the Java peer of Xamarin.Forms' activity (Xamarin.Forms is .NET and AppCompat is not
 * served here): a plain Activity with the two constructors that the activity base calls.
 */
package crc643f46942d9dd1fff9;

public class FormsAppCompatActivity extends android.app.Activity
{
	public FormsAppCompatActivity ()
	{
		super ();
	}

	/**
	 * The layout id is dropped here; the real peer passes it on.
	 */
	public FormsAppCompatActivity (int contentLayoutId)
	{
		super ();
	}
}
