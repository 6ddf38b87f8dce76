/*
 * Stand-in for the Mono runtime and the app's managed assemblies, which cannot run here. register
 * binds the peers' natives through Runtime.c, as the runtime does with RegisterNatives; a call of
 * one reaches dispatch, which keeps and logs it as the managed method's call and then makes the
 * base call that a managed override makes. A test may set a managed method's answer.
 */
package mono.android;

public class Runtime
{
	/** One call that reached the managed side: the activated type, the managed method, the arguments. */
	public record Call (java.lang.Object instance, java.lang.String type, java.lang.String method, java.lang.Object[] args) {}

	private static final java.util.List<Call> calls = new java.util.ArrayList<> ();
	private static final java.util.Map<java.lang.String, java.util.function.Function<java.lang.Object[], java.lang.Object>> answers = new java.util.HashMap<> ();
	// connector of each bound native, by class and then by name and JNI signature
	private static final java.util.Map<java.lang.Class<?>, java.util.Map<java.lang.String, java.lang.String>> connectors = new java.util.HashMap<> ();

	static {
		java.lang.System.loadLibrary ("monostub");
	}

	public static void register (java.lang.String managedType, java.lang.Class<?> nativeClass, java.lang.String methods)
	{
		java.util.Map<java.lang.String, java.lang.String> bound = new java.util.HashMap<> ();
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] field = line.split (":");
			// throws NoSuchMethodError when no native of the class has this name and signature
			bind (nativeClass, field[0], field[1]);
			bound.put (field[0] + field[1], field[2]);
		}
		connectors.put (nativeClass, bound);
	}

	private static native void bind (java.lang.Class<?> nativeClass, java.lang.String name, java.lang.String signature);

	/** Sets what the managed method returns, computed from the arguments of each call. */
	public static void answer (java.lang.String method, java.util.function.Function<java.lang.Object[], java.lang.Object> answer)
	{
		answers.put (method, answer);
	}

	/** Each call that reached the managed side for this very instance, oldest first. */
	public static java.util.List<Call> callsOf (java.lang.Object instance)
	{
		return calls.stream ().filter (c -> c.instance () == instance).toList ();
	}

	/** Every trampoline of Runtime.c lands here; the frame above is the native that was called. */
	static java.lang.Object dispatch (java.lang.Object instance, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame frame = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (s -> s.skip (1).findFirst ()).get ();
		java.lang.Class<?> peer = frame.getDeclaringClass ();
		java.lang.String name = frame.getMethodName ().substring (2);
		java.util.List<TypeManager.Activation> activated = TypeManager.activationsOf (instance);
		if (activated.isEmpty ())
			throw new java.lang.IllegalStateException ("no managed peer was activated for " + instance);
		java.lang.String type = activated.get (activated.size () - 1).type ();
		java.lang.String connector = connectors.get (peer).get (frame.getMethodName () + frame.getDescriptor ());
		// GetOnCreate_Landroid_os_Bundle_Handler names OnCreate; an export names the native itself
		java.lang.String method = connector.equals ("__export__") ? name : connector.replaceFirst ("^Get(\\w+?)(_.*)?Handler$", "$1");
		calls.add (new Call (instance, type, method, args));
		android.util.Log.i ("monodroid", type + ": " + method + " " + java.util.Arrays.deepToString (args));

		java.lang.invoke.MethodType signature = frame.getMethodType ();
		for (java.lang.Class<?> base = peer.getSuperclass (); base != null; base = base.getSuperclass ()) {
			try {
				if (!java.lang.reflect.Modifier.isAbstract (base.getDeclaredMethod (name, signature.parameterArray ()).getModifiers ()))
					java.lang.invoke.MethodHandles.privateLookupIn (peer, java.lang.invoke.MethodHandles.lookup ())
						.findSpecial (base, name, signature, peer).bindTo (instance).invokeWithArguments (args);
				break;
			} catch (java.lang.NoSuchMethodException e) {
				// not declared at this level: look further up
			}
		}
		java.util.function.Function<java.lang.Object[], java.lang.Object> answer = answers.get (method);
		// Managed return values are not produced; with no answer set, every call returns null.
		return answer == null ? null : answer.apply (args);
	}
}
