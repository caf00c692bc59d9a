/*
 * Runs a render step: takes a ChangeList from context slot 0 and an optional IntHolder bound from
 * slot 1, and has the ChangeList render into the recorder.
 */
package unnamed;

public final class ReaderOperation extends Operation {
   public static final ReaderOperation DEFAULT = new ReaderOperation(0, 2, 1);

   @Override
   public final void execute(ExecutionContext context, Recorder recorder, Cursor2 cursor, ReaderState state, Options2 options) {
      IntHolder pageInfo = (IntHolder) context.get(1);
      int outputBound = pageInfo != null ? pageInfo.value : 0;
      Recorder recorder2;
      // A bound that is zero, negative or missing leaves the recorder unwrapped.
      if (outputBound > 0) {
         recorder2 = new PageLimitedRecorder(recorder, outputBound);
      } else {
         recorder2 = recorder;
      }

      ChangeList pageWriter = (ChangeList) context.get(0);
      CursorOptions options3;
      // Null options stay null rather than being wrapped.
      if (options != null) {
         options3 = new CursorOptions(3, options, cursor);
      } else {
         options3 = null;
      }

      pageWriter.render(recorder2, cursor, state, options3);
   }

   public ReaderOperation(int id, int intCount, int objectCount) {
      super(id, intCount, objectCount);
   }
}
