package unnamed;

/** A six-argument function (kotlin Function6) under its compiled name (SchedulerFactoryReference). */
public interface rh2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
