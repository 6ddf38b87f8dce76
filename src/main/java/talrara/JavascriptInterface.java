/*
 * Exposes a set of calls to JavaScript running in a WebView and forwards each one to managed .NET
 * code through the Mono runtime. Each public annotated method passes its arguments straight to a
 * private native method of the same shape and returns that method's result unchanged. The native
 * bodies are bound when the class loads, from the __md_methods list. The two constructors only
 * create the managed counterpart, and the WebView argument is handed on to it. No argument checks
 * or result handling happen in this class.
 */
package talrara;

public class JavascriptInterface extends java.lang.Object implements
		mono.android.IGCUserPeer {

	public static final String __md_methods;
	static {
		// Each entry holds a native method name, its JNI signature and the __export__ marker,
		// separated by colons and ended by a newline. For example,
		// (Ljava/lang/String;)Ljava/lang/String; means one String in and one String out. Entries
		// must match the native declarations below in both name and signature.
		__md_methods = 
			"n_Basic_GetAvailableMethods:()Ljava/lang/String;:__export__\n" +
			"n_Basic_GetAppInfo:()Ljava/lang/String;:__export__\n" +
			"n_Basic_ReadyForWebClientConfiguration:()V:__export__\n" +
			"n_Basic_AppIsReady:(Ljava/lang/String;)V:__export__\n" +
			"n_Basic_Reload:()V:__export__\n" +
			"n_User_IsLoggedIn:(Z)V:__export__\n" +
			"n_User_IsLoggedOut:()V:__export__\n" +
			"n_User_GetLoginStatus:()Z:__export__\n" +
			"n_Biometric_GetStatus:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Biometric_GetPin:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Biometric_ClearPin:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Biometric_SavePin:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Push_TogglePush:(Z)V:__export__\n" +
			"n_Push_GetToken:(Llannora/RelesysMainActivity;)Ljava/lang/String;:__export__\n" +
			"n_Push_SetBadge:(I)V:__export__\n" +
			"n_Push_SendLocalPush:(Ljava/lang/String;)V:__export__\n" +
			"n_Scanner_ScanBarcode:(Ljava/lang/String;)V:__export__\n" +
			"n_Visual_ChangeStatusBar:(Ljava/lang/String;)V:__export__\n" +
			"n_Clipboard_CopyStringToClipboard:(Ljava/lang/String;)V:__export__\n" +
			"n_Browser_OpenLink:(Ljava/lang/String;)V:__export__\n" +
			"n_Sharing_ShareOnFacebook:(Ljava/lang/String;)V:__export__\n" +
			"";
		// Runs once when the class loads, binding the listed native methods to the managed type
		// named here.
		mono.android.Runtime.register ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", JavascriptInterface.class, __md_methods);
	}

	public JavascriptInterface ()
	{
		super ();
		if (getClass () == JavascriptInterface.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", "", this, new java.lang.Object[] {  });
	}

	public JavascriptInterface (android.webkit.WebView webView)
	{
		super ();
		// Passes the WebView to the managed constructor whose parameter type is named in the
		// second string.
		if (getClass () == JavascriptInterface.class)
			mono.android.TypeManager.Activate ("Relesys.Droid.Core.JavascriptInterface, Relesys.Droid", "Android.Webkit.WebView, Mono.Android", this, new java.lang.Object[] { webView });
	}

	/**
	 * Only methods carrying this annotation can be called from page script, and WebView calls them
	 * on a background thread, not the UI thread.
	 */
	@android.webkit.JavascriptInterface

	public java.lang.String basic_getAvailableMethods ()
	{
		// Script calls the Java method name, not the native one, so renaming this method breaks
		// callers in the page.
		return n_Basic_GetAvailableMethods ();
	}

	private native java.lang.String n_Basic_GetAvailableMethods ();


	@android.webkit.JavascriptInterface
	public java.lang.String basic_getAppInfo ()
	{
		return n_Basic_GetAppInfo ();
	}

	private native java.lang.String n_Basic_GetAppInfo ();


	@android.webkit.JavascriptInterface
	public void basic_readyForWebClientConfiguration ()
	{
		n_Basic_ReadyForWebClientConfiguration ();
	}

	private native void n_Basic_ReadyForWebClientConfiguration ();


	@android.webkit.JavascriptInterface
	public void basic_appIsReady (java.lang.String p0)
	{
		n_Basic_AppIsReady (p0);
	}

	private native void n_Basic_AppIsReady (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void basic_reload ()
	{
		n_Basic_Reload ();
	}

	private native void n_Basic_Reload ();


	@android.webkit.JavascriptInterface
	public void user_isLoggedIn (boolean p0)
	{
		n_User_IsLoggedIn (p0);
	}

	private native void n_User_IsLoggedIn (boolean p0);


	@android.webkit.JavascriptInterface
	public void user_isLoggedOut ()
	{
		n_User_IsLoggedOut ();
	}

	private native void n_User_IsLoggedOut ();


	@android.webkit.JavascriptInterface
	public boolean user_getLoginStatus ()
	{
		// The boolean reaches script as a JavaScript true or false.
		return n_User_GetLoginStatus ();
	}

	private native boolean n_User_GetLoginStatus ();


	@android.webkit.JavascriptInterface
	public java.lang.String biometric_getStatus (java.lang.String p0)
	{
		return n_Biometric_GetStatus (p0);
	}

	private native java.lang.String n_Biometric_GetStatus (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String biometric_getPin (java.lang.String p0)
	{
		// Strings pass through in both directions without any parsing or checking here.
		return n_Biometric_GetPin (p0);
	}

	private native java.lang.String n_Biometric_GetPin (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String biometric_clearPin (java.lang.String p0)
	{
		return n_Biometric_ClearPin (p0);
	}

	private native java.lang.String n_Biometric_ClearPin (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String biometric_savePin (java.lang.String p0)
	{
		return n_Biometric_SavePin (p0);
	}

	private native java.lang.String n_Biometric_SavePin (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void push_togglePush (boolean p0)
	{
		n_Push_TogglePush (p0);
	}

	private native void n_Push_TogglePush (boolean p0);


	@android.webkit.JavascriptInterface
	public java.lang.String push_getToken (lannora.RelesysMainActivity activity)
	{
		return n_Push_GetToken (activity);
	}

	private native java.lang.String n_Push_GetToken (lannora.RelesysMainActivity activity);


	@android.webkit.JavascriptInterface
	public void push_setBadge (int p0)
	{
		// The int comes from a script number that WebView converts before the call.
		n_Push_SetBadge (p0);
	}

	private native void n_Push_SetBadge (int p0);


	@android.webkit.JavascriptInterface
	public void push_sendLocalPush (java.lang.String p0)
	{
		n_Push_SendLocalPush (p0);
	}

	private native void n_Push_SendLocalPush (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void scanner_scanBarcode (java.lang.String p0)
	{
		n_Scanner_ScanBarcode (p0);
	}

	private native void n_Scanner_ScanBarcode (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void visual_changeStatusBar (java.lang.String p0)
	{
		n_Visual_ChangeStatusBar (p0);
	}

	private native void n_Visual_ChangeStatusBar (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void clipboard_copyStringToClipboard (java.lang.String p0)
	{
		n_Clipboard_CopyStringToClipboard (p0);
	}

	private native void n_Clipboard_CopyStringToClipboard (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void browser_openlink (java.lang.String p0)
	{
		// Script must call this as browser_openlink, with a lowercase l, because script names must
		// match Java method names exactly.
		n_Browser_OpenLink (p0);
	}

	private native void n_Browser_OpenLink (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void sharing_shareOnFacebook (java.lang.String p0)
	{
		n_Sharing_ShareOnFacebook (p0);
	}

	private native void n_Sharing_ShareOnFacebook (java.lang.String p0);

	/**
	 * Holds objects for managed code, so the Java garbage collector keeps them alive while this
	 * object lives.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so an object that never receives a reference
		// allocates no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing is skipped when no list was ever created; otherwise clearing drops all held
		// references.
		if (refList != null)
			refList.clear ();
	}
}
