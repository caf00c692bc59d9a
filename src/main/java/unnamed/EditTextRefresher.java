/*
 * Defers emoji processing of an EditText onto that view's Handler while holding the view only
 * weakly. postToHandler enqueues this runnable only when the view still exists and has a handler.
 * run then passes the possibly cleared referent to EmojiEditTextWatcher.applyEmojis.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Posts itself to the EditText's handler and then processes the EditText's text there.
 */
public final class EditTextRefresher extends Task implements Runnable {
  public final WeakReference<EditText> viewRef;

  public EditTextRefresher(EditText view) {
    viewRef = new WeakReference<>(view);
  }

  @Override public final void postToHandler() {
    View view = viewRef.get();
    if (view != null) {
      Handler handler = view.getHandler();
      if (handler != null) {
        handler.post(this);
      }
    }
  }

  @Override public final void run() {
    EmojiEditTextWatcher.applyEmojis(viewRef.get(), 1);
  }
}
