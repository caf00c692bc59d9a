/*
 * Base for components with an optional SuspendStep owner: notifyOwner passes this component to the
 * owner's invoke, and does nothing while no owner is set.
 */
package unnamed;

public abstract class OwnedComponent {

    public SuspendStep owner;

    public SuspendStep getOwner() {
        return owner;
    }

    public final void notifyOwner() {
        SuspendStep owner = getOwner();
        if (owner != null) {
            owner.invoke(this);
        }
    }

    public void setOwner(SuspendStep newOwner) {
        this.owner = newOwner;
    }

    public abstract void accept(Visitor2 visitor)  ;
}
