/*
 * Parses Type 2 charstring bytes into one flat list of numbers and CharStringCommand objects kept
 * in stack. It counts stem hints as it goes, because operators 19 and 20 are followed by mask
 * bytes with one bit per stem. parseCharString reads one byte at a time, sends operand bytes to
 * readNumber and operator bytes to readOperator, and inlines subroutine calls by recursing into
 * the same stack. The stack and both counters are shared across the recursion, so only the
 * outermost call should pass reset as true. The Context constructor instead fills the two counter
 * fields with resource ids read from styled attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class CharStringParser {
   /**
    * Operands and commands in the order read, including inlined subroutine contents;
    * parseCharString returns this same list.
    */
   public ArrayList stack;
   /**
    * Running stem counts used to size hint masks; the Context constructor stores resource ids in
    * these fields instead.
    */
   public int horizontalStems;
   public int verticalStems;

   // subroutine calls may be nested at most this deep (Type 2 charstring limit)
   private static final int MAX_SUBR_DEPTH = 10;

   public CharStringParser() {
   }

   /**
    * Reads attribute 0 into horizontalStems and attribute 1 into verticalStems, which defaults to
    * -1 when absent. When the second id names a layout resource, that layout is loaded through
    * LayoutLoader.
    */
   public CharStringParser(Context context, XmlResourceParser parser) {
      this.stack = new ArrayList();
      this.verticalStems = -1;
      TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.STATE_ATTRS);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == 0) {
            this.horizontalStems = array.getResourceId(index, this.horizontalStems);
         } else if (index == 1) {
            int resourceId = array.getResourceId(index, this.verticalStems);
            this.verticalStems = resourceId;
            String typeName = context.getResources().getResourceTypeName(resourceId);
            context.getResources().getResourceName(resourceId);
            if ("layout".equals(typeName)) {
               (new LayoutLoader()).load(context, resourceId);
            }
         }
      }

      // The TypedArray must be recycled once all indices are read, and nothing reads it
      // afterwards.
      array.recycle();
   }

   /**
    * Decodes one operand from its leading byte. 28 reads a signed 16-bit value; 32 to 246 map to
    * op - 139, so 32 gives -107 and 246 gives 107. 247 to 250 add a second byte, so 247,0 gives
    * 108 and 250,255 gives 1131; 251 to 254 mirror that below zero, with 251,0 giving -108. 255
    * returns a Double: a signed high half plus the low half divided by 65535.0. Any other byte
    * goes to ParseFailure.raise().
    */
   public static Number readNumber(int op, CharStringInput reader) {
      if (op == 28) {
         return (int)(short)reader.readUnsignedShort();
      }
      if (op >= 32 && op <= 246) {
         return op - 139;
      }
      if (op >= 247 && op <= 250) {
         return (op - 247) * 256 + reader.readUnsignedByte() + 108;
      }
      if (op >= 251 && op <= 254) {
         return -(op - 251) * 256 - reader.readUnsignedByte() - 108;
      }
      if (op == 255) {
         return (short)reader.readUnsignedShort() + reader.readUnsignedShort() / 65535.0;
      }

      ParseFailure.raise();
      return null;
   }

   /**
    * Entry point that starts at subroutine depth 0.
    */
   public List parseCharString(byte[] data, byte[][] globalSubrs, byte[][] localSubrs, boolean reset) {
      return this.parseCharString(data, globalSubrs, localSubrs, reset, 0);
   }

   private List parseCharString(byte[] data, byte[][] globalSubrs, byte[][] localSubrs, boolean reset, int depth) {
      if (reset) {
         this.horizontalStems = 0;
         this.verticalStems = 0;
         this.stack = new ArrayList();
      }

      CharStringInput reader = new CharStringInput(data);
      // When there are no subroutines of a kind, its call byte (10 or 29) is not inlined and falls
      // through to readOperator as an ordinary command.
      boolean hasLocalSubrs = localSubrs != null && localSubrs.length > 0;
      boolean hasGlobalSubrs = globalSubrs != null && globalSubrs.length > 0;

      while(reader.position < ((byte[])reader.data).length) {
         int op = reader.readUnsignedByte();
         // subroutine numbers are stored relative to a bias that depends on the subroutine count
         int bias = 32768;
         if (op == 10 && hasLocalSubrs) {
            // The subroutine number is popped from the end of the stack and must be an Integer.
            Integer number = (Integer)MiscUtils.removeFromEnd(1, this.stack);
            int count = localSubrs.length;
            // With 100 local subroutines the bias is 107, so an operand of -107 calls subroutine
            // 0; 2000 subroutines use 1131 and 40000 use 32768.
            if (count < 1240) {
               bias = 107;
            } else if (count < 33900) {
               bias = 1131;
            }

            int subr = number.intValue() + bias;
            // An index outside the array, or reaching depth 10, skips the call, and the number
            // stays popped.
            if (subr >= 0 && subr < localSubrs.length && depth < MAX_SUBR_DEPTH) {
               this.parseCharString(localSubrs[subr], globalSubrs, localSubrs, false, depth + 1);
               // The nested call appends to this same stack, so its last entry is checked right
               // after the call returns.
               Object last = MiscUtils.getFromEnd(1, this.stack);
               // drop the return operator of the subroutine
               if (last instanceof CharStringCommand && ((CharStringCommand)last).key.values[0] == 11) {
                  ArrayList stack = this.stack;
                  stack.remove(stack.size() - 1);
               }
            }
            continue;
         }

         // Same handling as the local case, indexing globalSubrs with a bias taken from the global
         // count.
         if (op == 29 && hasGlobalSubrs) {
            Integer number = (Integer)MiscUtils.removeFromEnd(1, this.stack);
            int count = globalSubrs.length;
            if (count < 1240) {
               bias = 107;
            } else if (count < 33900) {
               bias = 1131;
            }

            int subr = number.intValue() + bias;
            if (subr >= 0 && subr < globalSubrs.length && depth < MAX_SUBR_DEPTH) {
               this.parseCharString(globalSubrs[subr], globalSubrs, localSubrs, false, depth + 1);
               Object last = MiscUtils.getFromEnd(1, this.stack);
               if (last instanceof CharStringCommand && ((CharStringCommand)last).key.values[0] == 11) {
                  ArrayList stack = this.stack;
                  stack.remove(stack.size() - 1);
               }
            }
            continue;
         }

         // Operator bytes; 12 is a two-byte operator and readOperator reads its second byte.
         if (op >= 0 && op <= 27) {
            this.stack.add(this.readOperator(op, reader));
            continue;
         }

         // 28 is an operand even though it lies among the operator bytes.
         if (op == 28) {
            this.stack.add(readNumber(op, reader));
            continue;
         }

         if (op >= 29 && op <= 31) {
            this.stack.add(this.readOperator(op, reader));
            continue;
         }

         if (op < 32 || op > 255) {
            ParseFailure.raise();
            return null;
         }

         // The remaining bytes, 32 to 255, are operands.
         this.stack.add(readNumber(op, reader));
      }

      // The shared list itself is returned, so later calls with reset false keep appending to what
      // the caller holds.
      return this.stack;
   }

   /**
    * Collects the run of Numbers at the end of the stack, stopping at the first non-number, and
    * keeps their original order; a command followed by 10, 20, 30, 40 gives those four numbers.
    */
   public ArrayList topNumbers() {
      ArrayList numbers = new ArrayList();

      for(int i = this.stack.size() - 1; i > -1; --i) {
         Object item = this.stack.get(i);
         if (!(item instanceof Number)) {
            break;
         }

         numbers.add(0, (Number)item);
      }

      return numbers;
   }

   /**
    * Before building the command, bytes 1 and 18 add half the trailing operand count to
    * horizontalStems, and bytes 3, 19, 20 and 23 add it to verticalStems. Four operands add 2
    * stems, and five also add 2 because the division truncates.
    */
   public CharStringCommand readOperator(int op, CharStringInput reader) {
      int index = 1;
      if (op != 1 && op != 18) {
         if (op == 3 || op == 19 || op == 20 || op == 23) {
            int vertical = this.verticalStems;
            this.verticalStems = this.topNumbers().size() / 2 + vertical;
         }
      } else {
         int horizontal = this.horizontalStems;
         this.horizontalStems = this.topNumbers().size() / 2 + horizontal;
      }

      // The second byte of an escaped operator is stored as the command's second value.
      if (op == 12) {
         int escaped = reader.readUnsignedByte();
         return new CharStringCommand(op, escaped);
      }

      if (op != 19 && op != 20) {
         return new CharStringCommand(op);
      }

      // hint mask: one bit per stem hint, rounded up to whole bytes
      int stems = this.horizontalStems + this.verticalStems;
      // For example, 10 stems need 2 mask bytes (1 whole byte plus 1 for the remaining 2 bits), so
      // values holds 3 entries with the operator byte first.
      int bytes = stems / 8;
      int length = (stems % 8 > 0 ? bytes + 1 : bytes) + 1;
      int[] values = new int[length];
      values[0] = op;

      // Filling starts at index 1, set at the top of the method, so values[0] stays the operator.
      for(; index < length; ++index) {
         values[index] = reader.readUnsignedByte();
      }

      CharStringCommand command = new CharStringCommand();
      CommandKey key = new CommandKey();
      key.values = values;
      command.key = key;
      return command;
   }
}
