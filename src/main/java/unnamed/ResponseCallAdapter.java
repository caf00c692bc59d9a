/*
 * Adapts a retrofit Call into a CallFuture: parse enqueues the call with a CompletionCallback tied
 * to the future and returns the future at once. kind only changes the mode passed to the callback,
 * 0 for kind 0 and 1 for any other value, while getType gives the same response type for both.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ResponseCallAdapter implements TypeParser {
    public final int kind;
    public final Type responseType;

    public ResponseCallAdapter(int kind, Type responseType) {
        this.kind = kind;
        this.responseType = responseType;
    }

    @Override
    public final Type getType() {
        int switchingField = kind;
        return this.responseType;
    }

    @Override
    public final Object parse(retrofit2.Call call) {
        switch (kind) {
            case 0: {
                // enqueue runs the request asynchronously, so the future is returned before it
                // completes.
                CallFuture future = new CallFuture(call);
                call.enqueue(new CompletionCallback(future, 0));
                return future;
            }
            default: {
                CallFuture future = new CallFuture(call);
                call.enqueue(new CompletionCallback(future, 1));
                return future;
            }
        }
    }
}
