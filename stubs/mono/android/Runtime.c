/*
 * Native half of the stand-in for the Mono runtime: binds each n_ method of a peer onto the
 * trampoline for its shape, which boxes the arguments and hands the call to Runtime.dispatch.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer, boolean;
static jmethodID dispatch, integerOf, booleanOf, booleanValue;

JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_8);
	runtime = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/Runtime"));
	object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
	boolean = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
	dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	integerOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	booleanOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	booleanValue = (*env)->GetMethodID (env, boolean, "booleanValue", "()Z");
	return JNI_VERSION_1_8;
}

/* kinds holds one letter a parameter: I and Z are boxed, L is passed as it is */
static jobject call (JNIEnv *env, jobject self, const char *kinds, const jvalue *v)
{
	jobjectArray args = (*env)->NewObjectArray (env, strlen (kinds), object, NULL);
	for (int i = 0; kinds[i]; i++)
		(*env)->SetObjectArrayElement (env, args, i,
			kinds[i] == 'I' ? (*env)->CallStaticObjectMethod (env, integer, integerOf, v[i].i) :
			kinds[i] == 'Z' ? (*env)->CallStaticObjectMethod (env, boolean, booleanOf, v[i].z) : v[i].l);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, args);
}

static void v (JNIEnv *e, jobject s) { call (e, s, "", NULL); }
static void v_l (JNIEnv *e, jobject s, jobject a) { call (e, s, "L", (jvalue[]) {{.l = a}}); }
static void v_ll (JNIEnv *e, jobject s, jobject a, jobject b) { call (e, s, "LL", (jvalue[]) {{.l = a}, {.l = b}}); }
static void v_i (JNIEnv *e, jobject s, jint a) { call (e, s, "I", (jvalue[]) {{.i = a}}); }
static void v_z (JNIEnv *e, jobject s, jboolean a) { call (e, s, "Z", (jvalue[]) {{.z = a}}); }
static void v_il (JNIEnv *e, jobject s, jint a, jobject b) { call (e, s, "IL", (jvalue[]) {{.i = a}, {.l = b}}); }
static void v_iil (JNIEnv *e, jobject s, jint a, jint b, jobject c) { call (e, s, "IIL", (jvalue[]) {{.i = a}, {.i = b}, {.l = c}}); }
static void v_ill (JNIEnv *e, jobject s, jint a, jobject b, jobject c) { call (e, s, "ILL", (jvalue[]) {{.i = a}, {.l = b}, {.l = c}}); }
static jobject l (JNIEnv *e, jobject s) { return call (e, s, "", NULL); }
static jobject l_l (JNIEnv *e, jobject s, jobject a) { return call (e, s, "L", (jvalue[]) {{.l = a}}); }

static jboolean z (JNIEnv *e, jobject s)
{
	jobject answer = call (e, s, "", NULL);
	return answer != NULL && (*e)->CallBooleanMethod (e, answer, booleanValue);
}

static const struct { const char *shape; void *trampoline; } shapes[] = {
	{"()V", v}, {"(L)V", v_l}, {"(LL)V", v_ll}, {"(I)V", v_i}, {"(Z)V", v_z}, {"(IL)V", v_il},
	{"(IIL)V", v_iil}, {"(ILL)V", v_ill}, {"()L", l}, {"(L)L", l_l}, {"()Z", z},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature)
{
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *s = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape[64], *p = shape;
	// objects and arrays of any type are all L
	for (const char *c = s; *c && p < shape + sizeof shape - 1; c++) {
		int array = *c == '[';
		while (*c == '[')
			c++;
		if (*c == 'L')
			c = strchr (c, ';');
		*p++ = array || *c == ';' ? 'L' : *c;
	}
	*p = 0;
	size_t i = 0;
	while (i < sizeof shapes / sizeof *shapes && strcmp (shapes[i].shape, shape))
		i++;
	if (i == sizeof shapes / sizeof *shapes)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), shape);
	else
		(*env)->RegisterNatives (env, peer, &(JNINativeMethod) {(char *) n, (char *) s, shapes[i].trampoline}, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
