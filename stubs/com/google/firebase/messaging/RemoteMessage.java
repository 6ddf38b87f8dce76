/*
 * Stand-in for Firebase's RemoteMessage (Firebase is not served here): a message built from the
 * extras of a messaging-event intent.
 */
package com.google.firebase.messaging;

public class RemoteMessage
{
	private final java.util.Map<java.lang.String, java.lang.String> data = new java.util.HashMap<> ();

	public RemoteMessage (android.os.Bundle extras)
	{
		// the message's data is its string extras
		for (java.lang.String key : extras.keySet ())
			if (extras.get (key) instanceof java.lang.String)
				data.put (key, extras.getString (key));
	}

	public java.util.Map<java.lang.String, java.lang.String> getData ()
	{
		return data;
	}
}
