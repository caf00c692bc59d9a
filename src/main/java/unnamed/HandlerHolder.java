package unnamed;

import android.os.Handler;

/** Written from its caller (DispatchLambda case 25, which takes a posted callback back off it when the work ends): a Handler kept by its owner. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
