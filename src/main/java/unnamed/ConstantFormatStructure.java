/*
 * Turns a constant text into a list of parse segments. A leading run of characters accepted by
 * CharClassifier.isDigitChar becomes an hy4 group around a ConstantNumberConsumer, the middle part
 * becomes a PlainStringOperation, and a trailing accepted run becomes another hy4 group. The list
 * is wrapped in uf5 with ew1.l as its second part. Equality, hashing and toString all depend on
 * the text alone.
 */
package unnamed;

import java.util.List;

public final class ConstantFormatStructure implements FormatStructure {
    public final String text;

    public ConstantFormatStructure(String text) {
        this.text = text;
    }

    @Override
    public final FormatParser createParser() {
        return new FormatParser();
    }

    @Override
    public final uf5 parseStructure() {
        String text = this.text;
        List list;

        // Empty text builds no segments and uses ew1.l as the segment list.
        if (text.length() == 0) {
            list = ew1.l;
        } else {
            ListAccumulator result = ListFactory.newBuilder();
            String s = "";
            // A leading run of matching characters becomes its own group
            if (CharClassifier.isDigitChar(text.charAt(0))) {
                // Starting from the whole text covers the case where every character is accepted.
                // The loop then never breaks, the one group takes everything, and rest stays
                // empty, so the later step is skipped.
                String prefix = text;
                for (int i = 0; i < text.length(); i++) {
                    if (!CharClassifier.isDigitChar(text.charAt(i))) {
                        prefix = text.substring(0, i);
                        break;
                    }
                }
                result.add(new hy4(ListFactory.singletonList(new ConstantNumberConsumer(prefix))));

                String rest = "";
                for (int i = 0; i < text.length(); i++) {
                    if (!CharClassifier.isDigitChar(text.charAt(i))) {
                        rest = text.substring(i);
                        break;
                    }
                }
                text = rest;
            }

            if (text.length() > 0) {
                // A trailing run of matching characters is split off into a group as well
                if (CharClassifier.isDigitChar(text.charAt(text.length() - 1))) {
                    for (int i = text.length() - 1; -1 < i; i--) {
                        if (!CharClassifier.isDigitChar(text.charAt(i))) {
                            s = text.substring(0, i + 1);
                            break;
                        }
                    }
                    result.add(new PlainStringOperation(s));

                    for (int i = text.length() - 1; -1 < i; i--) {
                        if (!CharClassifier.isDigitChar(text.charAt(i))) {
                            text = text.substring(i + 1);
                            break;
                        }
                    }
                    result.add(new hy4(ListFactory.singletonList(new ConstantNumberConsumer(text))));
                } else {
                    result.add(new PlainStringOperation(text));
                }
            }

            list = ListFactory.build(result);
        }

        return new uf5(list, ew1.l);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConstantFormatStructure)) {
            return false;
        } else {
            ConstantFormatStructure var2 = (ConstantFormatStructure) other;
            return ObjectUtils.areEqual(this.text, var2.text);
        }
    }

    @Override
    public String toString() {
        return HashCombiner.appendClosing(new StringBuilder("ConstantFormatStructure("), this.text, ')');
    }
}
