/*
 * Content observer that, on any change to the watched content, sends the unit value to the stored
 * callback, with change delivery running on the handler given to the superclass.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {

    public final ol callback;
    
    // 构造函数，接受一个回调和一个 Handler
    public SettingsObserver(ol callback, Handler handler) {
        super(handler);
        this.callback = callback;
    }
    
    // 重写 onChange 方法，以通知观察者发生了更改
    @Override public final void onChange(boolean selfChange, Uri uri) {
        // 当内容提供者发生变化时，调用回调函数
        callback.OooOOo(UnitValue.INSTANCE);
    }
    
}
