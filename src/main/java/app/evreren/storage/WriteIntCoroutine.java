/*
 * Suspend lambda that writes one int into a DataStore MutablePreferences receiver under an intKey
 * built from the stored name, completing with Unit without suspending.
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
        c = "com.evreren.mobile_sdk.local_data.PXDataStoreStorage$writeInt$2",
        f = "PXDataStoreStorage.kt",
        l = {},
        m = "invokeSuspend"
)
public final class WriteIntCoroutine extends SuspendLambda implements Function2 {
    public final String key;

    public final int value;
    public Object receiver;

    // Takes value before key, the reverse of the boolean and string writers, so call sites must
    // not swap the arguments by habit.
    public WriteIntCoroutine(int value, String key, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        final String key = this.key;
        final int value = this.value;
        // Copies key and value into a new instance tied to the new completion, so each run gets
        // its own instance and receiver.
        final WriteIntCoroutine copy = new WriteIntCoroutine(value, key, completion);
        copy.receiver = receiver;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Invoke resumes the copy with Unit, which throwOnFailure accepts, so the write happens
        // before this call returns.
        return ((WriteIntCoroutine) (Object) this.create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(it);
        // A receiver that is not MutablePreferences makes this cast throw ClassCastException, and
        // a null receiver makes the set call below throw.
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        String keyStr = this.key;
        Integer valueInt = this.value;
        preferences.set(
                PreferencesKeys.intKey(keyStr),
                valueInt
        );
        return Unit.INSTANCE;
    }
}
