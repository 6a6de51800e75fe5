/*
 * Decorates a KeyListener so that backspace and forward-delete first go to
 * DeleteKeyHandler.handleDelete, with the flag set true for forward-delete. If that handler
 * consumes the key, the meta state is advanced and the wrapped listener never sees the key-down.
 * All other keys and callbacks are forwarded unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener wrapped;
    
    public KeyListenerWrapper(KeyListener wrapped) {
        this.wrapped = wrapped;
    }
    
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.wrapped.clearMetaKeyState(view, content, states);
    }
    
    public final int getInputType() {
        return this.wrapped.getInputType();
    }
    
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled = false;
        boolean kbHandled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_FORWARD_DEL:
                kbHandled = DeleteKeyHandler.handleDelete(text, event, true);
                break;
            case KeyEvent.KEYCODE_DEL:
                kbHandled = DeleteKeyHandler.handleDelete(text, event, false);
                break;

            default:
                break;
        }
        if (kbHandled) {
            handled = true;
            // Tells the platform a key was handled, so one-shot meta states such as a tapped shift
            // are released as the wrapped listener would have done.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }
        // Short-circuits, so the wrapped onKeyDown runs only when the delete handler did not
        // consume the event.
        return handled || this.wrapped.onKeyDown(view, text, keyCode, event);
    }
    
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.wrapped.onKeyOther(view, text, event);
    }
    
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.wrapped.onKeyUp(view, text, keyCode, event);
    }
}
