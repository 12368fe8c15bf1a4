/*
 * Suspend lambda that writes one String into a DataStore MutablePreferences receiver under a
 * stringKey; invoke clones it with the receiver and runs it straight through, returning Unit.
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
        c = "com.evreren.mobile_sdk.local_data.PXDataStoreStorage$writeString$2",
        f = "PXDataStoreStorage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class WriteStringCoroutine extends SuspendLambda implements Function2 {
    // Null until create sets it on a copy; invokeSuspend needs it set.
    public Object receiver;
    public final String key;
    public final String value;

    public WriteStringCoroutine(String key, String value, Continuation<? super WriteStringCoroutine> completion) {
        // Arity 2 for Function2: the receiver and the continuation.
        super(2, (Continuation) completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // Copies key and value into a new instance tied to the given completion, leaving this
        // instance unchanged and reusable.
        final WriteStringCoroutine copy = new WriteStringCoroutine(key, value, (Continuation) completion);
        copy.receiver = receiver;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Always resumes with Unit, so throwOnFailure passes and the key is written before invoke
        // returns.
        return ((WriteStringCoroutine) (Object) this.create(
                receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(it);
        // The receiver must be a MutablePreferences, or the cast throws ClassCastException.
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        String keyString = this.key;
        String valueString = this.value;
        // Overwrites any string already stored under this key name in the receiver.
        preferences.set(
                PreferencesKeys.stringKey(keyString),
                valueString
        );
        return Unit.INSTANCE;
    }
}
