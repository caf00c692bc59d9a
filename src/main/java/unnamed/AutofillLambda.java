/*
 * Acts as one callback for four text-field actions of an autofill controller, chosen by kind, and
 * returns Boolean.TRUE when the action was taken and Boolean.FALSE otherwise. Kind 0 applies a
 * text autofill request and flags the session as autofilled. Kind 1 adds the session's autofill
 * node to a list. Kind 2 inserts text. Every other kind replaces the selection with text, but only
 * for a paged owner. It does this through the IME session when one exists, and otherwise by
 * building the new string and cursor itself.
 */
package unnamed;

import java.util.List;

public final class AutofillLambda implements SuspendStep {
    /**
     * Kinds 0, 1 and 2 have their own branches, and any other value runs the default branch.
     */
    public final int kind;

    public final AutofillTextController owner;

    /**
     * The receiver is not kept; this constructor always picks kind 3, which is the default branch.
     */
    public AutofillLambda(AutofillTextController t, SemanticsReceiver receiver) {
        kind = 3;
        owner = t;
    }

    public AutofillLambda(AutofillTextController t, int kind) {
        this.kind = kind;
        this.owner = t;
    }

    @Override
    public Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                AutofillRequest request = (AutofillRequest) arg0;
                // A non-text request is refused before any session flag is changed.
                if (!request.value.isText()) {
                    return Boolean.FALSE;
                }
                this.owner.session.autofillHighlighted.setValue(Boolean.TRUE);
                this.owner.session.autofillApplied.setValue(Boolean.TRUE);

                // Only text autofill values reach this point.
                CharSequence textValue = request.value.isText() ? request.value.getTextValue() : null;
                AutofillTextController.insertText(
                        this.owner.session,
                        (String) textValue,
                        this.owner.isPaged
                );
                return Boolean.TRUE;
            }

            case 1: {
                List list = (List) arg0;

                // When the session has no autofill entry, the list is left untouched and FALSE is
                // returned.
                if (this.owner.session.autofillEntry() != null) {
                    AutofillEntry entry = this.owner.session.autofillEntry();
                    entry.getClass();
                    list.add(entry.node);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }

            case 2: {
                AnnotatedText insert = (AnnotatedText) arg0;
                AutofillTextController.insertText(this.owner.session, insert.text, this.owner.isPaged);
                return Boolean.TRUE;
            }

            default: {
                AnnotatedText insert = (AnnotatedText) arg0;
                // A non-paged owner gets FALSE with no edit made.
                if (this.owner.isPaged) {
                    ImeSession imeSession = this.owner.session.inputSession;
                    // With an IME session, the command list is applied to the edit buffer, and the
                    // result is both sent to the session and reported to the listener.
                    if (imeSession != null) {
                        List list = ListFactory.of(
                                new vt1[]{
                                        new i82(),
                                        new InsertTextCommand(insert, 1)
                                }
                        );
                        TextInputState state = this.owner.session;
                        TextValue edited = state.editBuffer.apply(list);
                        imeSession.update(null, edited);
                        state.onValueChange.invoke(edited);

                    } else {
                        TextValue current = this.owner.selection;

                        CharSequence text = current.annotated.text;
                        long selectionRange = current.range;
                        int length = TextRanges.base;
                        // The range packs the start in the high 32 bits and the end in the low 32
                        // bits. For example, start 2 and end 5 on "abcdefg" with insert "XY" gives
                        // "ab" + "XY" + "fg" = "abXYfg".
                        int startIndex = (int) (selectionRange >> 32);
                        int endIndex = (int) (selectionRange & 4294967295L);

                        CharSequence sub = null;
                        text.getClass();
                        insert.getClass();
                        // An end before the start is passed to indexError with the
                        // end-less-than-start message.
                        if (endIndex >= startIndex) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(text, 0, startIndex);
                            stringBuilder.append(insert);
                            stringBuilder.append(text, endIndex, text.length());
                            sub = stringBuilder;

                        } else {
                            RectMatcher.indexError(endIndex, startIndex, ") is less than start index (", "End index (");
                        }
                        String replacedText = sub.toString();
                        // The cursor collapses to the start plus the inserted length. In the
                        // example that is 2 + 2 = 4, packed as both ends.
                        int i = (int) (this.owner.selection.range >> 32);
                        long replacedTextCursor = RegexMatcher.pack(
                                insert.text.length() + i,
                                i + insert.text.length()
                        );

                        TextInputState target = this.owner.session;
                        // The edited value is only handed to onValueChange and is not stored here.
                        TextValue updated = new TextValue(4, replacedTextCursor, replacedText);
                        target.onValueChange.invoke(updated);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
