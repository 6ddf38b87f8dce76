/*
 * Stand-in for the Mono runtime's TypeManager (the runtime and the managed assemblies cannot run
 * here): activating a peer creates no managed object, it keeps what the managed side would get.
 */
package mono.android;

public class TypeManager
{
	/** The managed peer created for a Java instance: its type, constructor signature and arguments. */
	public record Activation (java.lang.Object instance, java.lang.String type, java.lang.String signature, java.lang.Object[] args) {}

	private static final java.util.List<Activation> activations = new java.util.ArrayList<> ();

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		activations.add (new Activation (instance, typeName, sig, parameterList));
		android.util.Log.i ("monodroid", "activated " + typeName + " (" + sig + ") " + java.util.Arrays.deepToString (parameterList));
	}

	/** Each activation of this very instance, oldest first. */
	public static java.util.List<Activation> activationsOf (java.lang.Object instance)
	{
		return activations.stream ().filter (a -> a.instance () == instance).toList ();
	}
}
