/*
 * Registers a window layout callback on an object through reflection. addWindowLayoutListener
 * wraps a ListenerHandler in a dynamic proxy that implements java.util.function.Consumer as loaded
 * from the stored class loader. It passes the proxy to the object's
 * addWindowLayoutInfoListener(Activity, Consumer). It then returns a ListenerRegistration holding
 * the matching remove method, the object and that same proxy, so this exact proxy can later be
 * unregistered.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutRegistrar {
    public final ClassLoader loader;

    public WindowLayoutRegistrar(ClassLoader classLoader, int i) {
        // Mode 1 stores the loader as given; any other mode first null-checks it through getClass.
        switch (i) {
            case 1:
                this.loader = classLoader;
                return;
            default:
                classLoader.getClass();
                this.loader = classLoader;
                return;
        }
    }

    public final ListenerRegistration addWindowLayoutListener(Object obj, ClassSerializer classSerializer, Activity activity, WindowLayoutContinuation windowLayoutContinuation) {
        try {
            classSerializer.getClass();
            ListenerHandler listenerHandler = new ListenerHandler(classSerializer, windowLayoutContinuation);
            // Consumer is resolved through the stored loader. getMethod matches parameter types
            // against that class, so the target must declare its methods with the same Consumer
            // class or no method is found.
            Class loadClass = this.loader.loadClass("java.util.function.Consumer");
            loadClass.getClass();
            ClassLoader classLoader = this.loader;
            Object newProxyInstance = Proxy.newProxyInstance(classLoader, new Class[]{loadClass}, listenerHandler);
            newProxyInstance.getClass();
            Class<?> cls = obj.getClass();
            Class loadClass2 = this.loader.loadClass("java.util.function.Consumer");
            loadClass2.getClass();
            Method method = cls.getMethod("addWindowLayoutInfoListener", Activity.class, loadClass2);
            Object[] objArr = new Object[2];
            objArr[0] = activity;
            objArr[1] = newProxyInstance;
            method.invoke(obj, objArr);
            Class<?> cls2 = obj.getClass();
            Class loadClass3 = this.loader.loadClass("java.util.function.Consumer");
            loadClass3.getClass();
            return new ListenerRegistration(cls2.getMethod("removeWindowLayoutInfoListener", loadClass3), obj, newProxyInstance);
        } catch (Throwable th) {
            // Any reflection failure, such as a missing method or an exception from the add call,
            // is rethrown unchanged. sneakyThrow always throws; the throw keyword here only tells
            // the compiler this path ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
