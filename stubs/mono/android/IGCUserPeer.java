/*
 * Stand-in for the Mono runtime's IGCUserPeer (the runtime is .NET and cannot run here): the
 * interface that every Java peer implements so the runtime can keep its references alive.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
