/*
 * Coroutine body that passes one touch gesture from a web view to its listener: state 0 sends
 * GestureType.End, state 1 Move and any other state Start, each with the stored GestureInfo.
 * invoke gets a new instance from create, bound to the completion continuation, and runs its
 * invokeSuspend with the unit object. create copies view, info and state, so the copy sends the
 * same gesture. The result is whatever handleTap returns, or false when the view has no listener.
 * A listener that is present must be a ToggleOwner, since it is cast before use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import org.readium.r2.navigator.R2BasicWebView;

public final class WebViewTouchSuspend extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   public final R2BasicWebView view;
   public final GestureInfo info;
   public final int state;

   public WebViewTouchSuspend(R2BasicWebView view, GestureInfo info, Continuation continuation, int state) {
      // The 2 is the arity of the two-argument invoke.
      super(2, continuation);
      this.state = state;
      this.view = view;
      this.info = info;
   }

   /**
    * Every state takes the same path; the scope argument is passed to create, which does not use
    * it.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int state = this.state;
      UnitObject unit = UnitObject.INSTANCE;
      Continuation continuation = (Continuation)completion;
      switch (state) {
         case 0:
            return ((WebViewTouchSuspend)this.create(continuation, scope)).invokeSuspend(unit);
         case 1:
            return ((WebViewTouchSuspend)this.create(continuation, scope)).invokeSuspend(unit);
         default:
            return ((WebViewTouchSuspend)this.create(continuation, scope)).invokeSuspend(unit);
      }
   }

   /**
    * Copies keep the state, so the gesture type is fixed when the first instance is built.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      int state = this.state;
      GestureInfo info = this.info;
      R2BasicWebView view = this.view;
      switch (state) {
         case 0:
            return new WebViewTouchSuspend(view, info, continuation, 0);
         case 1:
            return new WebViewTouchSuspend(view, info, continuation, 1);
         default:
            return new WebViewTouchSuspend(view, info, continuation, 2);
      }
   }

   /**
    * The incoming result goes through ResultUtils.throwOnFailure before the listener is read;
    * handled stays false and is returned boxed when no listener is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int state = this.state;
      boolean handled = false;
      GestureInfo info = this.info;
      R2BasicWebView view = this.view;
      switch (state) {
         case 0:
            {
               ResultUtils.throwOnFailure(result);
               c06 listener = view.getListener();
               return listener != null ? ((ToggleOwner)listener).handleTap(GestureType.End, info) : handled;
            }
         case 1:
            {
               ResultUtils.throwOnFailure(result);
               c06 listener = view.getListener();
               return listener != null ? ((ToggleOwner)listener).handleTap(GestureType.Move, info) : handled;
            }
         default:
            {
               ResultUtils.throwOnFailure(result);
               c06 listener = view.getListener();
               return listener != null ? ((ToggleOwner)listener).handleTap(GestureType.Start, info) : handled;
            }
      }
   }
}
