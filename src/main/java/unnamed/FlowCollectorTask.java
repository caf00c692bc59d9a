/*
 * Two producers built around one AnimatedNode. Kind 0 keeps the node's owner job in step with
 * whether an effect configuration is present, attaching a new AnimationJob or detaching the
 * current one. Any other kind returns the default alpha. The job created by kind 0 receives a
 * kind-1 task on the same node.
 */
package unnamed;

public final class FlowCollectorTask implements ValueProducer {
   public final int kind;
   public final AnimatedNode node;

   public FlowCollectorTask(AnimatedNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object produce() {
      switch (this.kind) {
         case 0:
            EffectConfig config = (EffectConfig)AtomicHelper.valueOf(this.node, AnimationConstants.configKey);
            AnimationJob current = this.node.owner;
            if (config != null) {
               // A job is created only when none exists, so repeated calls with a configuration
               // present never attach a second one.
               if (current == null) {
                  ValueCallback callback = new ValueCallback(0, this.node);
                  FlowCollectorTask task = new FlowCollectorTask(this.node, 1);
                  ConfigProvider shape = this.node.shape;
                  boolean clip = this.node.clip;
                  float elevation = this.node.elevation;
                  AnimationPreset preset = AnimationDefaults.preset;
                  AnimationJob job = new AnimationJob(shape, clip, elevation, callback, task);
                  this.node.attach(job);
                  this.node.owner = job;
               }
            } else {
               if (current != null) {
                  this.node.detach(current);
               }

               // The owner is cleared even when there was no job to detach.
               this.node.owner = null;
            }

            return UnitValue.INSTANCE;
         default:
            EffectConfig value = (EffectConfig)AtomicHelper.valueOf(this.node, AnimationConstants.configKey);
            return ModifierKt.DEFAULT_ALPHA;
      }
   }
}
