package unnamed;

public abstract class TransitionTable {
   public static final TransitionMap transitions;

   // Keys pack the source state id in the low six bits and the target state id above them.
   static {
      StateA primary = States.PRIMARY;
      int primaryId = primary.id;
      TransitionAction identity = new TransitionAction(primary, primary, 1);
      int sourceId = primary.id;
      StateA secondary = States.SECONDARY;
      // Worked example: with primary id 1 and secondary id 2, forward is 2 << 6 | 1 = 129 and
      // backward is 1 << 6 | 2 = 66. Ids must stay below 64, or keys collide.
      int forwardKey = secondary.id << 6 | sourceId;
      TransitionAction2 forward = new TransitionAction2(primary, secondary, 0);
      int backwardKey = sourceId << 6 | secondary.id;
      TransitionAction2 backward = new TransitionAction2(secondary, primary, 0);
      TransitionMap empty = ActionDispatcher.EMPTY;
      TransitionMap map = new TransitionMap();
      // Identity for primary, for example 1 | 64 = 65.
      map.put(primaryId | primaryId << 6, identity);
      map.put(forwardKey, forward);
      map.put(backwardKey, backward);
      transitions = map;
   }
}
