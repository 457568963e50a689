/* Stand-in for the native engine and its renderer: it draws nothing. */
#include <jni.h>

#define ENTRY(type, name, ...) JNIEXPORT type JNICALL Java_Mandark_MandarkApp_##name(JNIEnv *env, jobject app, ##__VA_ARGS__)
#define RUNNING (Resumed && Focused)

static int Resumed, Focused, InGame;

ENTRY(void, createEngine) { Resumed = InGame = 0; Focused = 1; }
ENTRY(void, startEngine) {}
ENTRY(void, onStop) { Resumed = 0; }
ENTRY(void, onPause) { Resumed = 0; }
ENTRY(void, onResume) { Resumed = 1; }
ENTRY(void, onDestroy) { Resumed = 0; }
ENTRY(void, onLowMemory) {}
ENTRY(void, onWindowFocusChanged, jboolean hasFocus) { Focused = hasFocus; }
ENTRY(jint, getMenuMode) { return !RUNNING ? 2 : InGame ? 0 : 1; }

/* Item 0 starts a game, or ends it and shows an interstitial */
ENTRY(jboolean, onMenuItem, jint index)
{
    jboolean taken = RUNNING && index == 0;
    if (taken && !(InGame = !InGame))
    {
        (*env)->CallVoidMethod(env, app, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, app), "showInterstitial", "()V"));
    }
    return taken;
}

/* Back in game: the down is taken, the up ends the game */
ENTRY(jboolean, onKeyDown, jint keyCode, jobject event) { return RUNNING && InGame && keyCode == 4; }
ENTRY(jboolean, onKeyUp, jint keyCode, jobject event) { return InGame && keyCode == 4 && Java_Mandark_MandarkApp_onMenuItem(env, app, 0); }
