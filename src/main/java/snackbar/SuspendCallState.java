/*
 * Holds the suspended state of a call into SnackbarOwner.execute and re-enters that call when
 * resumed, keeping the resumed value in result.
 */
package snackbar;

import coroutine.BaseContinuation;

import kotlin.jvm.functions.Function0;

public final class SuspendCallState extends BaseContinuation {
    public Function0 action;
    public Object result;
    public int label;
    public final SnackbarOwner owner;

    public SuspendCallState(SnackbarOwner owner, BaseContinuation continuation1) {
        super(continuation1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as being resumed
        this.label |= 0x80000000;
        // The other arguments are null, so execute must take what it needs from this state object.
        return this.owner.execute(null, null, null, null, null, this);
    }
}
