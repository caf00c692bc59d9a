package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class NumberingIterator implements Iterator {
  public final int mode;
  public final Object source;
  public int position_;
  public int limit;
  public static final String[][] numeralTable = {
    {"", "i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix"}, // ones
    {"", "x", "xx", "xxx", "xl", "l", "lx", "lxx", "lxxx", "xc"}, // tens
    {"", "c", "cc", "ccc", "cd", "d", "dc", "dcc", "dccc", "cm"}, // hundreds
  };

  public static String toAlphabetic(int i) {
    StringBuilder sb = new StringBuilder();
    int remainder = i % 26;
    int max = i / 26 + Integer.signum(remainder);
    int min = 96 + (1 - Integer.signum(remainder)) * 26;
    remainder += min;

    for (i = 0; i < max; ++i) {
      sb.appendCodePoint(remainder);
    }

    return sb.toString();
  }

  public static String toRoman(int i) {
    StringBuilder str = new StringBuilder();
    int digit = 0;
    while (i > 0 && digit < 3) {
      str.insert(0, numeralTable[digit][i % 10]);
      i /= 10;
      ++digit;
    }

    for (digit = 0; digit < i; ++digit) {
      str.insert(0, 'm');
    }

    return str.toString();
  }

  public NumberingIterator(la5 nfs, int start) {
    this.mode = 0;
    this.source = nfs;
    this.position_ = start;
    this.limit = 0;
  }

  public NumberingIterator(LeafByteString input) {
    this.mode = 5;
    this.source = input;
    this.position_ = 0;
    this.limit = input.bytes.length;
  }

  public NumberingIterator(e20 attributes) {
    this.mode = 1;
    this.source = attributes;
    this.position_ = attributes.l;
    this.limit = 0;
  }

  public NumberingIterator(IndexedList lst) {
    this.mode = 2;
    this.source = lst;
    this.position_ = 0;
    this.limit = lst.size();
  }

  public NumberingIterator(IndexedSet set) {
    this.mode = 3;
    this.source = set;
    this.position_ = 0;
    this.limit = set.size();
  }

  public NumberingIterator(IndexedMap dict) {
    this.mode = 4;
    this.source = dict;
    this.position_ = 0;
    this.limit = dict.size();
  }

  public String nextLabel() {
    la5 nfs = (la5)this.source;
    if (this.hasNext()) {
      String prefix = null;
      String ext = null;
      StringBuilder str = new StringBuilder();
      prefix = nfs.l.s0(la5.n);
      if (prefix != null) {
        int sep = prefix.indexOf('\u0000');
        if (sep > -1) {
          prefix = prefix.substring(0, sep);
        }

        str.append(prefix);
      }

      ext = nfs.l.r0(la5.o);
      if (ext != null) {
        int start = nfs.l.o0(la5.m, null, 1);
        int i = this.limit + start;
        if ("D".equals(ext)) {
          str.append(Integer.toString(i));
        } else if ("a".equals(ext)) {
          str.append(toAlphabetic(i));
        } else if ("A".equals(ext)) {
          str.append(toAlphabetic(i).toUpperCase());
        } else if ("r".equals(ext)) {
          str.append(toRoman(i));
        } else if ("R".equals(ext)) {
          str.append(toRoman(i).toUpperCase());
        } else {
          str.append(Integer.toString(i));
        }
      }

      ++this.limit;
      return str.toString();
    } else {
      Crash.throwNoSuchElement();
      return null;
    }
  }

  public byte nextByte() {
    try {
      return ((LeafByteString)this.source).bytes[this.position_++];
    } catch (ArrayIndexOutOfBoundsException e) {
      RectMatcher.logError(e.getMessage());
      return 0;
    }
  }

  @Override
  public boolean hasNext() {
    switch(this.mode) {
      case 0:
        return this.limit < this.position_;
      case 1:
        e20 attrs = (e20)this.source;
        if (attrs.l != this.position_) {
          throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        } else {
          while(this.limit < attrs.l && e20.s(attrs.m[this.limit])) {
            ++this.limit;
          }

          return this.limit < attrs.l;
        }
      case 2:
        return this.position_ < this.limit;
      case 3:
        return this.position_ < this.limit;
      case 4:
        return this.position_ < this.limit;
      default:
        return this.position_ < this.limit;
    }
  }

  @Override
  public Object next() {
    Object result = null;
    int i;
    switch(this.mode) {
      case 0:
        result = this.nextLabel();
        break;
      case 1:
        e20 attrs = (e20)this.source;
        int size = attrs.l;
        if (size != this.position_) {
          throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }

        i = this.limit;
        if (i < size) {
          String key = attrs.m[i];
          String value = (String)attrs.n[i];
          result = new l10(key, value, attrs);
          ++this.limit;
        } else {
          Crash.throwNoSuchElement();
        }
        break;
      case 2:
        i = this.position_;
        if (i < this.limit) {
          this.position_ = i + 1;
          result = ((IndexedList)this.source).get(i);
        } else {
          Crash.throwNoSuchElement();
        }
        break;
      case 3:
        i = this.position_;
        if (i < this.limit) {
          this.position_ = i + 1;
          result = ((IndexedSet)this.source).get(i);
        } else {
          Crash.throwNoSuchElement();
        }
        break;
      case 4:
        Object source = this.source;
        i = this.position_;
        if (i < this.limit) {
          this.position_ = i + 1;
          result = ((IndexedMap)source).get(i);
        } else {
          Crash.throwNoSuchElement();
        }
        break;
      default:
        result = this.nextByte();
        break;
    }

    return result;
  }

  @Override
  public void remove() {
    switch(this.mode) {
      case 1:
        ((e20)this.source).x(--this.limit);
        --this.position_;
        return;
      case 0:
      case 2:
      case 3:
      case 4:
      default:
        throw new UnsupportedOperationException();
    }
  }
}
