/*
 * Holds a mutable list of values and reports one shared MessageType, built once from this class's
 * reflected type, for every instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class ListTypeHolder implements Typed
   {
       public static final MessageType TYPE_INFO = new MessageType(Reflection.typeOf(ListTypeHolder.class));
       
       public final ArrayList values = new ArrayList<>(0);
       
       @Override
       public final MessageType getType()
       {
           return TYPE_INFO;
       }
   }
