/*
 * Adapts a Call to a cancel callback, so firing onCancel cancels the wrapped call.
 */
package app.network2;

public final class CancelHandle extends callback.CancelCallback {
    public final Call handle;

    public CancelHandle(Call handle) {
        this.handle = handle;
    }

    @Override
    public final void onCancel() {
        handle.cancel();
    }
}
