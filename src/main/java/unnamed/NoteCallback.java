/*
 * Handles the string a web view returns from a script evaluation and reports to callback whether
 * it produced a note. A reply counts only if its requestId still equals the host's pageIndex. A
 * non-empty "note:" value posts a task carrying the note text on the host's handler. A null or
 * "background" value posts a navigator task instead. The callback is invoked exactly once per
 * reply.
 */
package unnamed;

import android.os.Handler;
import android.webkit.ValueCallback;

public final class NoteCallback implements ValueCallback {
   public final int requestId;
   public final NotesWebBridge host;
   public final SuspendStep callback;
   public final NoteNavigator navigator;

   public NoteCallback(int requestId, NotesWebBridge host, SuspendStep callback, NoteNavigator navigator) {
      this.requestId = requestId;
      this.host = host;
      this.callback = callback;
      this.navigator = navigator;
   }

   @Override
   public final void onReceiveValue(Object o) {
      String result = (String)o;
      NotesWebBridge host = this.host;
      int pageIndex = host.pageIndex;
      Handler handler = host.handler;
      int requestId = this.requestId;
      SuspendStep callback = this.callback;
      // a reply for an outdated request is ignored
      if (requestId != pageIndex) {
         callback.invoke(Boolean.FALSE);
         return;
      }

      String value = CompatApi.normalizeJson(result);
      boolean handled = false;
      if (value != null && IntParser.startsWith(value, "note:", false)) {
         String note = StringUtils.removePrefix(value, "note:");
         // A bare "note:" leaves an empty note, so it is not handled and, not being "background",
         // posts nothing; the callback gets false.
         if (note.length() != 0) {
            handler.post(new BiArgRunnable(7, host, note));
            handled = true;
         }
      }

      if (!handled && (value == null || value.equals("background"))) {
         handler.post(new ArgRunnable(12, this.navigator));
      }

      callback.invoke(handled);
   }
}
