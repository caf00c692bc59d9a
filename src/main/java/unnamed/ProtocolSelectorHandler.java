/*
 * Acts as the invocation handler behind a proxy that takes part in protocol negotiation. It
 * answers support and list queries, picks a protocol from the peer's offer, and records the chosen
 * protocol in selectedProtocol. It also sets unsupportedCalled when told negotiation is
 * unsupported. Calls are matched by method name, return type and argument count; anything else is
 * invoked reflectively on this handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolSelectorHandler implements InvocationHandler {
    public final ArrayList protocols;
    public boolean unsupportedCalled;
    public String selectedProtocol;

    public ProtocolSelectorHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException,
            InvocationTargetException {
        Object[] objArr2;
        // Null checks; a null proxy or method throws NullPointerException.
        obj.getClass();
        method.getClass();
        // A no-argument call arrives with null arguments, so an empty array is used to keep the
        // length checks below uniform.
        if (objArr == null) {
            objArr = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (ObjectUtils.areEqual(name, "supports") && ObjectUtils.areEqual(Boolean.TYPE, returnType)) {
            return true;
        }
        if (ObjectUtils.areEqual(name, "unsupported") && ObjectUtils.areEqual(Void.TYPE, returnType)) {
            this.unsupportedCalled = true;
            return null;
        }
        if (ObjectUtils.areEqual(name, "protocols") && objArr.length == 0) {
            return this.protocols;
        }
        // A select call with one List argument returns the first offered protocol found in this
        // handler's list; a non-List argument falls through to the later checks.
        if ((ObjectUtils.areEqual(name, "selectProtocol") || ObjectUtils.areEqual(name, "select")) && String.class.equals(returnType) && objArr.length == 1) {
            Object obj2 = objArr[0];
            if (obj2 instanceof List) {
                int size = ((List) obj2).size();
                if (0 < size) {
                    int i = 0;
                    while (true) {
                        Object obj3 = ((List) obj2).get(i);
                        // A null entry in the offered list throws here instead of being skipped.
                        obj3.getClass();
                        String str = (String) obj3;
                        if (this.protocols.contains(str)) {
                            this.selectedProtocol = str;
                            return str;
                        }
                        if (i == size - 1) {
                            break;
                        }
                        i++;
                    }
                }
                // When nothing in the offer matches, or the offer is empty, the handler falls back
                // to its own first protocol, e.g. own [h2, http/1.1] and offer [spdy] gives h2; an
                // empty own list throws IndexOutOfBoundsException.
                ArrayList arrayList = this.protocols;
                String str2 = (String) arrayList.get(0);
                this.selectedProtocol = str2;
                return str2;
            }
        }
        // Calls not handled above, such as those declared by Object, are forwarded reflectively
        // with a copy of the arguments.
        if ((!ObjectUtils.areEqual(name, "protocolSelected") && !ObjectUtils.areEqual(name, "selected")) || objArr.length != 1) {
            objArr2 = Arrays.copyOf(objArr, objArr.length);
            return method.invoke(this, objArr2);
        }
        // A selected or protocolSelected callback records its single String argument, which must
        // not be null.
        Object obj4 = objArr[0];
        obj4.getClass();
        this.selectedProtocol = (String) obj4;
        return null;
    }
}
