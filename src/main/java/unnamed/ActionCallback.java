/*
 * Declares one callback that receives a CallbackListener, extending BaseListener.
 */
package unnamed;

public interface ActionCallback extends BaseListener {

    void onAction(CallbackListener listener);
}
