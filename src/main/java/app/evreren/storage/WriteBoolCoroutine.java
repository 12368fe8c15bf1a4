/*
 * Suspend lambda that stores one boolean under a named DataStore preferences key. The caller
 * supplies a MutablePreferences receiver, invoke clones this lambda bound to that receiver, and
 * invokeSuspend writes the value at once and returns Unit without ever suspending.
 */
package app.evreren.storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.evreren.mobile_sdk.local_data.PXDataStoreStorage$writeBool$2",
        f = "PXDataStoreStorage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class WriteBoolCoroutine extends SuspendLambda implements Function2 {
    // Set only on the copy made by create; it stays null on an instance built directly by the
    // constructor.
    public Object receiver;
    public final String key;
    public final boolean value;

    public WriteBoolCoroutine(String key, boolean value, Continuation<? super WriteBoolCoroutine> completion) {
        // Arity 2 matches Function2: the receiver plus the continuation.
        super(2, (Continuation) completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // Each call builds a fresh instance, so one lambda can run against many receivers without
        // sharing receiver state.
        final WriteBoolCoroutine copy = new WriteBoolCoroutine(key, value, (Continuation) completion);
        copy.receiver = receiver;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Runs the fresh copy at once with Unit as its resume value, so throwOnFailure below never
        // sees a failure on this path.
        return ((WriteBoolCoroutine) (Object) this.create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(it);
        // The receiver must be a MutablePreferences, or the cast throws ClassCastException.
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        String keyString = this.key;
        Boolean valueBoolean = this.value;
        preferences.set(
                PreferencesKeys.booleanKey(keyString),
                valueBoolean
        );
        return Unit.INSTANCE;
    }
}
